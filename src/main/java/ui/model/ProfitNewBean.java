/*
 * Carries the same four summary fields as ProfitBean, but without its lists and without its
 * defaults. Every getter returns the stored string, so an unset field reads as null rather than
 * "0".
 */
package ui.model;

/**
 * activeMerchant: 23,
 * activeReward: 34,
 * dividedIncome: 12,
 * totalAmount: 44
 */

public class ProfitNewBean extends BaseBean {

    private String activeMerchant;//活跃商户激活款
    private String activeReward;//	活跃商户激活款奖励
    private String dividedIncome;//	累计收益总额
    private String totalAmount;//	分润总额

    /**
     * Callers moving from ProfitBean must add their own empty check, since "0" is not substituted
     * here.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDividedIncome() {
        return dividedIncome;
    }

    public void setDividedIncome(String dividedIncome) {
        this.dividedIncome = dividedIncome;
    }

    public String getActiveReward() {
        return activeReward;
    }

    public void setActiveReward(String activeReward) {
        this.activeReward = activeReward;
    }

    public String getActiveMerchant() {
        return activeMerchant;
    }

    public void setActiveMerchant(String activeMerchant) {
        this.activeMerchant = activeMerchant;
    }

}
