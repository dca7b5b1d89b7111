/*
 * Describes one order's details at the top level, without a data wrapper. It holds payment id,
 * serial, status and date, activeCount, proportion and totalAmount. It also holds one
 * ShopOrderPosModelBean and a list of PosOrderShipVOListBean entries. All members are read-only,
 * and the nested object and list may each be null.
 */
package Bean;

import java.util.List;

public class OrderDetailsNewBean {
    private String payId;
    private String paySerial;
    /**
     * orderStatus is a String, so callers match statuses by text comparison.
     */
    private String orderStatus;
    private long payDate;
    private int activeCount;
    /**
     * proportion is a double while totalAmount is a String, so combining them needs parsing first,
     * for example new BigDecimal(totalAmount).
     */
    private double proportion;
    private String totalAmount;
    private ShopOrderPosModelBean shopOrderPosModel;
    private List<PosOrderShipVOListBean> posOrderShipVOList;

    public String getPayId() {
        return payId;
    }

    public String getPaySerial() {
        return paySerial;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getPayDate() {
        return payDate;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public double getProportion() {
        return proportion;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public ShopOrderPosModelBean getShopOrderPosModel() {
        return shopOrderPosModel;
    }

    public List<PosOrderShipVOListBean> getPosOrderShipVOList() {
        return posOrderShipVOList;
    }

    public static class ShopOrderPosModelBean {
        private String imgPath;
        private String posName;
        private int number;
        /**
         * price here is a String, whereas OrderBean.ItemsBean keeps price as a double.
         */
        private String price;
        private long gmtCreate;

        public String getImgPath() {
            return imgPath;
        }

        public String getPosName() {
            return posName;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }
    }

    public static class PosOrderShipVOListBean {
        private long consignTime;
        private int number;
        /**
         * backAmount is a String returned unchanged.
         */
        private String backAmount;
        /**
         * expireTime is an int but consignTime is a long, so the two can't be assumed to share a
         * unit.
         */
        private int expireTime;
        /**
         * snList holds one String per entry, and nothing here ties its size to number.
         */
        private List<String> snList;

        public long getConsignTime() {
            return consignTime;
        }

        public int getNumber() {
            return number;
        }

        public String getBackAmount() {
            return backAmount;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public List<String> getSnList() {
            return snList;
        }
    }
}
