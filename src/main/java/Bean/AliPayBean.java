/*
 * Returns a msg and a DataBean whose only field is a sign string; either one may be null.
 */
package Bean;

public class AliPayBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
