/*
 * Lists cash-back records; each record extends BaseBean and returns every field through BaseBean's
 * returnInfo instead of the raw value.
 */
package ui.model;

import java.util.List;

// 今日收益：返现明细
public class ProfitCrahBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean extends BaseBean {
        private String merchantNo;
        /**
         * Kept as text, so totals over records need parsing first.
         */
        private String backReward;
        private String transDate;

        public String getMerchantNo() {
            return returnInfo(merchantNo);
        }

        public String getBackReward() {
            return returnInfo(backReward);
        }

        public String getTransDate() {
            return returnInfo(transDate);
        }
    }
}
