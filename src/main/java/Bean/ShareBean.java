/*
 * Response for the share call, with msg and result strings plus a data object. The data object
 * holds an image, main title, subtitle, url and a custom record. That record carries
 * recommendationCode, realName and phoneNumber. Fields can only be read from outside, and data or
 * custom stay null when never set.
 */
package Bean;

public class ShareBean {
    private DataBean data;
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public static class DataBean {
        private String img;
        private String maintitle;
        private String subtitle;
        private String url;
        private CustomBean custom;

        public String getImg() {
            return img;
        }

        public String getMaintitle() {
            return maintitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUrl() {
            return url;
        }

        public CustomBean getCustom() {
            return custom;
        }

        /**
         * phoneNumber is returned as stored. CheckPhoneNumberUtils.hideCardNo can mask an 11-digit
         * value to its first three and last four digits.
         */
        public static class CustomBean {
            private String recommendationCode;
            private String realName;
            private String phoneNumber;

            public String getRecommendationCode() {
                return recommendationCode;
            }

            public String getRealName() {
                return realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }
        }
    }
}
