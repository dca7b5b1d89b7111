/*
 * Holds one account's money summary as a plain mutable bean. Amounts and identifiers are strings,
 * and the three gmt times are longs. None of its getters go through the inherited returnInfo, so
 * an unset string field comes back as null and an unset long comes back as 0.
 */
package ui.model;

public class AccountMoneyInfo extends BaseBean {

    private String recommendAmount;
    private String customId;//获取账户ID
    private String dividedTotal;//dividedTotal用作分润总收益，
    /**
     * The gmt fields are raw long values with no unit or conversion applied in this class; an
     * unset one reads as 0.
     */
    private long gmtCreate;
    private long gmtModified;
    private long gmtUnlock;
    private String id;
    private String returnAvailableAmount;//可提现金额
    private String returnLockAmount;//锁定金额
    private String returnTotal;//returnTotal金额用作返现总收益

    /**
     * Returns the value as stored, with no empty-to-blank or zero default, so callers must handle
     * null themselves.
     */
    public String getRecommendAmount() {
        return recommendAmount;
    }

    public void setRecommendAmount(String recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getDividedTotal() {
        return dividedTotal;
    }

    public void setDividedTotal(String dividedTotal) {
        this.dividedTotal = dividedTotal;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public long getGmtUnlock() {
        return gmtUnlock;
    }

    public void setGmtUnlock(long gmtUnlock) {
        this.gmtUnlock = gmtUnlock;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returned raw, so code that formats or parses this amount must handle null itself.
     */
    public String getReturnAvailableAmount() {
        return returnAvailableAmount;
    }

    public void setReturnAvailableAmount(String returnAvailableAmount) {
        this.returnAvailableAmount = returnAvailableAmount;
    }

    public String getReturnLockAmount() {
        return returnLockAmount;
    }

    public void setReturnLockAmount(String returnLockAmount) {
        this.returnLockAmount = returnLockAmount;
    }

    public String getReturnTotal() {
        return returnTotal;
    }

    public void setReturnTotal(String returnTotal) {
        this.returnTotal = returnTotal;
    }
}
