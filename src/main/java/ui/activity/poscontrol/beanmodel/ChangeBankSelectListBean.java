/*
 * Read-only holder for a list of records, each with an id, sn, category, two amounts as text, an
 * int status and an update time; fields have getters and no setters.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 返现金额变更记录列表
 */
public class ChangeBankSelectListBean {
    /**
     * Null until filled, so getRecords can return null.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        // 1 待处理, 2 已同意, 3 已拒绝, 4 已过期
        private int id;
        private String sn;
        private String category;
        private String sourceAmount;
        private String newAmount;
        /**
         * Stays 0 until filled, a value outside the 1 to 4 listed above id.
         */
        private int status;
        private String updateTime;

        public int getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getCategory() {
            return category;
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

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
