/*
 * Describes an ally listing. The data block carries a name, headImg and levelAmount, plus a list
 * of ItemsBean entries, each with counts and a CurrTransBean. Next to msg, the outer bean has a
 * result string that the other response beans in this package don't have. Every level is read
 * through getters, so data, items and currTrans may each be null.
 */
package Bean;

import java.util.List;

public class AllyBean {
    private DataBean data;
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public static class DataBean {
        private String name;
        private String headImg;
        /**
         * levelAmount appears both here and in CurrTransBean as an int; the two are separate
         * values and are not kept in sync.
         */
        private int levelAmount;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getLevelAmount() {
            return levelAmount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private int id;
            private String realName;
            private String phoneNumber;
            private String bankBackImgPath;
            /**
             * allyCount and merchantCount are ints, so absent values read as 0 rather than null.
             */
            private int allyCount;
            private int merchantCount;
            /**
             * This field is public as well as having a getter, so callers can read or replace
             * currTrans directly. It may be null.
             */
            public CurrTransBean currTrans;

            public int getId() {
                return id;
            }

            public String getRealName() {
                return realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getBankBackImgPath() {
                return bankBackImgPath;
            }

            public int getAllyCount() {
                return allyCount;
            }

            public int getMerchantCount() {
                return merchantCount;
            }

            public CurrTransBean getCurrTrans() {
                return currTrans;
            }

            /**
             * Both fields are public. totalAmount is a String while levelAmount is an int, so
             * adding totals together requires parsing first, for example new BigDecimal("12.50").
             */
            public static class CurrTransBean {
                public String totalAmount;
                public int levelAmount;

                public String getTotalAmount() {
                    return totalAmount;
                }

                public int getLevelAmount() {
                    return levelAmount;
                }
            }
        }
    }
}
