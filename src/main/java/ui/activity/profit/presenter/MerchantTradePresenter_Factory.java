/*
 * Supplies MerchantTradePresenter objects to Dagger; get() takes a view from viewProvider on each
 * call and returns a new presenter with an empty list and no biz until setBiz is called.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.MerchantTradeContract;

/**
 * MerchantTradePresenter 提供器工厂模式
 */

public final class MerchantTradePresenter_Factory implements Factory<MerchantTradePresenter> {
  private final Provider<MerchantTradeContract.View> viewProvider;

  public MerchantTradePresenter_Factory(Provider<MerchantTradeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MerchantTradePresenter get() {
    return provideInstance(viewProvider);
  }

  public static MerchantTradePresenter provideInstance(Provider<MerchantTradeContract.View> viewProvider) {
    return new MerchantTradePresenter(viewProvider.get());
  }

  /**
   * Static way to wrap a provider, the same as the constructor.
   */
  public static MerchantTradePresenter_Factory create(Provider<MerchantTradeContract.View> viewProvider) {
    return new MerchantTradePresenter_Factory(viewProvider);
  }

  /**
   * Skips the provider when the view is already known.
   */
  public static MerchantTradePresenter newMerchantTradePresenter(
      MerchantTradeContract.View view) {
    return new MerchantTradePresenter(view);
  }
}
