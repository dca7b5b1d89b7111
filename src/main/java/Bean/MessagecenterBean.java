/*
 * Lists messages under data: a readnum count plus items, each with title, content, a gmtCreate
 * long and an isRead int flag. It has no msg field, unlike AllyBean or AreaBean.
 */
package Bean;

import java.util.List;

public class MessagecenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * readnum is an int stored independently of the items, so nothing here recounts it from
         * isRead.
         */
        private int readnum;
        private List<ItemsBean> items;

        public int getReadnum() {
            return readnum;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String title;
            private String content;
            private long gmtCreate;
            /**
             * isRead is an int, so an absent value reads as 0, exactly like an explicit 0.
             */
            private int isRead;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public int getIsRead() {
                return isRead;
            }
        }
    }
}
