/*
 * Fills the two injected fields of HasPushPosAct from their providers. injectMembers asks each
 * provider for a value on every call and assigns presenter first, then biz. The static helpers
 * write the package-private fields directly, which is why those fields in the activity cannot be
 * private.
 */
package ui.activity.poscontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class HasPushPosAct_MembersInjector implements MembersInjector<HasPushPosAct> {
  private final Provider<PosControlMainPresenter> presenterProvider;
  private final Provider<PosControlMainBiz> bizProvider;

  public HasPushPosAct_MembersInjector(
      Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HasPushPosAct> create(
      Provider<PosControlMainPresenter> presenterProvider, Provider<PosControlMainBiz> bizProvider) {
    return new HasPushPosAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HasPushPosAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Public and static, so it can set the presenter alone without touching biz.
   */
  public static void injectPresenter(HasPushPosAct instance, PosControlMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(HasPushPosAct instance, PosControlMainBiz biz) {
    instance.biz = biz;
  }
}
