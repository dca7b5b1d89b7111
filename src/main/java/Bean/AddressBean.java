/*
 * Models a three-level tree of text/value pairs under data.k. Each KBean holds ChildrenBeanX
 * entries, and each of those holds leaf ChildrenBean entries. All types are read-only, so a caller
 * walks getData().getK() and then getChildren() twice. Nothing here initialises the lists, so each
 * one may be null and needs checking before descending.
 */
package Bean;

import java.util.List;

public class AddressBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Holds a List of KBean nodes, which may be null when absent.
         */
        private List<KBean> k;

        public List<KBean> getK() {
            return k;
        }

        /**
         * text and value are separate Strings; nothing ties one to the other beyond sitting in the
         * same node.
         */
        public static class KBean {
            private String text;
            private String value;
            private List<ChildrenBeanX> children;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            /**
             * Middle level: it has the same text/value shape as KBean, but its children are leaf
             * ChildrenBean entries.
             */
            public static class ChildrenBeanX {
                private String text;
                private String value;
                private List<ChildrenBean> children;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                /**
                 * Leaf level: it has text and value but no children list, so the tree stops at
                 * three levels.
                 */
                public static class ChildrenBean {
                    private String text;
                    private String value;

                    public String getText() {
                        return text;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
