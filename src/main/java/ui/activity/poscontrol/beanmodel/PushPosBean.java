/*
 * Lists transferred machines, each with the receiving partner's id, machine serial, activation
 * status and amount, all read-only strings except the int id.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 已划拨的机具列表
 */
public class PushPosBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        // 2 待审核, 3 拒绝, 4 通过, 5 已激活, 6 已达标
        private int toId;
        private String posSn;
        /**
         * A String, so status codes are compared as text, not as numbers.
         */
        private String activeStatus;
        private String backAmount;

        public int getToId() {
            return toId;
        }

        public String getPosSn() {
            return posSn;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getBackAmount() {
            return backAmount;
        }
    }
}
