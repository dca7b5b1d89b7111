/*
 * The string getters pass their field through BaseBean.returnInfo before returning it, while
 * businessTime comes back as the raw long.
 */
package dao;

import ui.model.BaseBean;

// 商户的一笔交易
public class MerchantTradeItem extends BaseBean {
    private String tradeAmount;
    private long businessTime;
    private String dividedAmount;
    private String tradeType;

    public String getTradeAmount() {
        return returnInfo(tradeAmount);
    }

    public long getBusinessTime() {
        return businessTime;
    }

    public String getDividedAmount() {
        return returnInfo(dividedAmount);
    }

    public String getTradeType() {
        return returnInfo(tradeType);
    }
}
