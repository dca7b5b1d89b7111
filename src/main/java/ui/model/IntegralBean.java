/*
 * Carries one points record. Its string getters pass through returnInfo, so an empty value reads
 * as "", while the two long times default to 0.
 */
package ui.model;

public class IntegralBean extends BaseBean {

    private long createTime;
    private String customId;//客户ID
    /**
     * Kept as a string, so checks against this flag must compare text, not numbers.
     */
    private String delFlag;//0表示未删除，1表示删除
    private String id;//积分ID
    private String integral;//积分
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCustomId() {
        return returnInfo(customId);
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getDelFlag() {
        return returnInfo(delFlag);
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return returnInfo(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An unset points value reads as "", not "0", so check the result before parsing it as a
     * number.
     */
    public String getIntegral() {
        return returnInfo(integral);
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
