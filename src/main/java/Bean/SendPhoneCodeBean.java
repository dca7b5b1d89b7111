/*
 * Same shape as PhoneNumerBean: a message plus a data object with one code string. It is returned
 * by HelloWordModel.getPhoneCode_register.
 */
package Bean;

public class SendPhoneCodeBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
