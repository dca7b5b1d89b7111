/*
 * Fills the activity's two @Inject fields: one provider is held for each, and injectMembers takes
 * a value from each provider and assigns it, first presenter and then biz.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.presenter.ProfitPresenter;

public final class ProfitAct_MembersInjector implements MembersInjector<ProfitAct> {
  private final Provider<ProfitPresenter> presenterProvider;

  private final Provider<ProfitBiz> bizProvider;

  public ProfitAct_MembersInjector(
      Provider<ProfitPresenter> presenterProvider, Provider<ProfitBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ProfitAct> create(
      Provider<ProfitPresenter> presenterProvider, Provider<ProfitBiz> bizProvider) {
    return new ProfitAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ProfitAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * The static helpers assign the field directly from another class, which is why presenter and
   * biz must stay non-private in the same package.
   */
  public static void injectPresenter(ProfitAct instance, ProfitPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ProfitAct instance, ProfitBiz biz) {
    instance.biz = biz;
  }
}
