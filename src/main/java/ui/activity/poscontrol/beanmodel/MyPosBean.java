/*
 * Models one page of machine records: total is an overall count, while records holds this page's
 * entries, each with serial, order id, amount, remaining days and type.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 我的机具列表（分页）
 */
public class MyPosBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        // 本地选中标记：1 选中，0 未选中
        private String sn;
        private String orderId;
        /**
         * A double here, while PushPosBean.RecordsBean keeps its backAmount as a String.
         */
        private double backAmount;
        private int remainingDay;
        private int type;
        /**
         * Written only through setIsselect; this class offers no getter for it.
         */
        private int isselect;

        public String getSn() {
            return sn;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getBackAmount() {
            return backAmount;
        }

        public int getRemainingDay() {
            return remainingDay;
        }

        public int getType() {
            return type;
        }

        public void setIsselect(int isselect) {
            this.isselect = isselect;
        }
    }
}
