/*
 * Writes a presenter and a biz into ChangeBackAct's package-private fields. The instance path
 * pulls each one from its provider, presenter first and then biz. The static inject methods let a
 * component assign values directly without providers.
 */
package ui.activity.poscontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class ChangeBackAct_MembersInjector implements MembersInjector<ChangeBackAct> {
  private final Provider<PosControlMainPresenter> presenterProvider;

  private final Provider<PosControlMainBiz> bizProvider;

  public ChangeBackAct_MembersInjector(Provider<PosControlMainPresenter> presenterProvider,
      Provider<PosControlMainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ChangeBackAct> create(
      Provider<PosControlMainPresenter> presenterProvider,
      Provider<PosControlMainBiz> bizProvider) {
    return new ChangeBackAct_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * Each call asks the providers again, so whether the same objects are reused depends on the
   * providers.
   */
  @Override
  public void injectMembers(ChangeBackAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * The fields must stay non-private, because this class assigns them.
   */
  public static void injectPresenter(ChangeBackAct instance, PosControlMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ChangeBackAct instance, PosControlMainBiz biz) {
    instance.biz = biz;
  }
}
