/*
 * Fills SignAct's injected fields from two providers. injectMembers takes one value from each
 * provider and writes presenter first, then biz, through the static helpers, which can also be
 * called on their own.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.SignBiz;
import ui.activity.profit.presenter.SignPresenter;

public final class SignAct_MembersInjector implements MembersInjector<SignAct> {
	private final Provider<SignPresenter> presenterProvider;
	private final Provider<SignBiz> bizProvider;


	public SignAct_MembersInjector(
			Provider<SignPresenter> presenterProvider, Provider<SignBiz> bizProvider)  {
		this.presenterProvider = presenterProvider;
		this.bizProvider = bizProvider;
	}

	/**
	 * Has the same effect as the constructor: a new injector wraps the given providers.
	 */
	public static MembersInjector<SignAct> create(
			Provider<SignPresenter> presenterProvider, Provider<SignBiz> bizProvider) {
		return new SignAct_MembersInjector(presenterProvider, bizProvider);
	}

	@Override
	public void injectMembers(SignAct instance) {
		injectPresenter(instance, presenterProvider.get());
		injectBiz(instance, bizProvider.get());
	}

	public static void injectPresenter(SignAct instance, SignPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectBiz(SignAct instance, SignBiz biz) {
		instance.biz = biz;
	}
}
