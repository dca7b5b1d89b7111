/*
 * Fills AuditFailureFra's @Inject fields for Dagger. injectMembers asks the presenter provider and
 * then the biz provider once each, and assigns the results directly to the fragment's
 * package-visible fields. The static helpers do one assignment each and need no injector instance.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class AuditFailureFra_MembersInjector implements MembersInjector<AuditFailureFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;

  private final Provider<MyPosControlBiz> bizProvider;

  public AuditFailureFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<AuditFailureFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new AuditFailureFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(AuditFailureFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Direct field writes, which is why presenter and biz in AuditFailureFra cannot be private.
   */
  public static void injectPresenter(AuditFailureFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(AuditFailureFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
