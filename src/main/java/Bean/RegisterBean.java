/*
 * Registration response that exposes only msg. Its nested DataBean declares no fields.
 */
package Bean;

public class RegisterBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
    }
}
