/*
 * Assigns presenter and biz to PushBackRecordMyFra from two providers; the component's inject call
 * in onCreateView ends up here.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class PushBackRecordMyFra_MembersInjector implements MembersInjector<PushBackRecordMyFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;
  private final Provider<MyPosControlBiz> bizProvider;

  public PushBackRecordMyFra_MembersInjector(Provider<MyPosControlPresenter> presenterProvider,
      Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PushBackRecordMyFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new PushBackRecordMyFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PushBackRecordMyFra instance) {
    // Both providers are asked again on every injection, so whether instances are shared is
    // decided by the providers' scoping.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Static setters write the package-private fields directly, which ties this class to the
   * fragment's package.
   */
  public static void injectPresenter(PushBackRecordMyFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PushBackRecordMyFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
