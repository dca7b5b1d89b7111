/*
 * Fills the two @Inject fields of PushBackHisToryRecordOtherFra from providers; this is how the
 * component's inject call in onCreateView sets presenter and biz.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class PushBackHisToryRecordOtherFra_MembersInjector
    implements MembersInjector<PushBackHisToryRecordOtherFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;
  private final Provider<MyPosControlBiz> bizProvider;

  public PushBackHisToryRecordOtherFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PushBackHisToryRecordOtherFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new PushBackHisToryRecordOtherFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PushBackHisToryRecordOtherFra instance) {
    // Each injection asks both providers again, so whether fragments share a presenter or biz
    // depends on how the providers are scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Static setters assign the package-private fields directly, which only works while this class
   * is in the fragment's package.
   */
  public static void injectPresenter(
      PushBackHisToryRecordOtherFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PushBackHisToryRecordOtherFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
