/*
 * Unpacks a login result. data holds a CustomBean with name and token, and an InfoBean with the
 * id, customCode, realName, phone number, head image and two real-name authentication flags.
 * Everything is read through getters only, so each level can be null. Callers must check each step
 * before descending, as in getData().getInfo().getId().
 */
package Bean;

public class LoginBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private CustomBean custom;
        private InfoBean info;

        public CustomBean getCustom() {
            return custom;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class CustomBean {
            private String name;
            /**
             * token is a plain String, with no expiry or format handling here.
             */
            private String token;

            public String getName() {
                return name;
            }

            public String getToken() {
                return token;
            }
        }

        public static class InfoBean {
            /**
             * id is an int. Param beans that store customId as a String offer an int setCustomId
             * overload that converts it to decimal text.
             */
            private int id;
            private String customCode;
            private String realName;
            private String phoneNumber;
            private String headImage;
            /**
             * Both flags are ints, not booleans, so they default to 0 when absent. The submitted
             * flag and the authenticated flag are separate values and can differ.
             */
            private int isSubmitRealNameAuthenticationed;
            private int isRealNameAuthenticationed;

            public int getId() {
                return id;
            }

            public String getCustomCode() {
                return customCode;
            }

            public String getRealName() {
                return realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getIsSubmitRealNameAuthenticationed() {
                return isSubmitRealNameAuthenticationed;
            }

            public int getIsRealNameAuthenticationed() {
                return isRealNameAuthenticationed;
            }
        }
    }
}
