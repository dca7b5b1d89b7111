/*
 * Holds a profit summary made of four totals kept as strings plus two lists of per-merchant rows.
 * The summary getters substitute "0" for empty values so they can be shown or parsed as amounts,
 * while the nested row beans substitute "" through returnInfo. The two list getters return
 * whatever reference was set, so without a list they yield null and callers must check before
 * iterating.
 */
package ui.model;

import java.util.List;

import util.StringUtils;

/**
 * activeMerchant: 23,
 * activeReward: 34,
 * backTotal: [{"merchantNo":"456","backReward":"成功","transDate":"2016-12-16"}],
 * dividedIncome: 12,
 * incomeList: [{"divitedType":"成功","tradeType":"66","amount":"10","merchantNo":"11","income":"222","transDate":"444"}],
 * totalAmount: 44
 */

public class ProfitBean extends BaseBean {

    /**
     * All four totals stay as strings, so any arithmetic on them needs parsing by the caller.
     */
    private String activeMerchant;//活跃商户激活款
    private String activeReward;//	活跃商户激活款奖励
    /**
     * Stored by reference: the setter does not copy, so later changes to the caller's list show
     * here.
     */
    private List<BackTotalBean> backTotal;
    private String dividedIncome;//	累计收益总额
    private List<IncomeListBean> incomeList;
    private String totalAmount;//	分润总额

    /**
     * For example, an empty totalAmount returns "0", while "44" is returned unchanged.
     */
    public String getTotalAmount() {
        return StringUtils.isEmpty(totalAmount) ? "0" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDividedIncome() {
        return StringUtils.isEmpty(dividedIncome) ? "0" : dividedIncome;
    }

    public void setDividedIncome(String dividedIncome) {
        this.dividedIncome = dividedIncome;
    }

    /**
     * Defaults to "0" like the other summary getters, so a blank reward and a zero reward look the
     * same to callers.
     */
    public String getActiveReward() {
        return StringUtils.isEmpty(activeReward) ? "0" : activeReward;
    }

    public void setActiveReward(String activeReward) {
        this.activeReward = activeReward;
    }

    public String getActiveMerchant() {
        return StringUtils.isEmpty(activeMerchant) ? "0" : activeMerchant;
    }

    public void setActiveMerchant(String activeMerchant) {
        this.activeMerchant = activeMerchant;
    }

    /**
     * May return null, since unlike the scalar getters no default is substituted.
     */
    public List<BackTotalBean> getBackTotal() {
        return backTotal;
    }

    public void setBackTotal(List<BackTotalBean> backTotal) {
        this.backTotal = backTotal;
    }

    /**
     * Works like getBackTotal: it returns the stored list or null and never substitutes an empty
     * list.
     */
    public List<IncomeListBean> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(List<IncomeListBean> incomeList) {
        this.incomeList = incomeList;
    }

    /**
     * One row of the back list; each getter maps an empty value to "".
     */
    public static class BackTotalBean extends BaseBean {
        /**
         * merchantNo : 456
         * backReward : 成功
         * transDate : 2016-12-16
         */

        private String merchantNo;
        private String backReward;
        private String transDate;

        public String getMerchantNo() {
            return returnInfo(merchantNo);
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getBackReward() {
            return returnInfo(backReward);
        }

        public void setBackReward(String backReward) {
            this.backReward = backReward;
        }

        public String getTransDate() {
            return returnInfo(transDate);
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }
    }

    /**
     * One row of the income list; all getters except getTradeType go through returnInfo.
     */
    public static class IncomeListBean extends BaseBean {
        /**
         * divitedType : 成功
         * tradeType : 66
         * amount : 10
         * merchantNo : 11
         * income : 222
         * transDate : 444
         */

        private String divitedType;
        private String tradeType;
        private String amount;
        private String merchantNo;
        private String income;
        private String transDate;

        public String getDivitedType() {
            return returnInfo(divitedType);
        }

        public void setDivitedType(String divitedType) {
            this.divitedType = divitedType;
        }

        /**
         * Returns the raw field, so unlike its neighbours it can return null.
         */
        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getAmount() {
            return returnInfo(amount);
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMerchantNo() {
            return returnInfo(merchantNo);
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getIncome() {
            return returnInfo(income);
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTransDate() {
            return returnInfo(transDate);
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }
    }
}
