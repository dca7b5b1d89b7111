/*
 * Wraps msg and a data block that holds a sylj string and a list of items, each carrying month,
 * jye and sy as Strings.
 */
package Bean;

import java.util.List;

public class HistoricalincomeBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String sylj;
        private List<ItemsBean> items;

        public String getSylj() {
            return sylj;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * All three fields are Strings, so any arithmetic on jye or sy needs parsing first, and
         * month is compared as text.
         */
        public static class ItemsBean {
            private String month;
            private String jye;
            private String sy;

            public String getMonth() {
                return month;
            }

            public String getJye() {
                return jye;
            }

            public String getSy() {
                return sy;
            }
        }
    }
}
