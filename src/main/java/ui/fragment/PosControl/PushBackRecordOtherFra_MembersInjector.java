/*
 * Fills the fragment's presenter and biz fields from two providers, taking one instance from each
 * on every injectMembers call, presenter first and biz second. The static helpers each write a
 * single field directly, which needs both fields to be visible within the package.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class PushBackRecordOtherFra_MembersInjector implements MembersInjector<PushBackRecordOtherFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;

  private final Provider<MyPosControlBiz> bizProvider;

  public PushBackRecordOtherFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PushBackRecordOtherFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new PushBackRecordOtherFra_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * Each call asks the providers again, so whether the fragment gets new or shared objects depends
   * on how those providers are scoped.
   */
  @Override
  public void injectMembers(PushBackRecordOtherFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      PushBackRecordOtherFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(
      PushBackRecordOtherFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
