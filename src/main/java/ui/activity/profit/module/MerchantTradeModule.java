/*
 * Dagger module exposing the view passed at construction. It returns a newly built
 * MerchantTradeBiz on every provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.MerchantTradeBiz;
import ui.activity.profit.contract.MerchantTradeContract;

@dagger.Module
public class MerchantTradeModule {
    /**
     * Returned by provideView without change, so a null value trips the view factory's null check.
     */
    private MerchantTradeContract.View view;

    public MerchantTradeModule(MerchantTradeContract.View view) {
        this.view = view;
    }

    @Provides
    public MerchantTradeContract.View provideView() {
        return view;
    }

    @Provides
    public MerchantTradeBiz provideBiz() {
        return new MerchantTradeBiz();
    }
}
