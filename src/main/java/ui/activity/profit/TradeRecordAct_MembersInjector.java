/*
 * Fills TradeRecordAct's injected presenter and biz fields. injectMembers takes one instance from
 * each provider and assigns it, presenter first, through static helpers that can also be used on
 * their own to set a single field.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.TradeRecordBiz;
import ui.activity.profit.presenter.TradeRecordPresenter;

public final class TradeRecordAct_MembersInjector implements MembersInjector<TradeRecordAct> {
	private final Provider<TradeRecordPresenter> presenterProvider;
	private final Provider<TradeRecordBiz> bizProvider;


	public TradeRecordAct_MembersInjector(
			Provider<TradeRecordPresenter> presenterProvider, Provider<TradeRecordBiz> bizProvider)  {
		this.presenterProvider = presenterProvider;
		this.bizProvider = bizProvider;
	}

	/**
	 * Factory with the same effect as calling the constructor with these providers.
	 */
	public static MembersInjector<TradeRecordAct> create(
			Provider<TradeRecordPresenter> presenterProvider, Provider<TradeRecordBiz> bizProvider) {
		return new TradeRecordAct_MembersInjector(presenterProvider, bizProvider);
	}

	@Override
	public void injectMembers(TradeRecordAct instance) {
		injectPresenter(instance, presenterProvider.get());
		injectBiz(instance, bizProvider.get());
	}

	public static void injectPresenter(TradeRecordAct instance, TradeRecordPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectBiz(TradeRecordAct instance, TradeRecordBiz biz) {
		instance.biz = biz;
	}
}
