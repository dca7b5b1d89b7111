/*
 * Read-only item records nested two levels deep. Each record has five string fields:
 * posInstanceSn, state, customName, customPhoneNumber and rate.
 */
package Bean;

public class POSSelectBean2 {

    public static class DataBean {

        /**
         * Nothing in this class sets the fields. rate is kept as text, so callers must parse it
         * before doing any arithmetic.
         */
        public static class ItemsBean {
            private String posInstanceSn;
            private String state;
            private String customName;
            private String customPhoneNumber;
            private String rate;

            public String getPosInstanceSn() {
                return posInstanceSn;
            }

            public String getState() {
                return state;
            }

            public String getCustomName() {
                return customName;
            }

            public String getCustomPhoneNumber() {
                return customPhoneNumber;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
