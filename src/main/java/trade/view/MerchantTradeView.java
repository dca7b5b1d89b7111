/*
 * BaseView contract extended with delivery of a non-null list of merchant trade items.
 */
package trade.view;

import android.support.annotation.NonNull;

import base.BaseView;

import dao.MerchantTradeItem;

import java.util.List;

public interface MerchantTradeView extends BaseView {
    void showTradeRecord(@NonNull List<MerchantTradeItem> data);
}
