/*
 * Dagger members injector that sets NotActiveFra's presenter and biz fields, presenter first, each
 * from a fresh provider get on every injection.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class NotActiveFra_MembersInjector implements MembersInjector<NotActiveFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;

  private final Provider<MyPosControlBiz> bizProvider;

  public NotActiveFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<NotActiveFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new NotActiveFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(NotActiveFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Writes the field directly, so presenter and biz in NotActiveFra must stay non-private.
   */
  public static void injectPresenter(NotActiveFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(NotActiveFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
