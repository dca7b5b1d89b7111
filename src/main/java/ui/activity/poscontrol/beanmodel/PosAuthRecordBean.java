/*
 * Holds a list of machine authentication records, each with merchant name, a long creation value,
 * machine serial and pass result, all read-only.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: pos机认证记录
 */
public class PosAuthRecordBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String merchantName;
        private long gmtCreate;
        private String posInstanceSn;
        /**
         * A String rather than a boolean, so callers must compare its text to learn the result.
         */
        private String isPassed;

        public String getMerchantName() {
            return merchantName;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getPosInstanceSn() {
            return posInstanceSn;
        }

        public String getIsPassed() {
            return isPassed;
        }
    }
}
