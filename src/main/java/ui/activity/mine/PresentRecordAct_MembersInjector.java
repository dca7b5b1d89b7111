/*
 * Fills PresentRecordAct's injected fields: it holds one provider each for the presenter and biz,
 * and injectMembers takes a value from each and assigns presenter first, then biz. The static
 * inject methods write the package-private fields directly, which needs this class to share the
 * activity's package.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.PresentRecordBiz;
import ui.activity.mine.presenter.PresentRcordPresenter;

public final class PresentRecordAct_MembersInjector implements MembersInjector<PresentRecordAct> {
  private final Provider<PresentRcordPresenter> presenterProvider;
  private final Provider<PresentRecordBiz> bizProvider;

  public PresentRecordAct_MembersInjector(
      Provider<PresentRcordPresenter> presenterProvider, Provider<PresentRecordBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PresentRecordAct> create(
      Provider<PresentRcordPresenter> presenterProvider, Provider<PresentRecordBiz> bizProvider) {
    return new PresentRecordAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PresentRecordAct instance) {
    // Each call asks the providers again, so whether the activity gets a shared or new instance
    // depends on them.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PresentRecordAct instance, PresentRcordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PresentRecordAct instance, PresentRecordBiz biz) {
    instance.biz = biz;
  }
}
