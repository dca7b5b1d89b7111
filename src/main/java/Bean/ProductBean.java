/*
 * Response model for one product: a top-level msg plus data holding the product item and a list of
 * rules. The item carries catalog text, a double price, an int number, a long actDeadline and many
 * descriptive strings. Each rule holds three ints: minCount, maxCount and expireTime. Every field
 * has a getter and none has a setter, so this class only exposes values that are placed into it
 * elsewhere.
 */
package Bean;

import java.util.List;

public class ProductBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private ItemBean item;
        /**
         * This field has no initializer, so it stays null unless it is populated. Check it before
         * iterating.
         */
        private List<RulesBean> rules;

        public ItemBean getItem() {
            return item;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public static class ItemBean {
            private String id;
            private String name;
            private String imgPath;
            private String sellName;
            private String categoryId;
            private String description;
            /**
             * price is a binary double, so adding several prices can leave rounding residue such
             * as 0.1 + 0.2 giving 0.30000000000000004. Format the value before display.
             */
            private double price;
            private int number;
            /**
             * returnAmount is a String while price is a double, so any sum or comparison between
             * them needs a parse first.
             */
            private String returnAmount;
            /**
             * Unlike the string act fields around it, the deadline is held as a long.
             */
            private long actDeadline;
            private String actDescription;
            private String actTimeDesc;
            private String activeDesc;
            private String backDesc;
            private String freezeDesc;
            private String singleShipPurchase;
            private String afterActivation;
            private String untilDay;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getSellName() {
                return sellName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getDescription() {
                return description;
            }

            public double getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public String getReturnAmount() {
                return returnAmount;
            }

            public long getActDeadline() {
                return actDeadline;
            }

            public String getActDescription() {
                return actDescription;
            }

            public String getActTimeDesc() {
                return actTimeDesc;
            }

            public String getActiveDesc() {
                return activeDesc;
            }

            public String getBackDesc() {
                return backDesc;
            }

            public String getFreezeDesc() {
                return freezeDesc;
            }

            public String getSingleShipPurchase() {
                return singleShipPurchase;
            }

            public String getAfterActivation() {
                return afterActivation;
            }

            public String getUntilDay() {
                return untilDay;
            }
        }

        /**
         * The two bounds are plain ints, and nothing here checks that minCount is at most
         * maxCount.
         */
        public static class RulesBean {
            private int minCount;
            private int maxCount;
            private int expireTime;

            public int getMinCount() {
                return minCount;
            }

            public int getMaxCount() {
                return maxCount;
            }

            public int getExpireTime() {
                return expireTime;
            }
        }
    }
}
