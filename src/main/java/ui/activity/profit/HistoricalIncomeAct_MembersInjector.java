/*
 * Fills HistoricalIncomeAct's presenter and biz fields from Providers. create wraps the two
 * providers, and injectMembers takes one value from each and assigns presenter before biz. The
 * static injectPresenter and injectBiz each set a single field and need no injector instance.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.HistoricalIncomeBiz;
import ui.activity.profit.presenter.HistoricalIncomePresenter;

public final class HistoricalIncomeAct_MembersInjector implements MembersInjector<HistoricalIncomeAct> {
  private final Provider<HistoricalIncomePresenter> presenterProvider;

  private final Provider<HistoricalIncomeBiz> bizProvider;

  public HistoricalIncomeAct_MembersInjector(
      Provider<HistoricalIncomePresenter> presenterProvider,
      Provider<HistoricalIncomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HistoricalIncomeAct> create(
      Provider<HistoricalIncomePresenter> presenterProvider,
      Provider<HistoricalIncomeBiz> bizProvider) {
    return new HistoricalIncomeAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HistoricalIncomeAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      HistoricalIncomeAct instance, HistoricalIncomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(HistoricalIncomeAct instance, HistoricalIncomeBiz biz) {
    instance.biz = biz;
  }
}
