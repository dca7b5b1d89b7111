package ui.model;

import java.util.List;

// 今日收益：拓展分润明细
public class ProfitExpandBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean extends BaseBean {
        private String merchantNo;
        private String amount;
        private String income;
        private String divitedType;
        private String transDate;
        private String tradeType;
        private String operationType;

        public String getMerchantNo() {
            return returnInfo(merchantNo);
        }

        public String getAmount() {
            return returnInfo(amount);
        }

        public String getIncome() {
            return returnInfo(income);
        }

        public String getDivitedType() {
            return returnInfo(divitedType);
        }

        public String getTransDate() {
            return returnInfo(transDate);
        }

        public String getTradeType() {
            return returnInfo(tradeType);
        }

        public String getOperationType() {
            return returnInfo(operationType);
        }
    }
}
