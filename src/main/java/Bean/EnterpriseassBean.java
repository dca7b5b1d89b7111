/*
 * Wraps msg and a list of items whose type, ItemsBean, adds nothing of its own.
 */
package Bean;

import java.util.List;

public class EnterpriseassBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * As an empty subclass, each item carries exactly the members it inherits from
         * dao.HomeNewsBean.
         */
        public static class ItemsBean extends dao.HomeNewsBean {
        }
    }
}
