/*
 * Wraps a msg and a nested DataBean carrying one int id. Both have getters only, so data may be
 * null.
 */
package Bean;

public class AddOrderBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
