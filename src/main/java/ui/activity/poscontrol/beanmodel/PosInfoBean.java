/*
 * Holds one page of machines joined with their merchants: total is an overall count and records
 * lists this page. Each entry combines machine data (serial, order id, rate, remaining days, type,
 * sign) with the merchant's name, phone and number, and selected is its only writable field.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 机具及其商户信息列表（分页）
 */
public class PosInfoBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        // 本地展开标记
        private String sn;
        private String orderId;
        /**
         * Kept as text, so any arithmetic on the rate needs parsing first.
         */
        private String rate;
        private int remainingDay;
        private int type;
        private String sign;
        private String merchantName;
        private String merchantPhone;
        private String merchantNo;
        /**
         * Starts false for every record; only setSelected changes it.
         */
        private boolean selected;

        public String getSn() {
            return sn;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRate() {
            return rate;
        }

        public int getRemainingDay() {
            return remainingDay;
        }

        public int getType() {
            return type;
        }

        public String getSign() {
            return sign;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
