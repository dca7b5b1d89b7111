/*
 * Fills ReachedFra's presenter and biz fields from two providers, with one get per field on each
 * injectMembers call, presenter before biz. Each static inject method writes one package-visible
 * field and can be called on its own.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class ReachedFra_MembersInjector implements MembersInjector<ReachedFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;

  private final Provider<MyPosControlBiz> bizProvider;

  public ReachedFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ReachedFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new ReachedFra_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * Because each call asks the providers again, the providers' scoping decides whether instances
   * are shared.
   */
  @Override
  public void injectMembers(ReachedFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      ReachedFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ReachedFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
