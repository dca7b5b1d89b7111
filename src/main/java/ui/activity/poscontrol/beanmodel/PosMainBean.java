/*
 * Plain data holder with four int counts, each with a getter and setter;
 * PosControlMainBiz.queryInfoData hands one to its callback, and a count that is never set stays
 * 0.
 */
package ui.activity.poscontrol.beanmodel;

/**
 * 类说明: pos机管理 主页数据
 */

public class PosMainBean {

    private int activeCount;
    private int posCount;
    private int flowCount;
    private int openedCount;

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getPosCount() {
        return posCount;
    }

    public void setPosCount(int posCount) {
        this.posCount = posCount;
    }

    public int getFlowCount() {
        return flowCount;
    }

    public void setFlowCount(int flowCount) {
        this.flowCount = flowCount;
    }

    public int getOpenedCount() {
        return openedCount;
    }

    public void setOpenedCount(int openedCount) {
        this.openedCount = openedCount;
    }
}
