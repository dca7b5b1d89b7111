/*
 * BaseView contract extended with delivery of a non-null list of customer trade record items.
 */
package trade.view;

import android.support.annotation.NonNull;

import base.BaseView;

import dao.TradeRecordItem;

import java.util.List;

public interface TradeRecordView extends BaseView {
    void showTradeRecord(@NonNull List<TradeRecordItem> data);
}
