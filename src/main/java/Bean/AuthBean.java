/*
 * Public-field holder for msg and result, whose nested data adds a boolean flag and its own msg.
 */
package Bean;

public class AuthBean {

    public String msg;
    public String result;
    public DataBean data;

    public static class DataBean {

        public boolean flag;
        public String msg;
    }
}
