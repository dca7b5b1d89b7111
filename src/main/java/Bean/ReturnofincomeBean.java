/*
 * Response for the return-of-income call: msg plus data wrapping a custom record. That record
 * holds the current money as a double and the bank name and bank number as strings.
 * HelloWordModel.getReturnofincome returns a Call that yields this type, and data or custom stay
 * null when never set.
 */
package Bean;

public class ReturnofincomeBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private CustomBean custom;

        public CustomBean getCustom() {
            return custom;
        }

        public static class CustomBean {
            private double currentMoney;
            private String bank;
            private String bankNo;

            public double getCurrentMoney() {
                return currentMoney;
            }

            public String getBank() {
                return bank;
            }

            public String getBankNo() {
                return bankNo;
            }
        }
    }
}
