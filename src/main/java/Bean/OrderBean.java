/*
 * Lists orders under data.items. Each ItemsBean holds an id, name and imgpath, price, num,
 * totalAmount, gmtCreate and four String fields for logistics and contact. The class has no msg
 * field, and every value is read-only through getters.
 */
package Bean;

import java.util.List;

public class OrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private int id;
            private String name;
            private String imgpath;
            /**
             * price and totalAmount arrive as separate doubles. Nothing here checks that
             * totalAmount equals price times num, so 2 × 9.5 need not match 19.0 in the data.
             */
            private double price;
            private int num;
            private double totalAmount;
            /**
             * gmtCreate is a long and reads 0 when absent.
             */
            private long gmtCreate;
            /**
             * logicUntilDay, expressNumber, logisticsName and phone are Strings and may be null
             * when absent.
             */
            private String logicUntilDay;
            private String expressNumber;
            private String logisticsName;
            private String phone;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgpath() {
                return imgpath;
            }

            public double getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getLogicUntilDay() {
                return logicUntilDay;
            }

            public String getExpressNumber() {
                return expressNumber;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
