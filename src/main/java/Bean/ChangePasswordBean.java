/*
 * Exposes msg only; its nested DataBean is empty and not used by any field of the outer class.
 */
package Bean;

public class ChangePasswordBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
    }
}
