/*
 * Read-only holder for one change record: requester name and phone, sn, category, creation time,
 * source and new amounts as text, and an int status. All fields have getters only.
 */
package ui.activity.poscontrol.beanmodel;

/**
 * 类说明: 返现金额变更记录详情
 */
public class ChangebankSearchDetail {
    // 1 待处理, 2 已同意, 3 已拒绝, 4 已过期
    private String requesterName;
    private String requestPhone;
    private String sn;
    private String category;
    private String createTime;
    private String sourceAmount;
    private String newAmount;
    /**
     * Codes are those listed above requesterName; the value stays 0 until filled.
     */
    private int status;

    public String getRequesterName() {
        return requesterName;
    }

    public String getRequestPhone() {
        return requestPhone;
    }

    public String getSn() {
        return sn;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSourceAmount() {
        return sourceAmount;
    }

    public String getNewAmount() {
        return newAmount;
    }

    public int getStatus() {
        return status;
    }
}
