/*
 * A Dagger Factory for TradeRecordPresenter. get() obtains the view from the stored Provider and
 * constructs a new presenter on each call, so instances are never shared. create and
 * newTradeRecordPresenter offer the same construction as static calls.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.TradeRecordContract;

public final class TradeRecordPresenter_Factory implements Factory<TradeRecordPresenter> {
  private final Provider<TradeRecordContract.View> viewProvider;

  public TradeRecordPresenter_Factory(Provider<TradeRecordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TradeRecordPresenter get() {
    return provideInstance(viewProvider);
  }

  public static TradeRecordPresenter provideInstance(
      Provider<TradeRecordContract.View> viewProvider) {
    return new TradeRecordPresenter(viewProvider.get());
  }

  public static TradeRecordPresenter_Factory create(
      Provider<TradeRecordContract.View> viewProvider) {
    return new TradeRecordPresenter_Factory(viewProvider);
  }

  public static TradeRecordPresenter newTradeRecordPresenter(TradeRecordContract.View view) {
    return new TradeRecordPresenter(view);
  }
}
