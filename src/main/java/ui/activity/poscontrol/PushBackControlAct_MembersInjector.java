/*
 * Fills PushBackControlAct's injected fields from two providers. injectMembers takes one value
 * from each provider, presenter first and then biz, and passes them to static setters that write
 * the activity's package-visible fields.
 */
package ui.activity.poscontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class PushBackControlAct_MembersInjector implements MembersInjector<PushBackControlAct> {
  private final Provider<PosControlMainPresenter> presenterProvider;

  private final Provider<PosControlMainBiz> bizProvider;

  public PushBackControlAct_MembersInjector(Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Factory form of the constructor, so callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<PushBackControlAct> create(Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    return new PushBackControlAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PushBackControlAct instance) {
    // get() is called on every injection, so whether instances are shared depends on the providers
    // passed in.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PushBackControlAct instance, PosControlMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PushBackControlAct instance, PosControlMainBiz biz) {
    instance.biz = biz;
  }
}
