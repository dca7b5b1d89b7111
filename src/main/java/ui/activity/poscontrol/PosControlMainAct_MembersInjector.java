/*
 * Supplies PosControlMainAct with its presenter and biz. injectMembers takes a value from each
 * provider on every call and writes presenter first, then biz. The static helpers assign the
 * package-private fields directly and can set either field alone, and the activity's setup then
 * joins the two through presenter.setBiz.
 */
package ui.activity.poscontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class PosControlMainAct_MembersInjector implements MembersInjector<PosControlMainAct> {
  private final Provider<PosControlMainPresenter> presenterProvider;
  private final Provider<PosControlMainBiz> bizProvider;

  public PosControlMainAct_MembersInjector(
      Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PosControlMainAct> create(
      Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    return new PosControlMainAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PosControlMainAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PosControlMainAct instance, PosControlMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PosControlMainAct instance, PosControlMainBiz biz) {
    instance.biz = biz;
  }
}
