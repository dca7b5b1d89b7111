/*
 * The month label goes through returnInfo; the merchant list is returned as held and stays null
 * unless it is filled.
 */
package dao;

import java.util.List;
import ui.model.BaseBean;

// 某月的交易记录：按商户汇总
public class TradeRecordItem extends BaseBean {
    private String month;
    private List<TradeRecordMerchantItem> merchants;

    public String getMonth() {
        return returnInfo(month);
    }

    public List<TradeRecordMerchantItem> getMerchants() {
        return merchants;
    }
}
