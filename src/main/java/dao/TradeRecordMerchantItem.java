/*
 * Merchant row whose three string getters each return their field after passing it through the
 * inherited returnInfo; the setters store values as given.
 */
package dao;

import ui.model.BaseBean;

public class TradeRecordMerchantItem extends BaseBean {
    private String merchantName;
    private String merchantNo;
    private String tradeTotal;

    public String getMerchantName() {
        return returnInfo(merchantName);
    }

    /**
     * Null is stored as is here; whatever returnInfo does with it applies only on read.
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantNo() {
        return returnInfo(merchantNo);
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getTradeTotal() {
        return returnInfo(tradeTotal);
    }

    public void setTradeTotal(String tradeTotal) {
        this.tradeTotal = tradeTotal;
    }
}
