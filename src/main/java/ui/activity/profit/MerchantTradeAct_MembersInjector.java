/*
 * Sets MerchantTradeAct's injected presenter and biz fields from two providers. injectMembers
 * takes one instance from each provider on every call, presenter first. The static helpers each
 * assign a single field directly, so those fields must stay non-private.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.MerchantTradeBiz;
import ui.activity.profit.presenter.MerchantTradePresenter;

public final class MerchantTradeAct_MembersInjector implements MembersInjector<MerchantTradeAct> {
  private final Provider<MerchantTradePresenter> presenterProvider;

  private final Provider<MerchantTradeBiz> bizProvider;

  public MerchantTradeAct_MembersInjector(
      Provider<MerchantTradePresenter> presenterProvider,
      Provider<MerchantTradeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<MerchantTradeAct> create(
      Provider<MerchantTradePresenter> presenterProvider,
      Provider<MerchantTradeBiz> bizProvider) {
    return new MerchantTradeAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MerchantTradeAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MerchantTradeAct instance, MerchantTradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MerchantTradeAct instance, MerchantTradeBiz biz) {
    instance.biz = biz;
  }
}
