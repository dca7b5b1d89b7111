/*
 * Returns an outer msg and a DataBean with its own msg. The two strings are separate, and either
 * may be null.
 */
package Bean;

public class ForwardBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
