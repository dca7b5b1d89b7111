/*
 * Read-only holder of a device's sn, category and back amount as text, plus int max and min. It
 * has only getters, and min and max are not checked against each other.
 */
package ui.activity.poscontrol.beanmodel;

/**
 * 类说明: 申请变更返现金额时的机具信息与可调整范围
 */
public class ChangebankDetail {
    private String sn;
    private String category;
    private String backAmount;
    private int max;
    private int min;

    public String getSn() {
        return sn;
    }

    public String getCategory() {
        return category;
    }

    public String getBackAmount() {
        return backAmount;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
