/*
 * Lists bank cards. data.items holds ItemsBean entries with id, bank, bankNo and a defaultCard
 * flag that are read-only, plus an isChecked flag the caller toggles. isChecked is the only
 * mutable state in these types.
 */
package Bean;

import java.util.List;

public class GetBankcardBean {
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

        public static class ItemsBean {
            private String id;
            private String bank;
            private String bankNo;
            /**
             * defaultCard is an int flag, separate from isChecked; the two are not kept in sync
             * here.
             */
            private int defaultCard;

            public String getId() {
                return id;
            }

            public String getBank() {
                return bank;
            }

            public String getBankNo() {
                return bankNo;
            }

            public int getDefaultCard() {
                return defaultCard;
            }

            /**
             * Being transient keeps this field out of serialized form. It starts false, so no card
             * is checked until setIsChecked(true) runs, and each item keeps its own flag
             * independently.
             */
            private transient boolean isChecked;

            public boolean getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
