/*
 * Wraps msg and a list of items, each carrying content, courseLevel and url strings, all
 * read-only.
 */
package Bean;

import java.util.List;

public class KnowledgeBean {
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

        public static class ItemsBean {
            private String content;
            /**
             * courseLevel is a String, so ordering by it compares text; for example, "10" sorts
             * before "2" unless callers parse it first.
             */
            private String courseLevel;
            private String url;

            public String getContent() {
                return content;
            }

            public String getCourseLevel() {
                return courseLevel;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
