/*
 * Lists machines that can be or have been pulled back; each record has two serial fields,
 * remaining days, an int status and an isselect flag, the only field with a setter.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 可回拨/已回拨的机具列表
 */
public class PushBackPosBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        // 本地选中标记
        private String sn;
        private String posSn;
        private int remainingDay;
        private int status;
        /**
         * A boolean here, unlike the int isselect in MyPosBean.RecordsBean; it starts false.
         */
        private boolean isselect;

        public String getSn() {
            return sn;
        }

        public String getPosSn() {
            return posSn;
        }

        public int getRemainingDay() {
            return remainingDay;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
