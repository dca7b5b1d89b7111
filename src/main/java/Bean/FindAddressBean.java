/*
 * Lists saved addresses. data.items holds ItemsBean records with id, name and phone, the address
 * split into address, state, city and district, an isDefault flag and gmtCreate. Only ItemsBean
 * implements Serializable, so a single address can be passed wherever a Serializable is required,
 * while the outer wrappers cannot. Everything is read-only through getters.
 */
package Bean;

import java.io.Serializable;
import java.util.List;

public class FindAddressBean {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Every field is a String, int or long, so default Java serialization covers the whole
         * record without extra work.
         */
        public static class ItemsBean implements Serializable {
            private String id;
            private String name;
            private String phone;
            private String address;
            private String state;
            private String city;
            private String district;
            /**
             * isDefault is an int rather than a boolean, so callers test it against a number, and
             * an absent value reads as 0.
             */
            private int isDefault;
            /**
             * gmtCreate is a long returned as received; no conversion or formatting happens here.
             */
            private long gmtCreate;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getState() {
                return state;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }
        }
    }
}
