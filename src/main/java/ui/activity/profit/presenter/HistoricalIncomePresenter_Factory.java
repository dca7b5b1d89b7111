/*
 * Creates HistoricalIncomePresenter objects for Dagger; each get() reads a view from viewProvider
 * and wraps it in a new presenter, whose list starts empty and whose biz stays unset until setBiz.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.HistoricalIncomeContract;

/**
 * HistoricalIncomePresenter 提供器工厂模式
 */

public final class HistoricalIncomePresenter_Factory implements Factory<HistoricalIncomePresenter> {
  private final Provider<HistoricalIncomeContract.View> viewProvider;

  public HistoricalIncomePresenter_Factory(Provider<HistoricalIncomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HistoricalIncomePresenter get() {
    return provideInstance(viewProvider);
  }

  /**
   * Static form of get() that takes the provider directly.
   */
  public static HistoricalIncomePresenter provideInstance(Provider<HistoricalIncomeContract.View> viewProvider) {
    return new HistoricalIncomePresenter(viewProvider.get());
  }

  public static HistoricalIncomePresenter_Factory create(Provider<HistoricalIncomeContract.View> viewProvider) {
    return new HistoricalIncomePresenter_Factory(viewProvider);
  }

  /**
   * For callers that already hold the view; no Provider is involved.
   */
  public static HistoricalIncomePresenter newHistoricalIncomePresenter(
      HistoricalIncomeContract.View view) {
    return new HistoricalIncomePresenter(view);
  }
}
