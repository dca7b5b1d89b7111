/*
 * Assigns the presenter and biz fields of a PushBackHisToryRecordMyFra from two providers.
 * injectMembers takes one instance from each provider per call, presenter first and then biz. It
 * writes them through the static inject methods, which can reach the fields only because both are
 * package-private and in the same package as the fragment.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class PushBackHisToryRecordMyFra_MembersInjector
    implements MembersInjector<PushBackHisToryRecordMyFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;
  private final Provider<MyPosControlBiz> bizProvider;

  public PushBackHisToryRecordMyFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PushBackHisToryRecordMyFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new PushBackHisToryRecordMyFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PushBackHisToryRecordMyFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      PushBackHisToryRecordMyFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PushBackHisToryRecordMyFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
