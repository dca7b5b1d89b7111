/*
 * Models an order-detail response whose payload sits two levels deep, as data.data, under a
 * msg/result envelope: the outer class holds a DataBeanX, which holds the DataBean with the order
 * fields. DataBean extends BaseBean, and each of its String getters passes the stored value
 * through the inherited returnInfo, while numeric getters return the raw field. Reading the order
 * means calling getData twice and checking each level for null, since neither level is created
 * here.
 */
package Bean;

import ui.model.BaseBean;

public class OrderDetailsBean {

    /**
     * data : {"data":{"remainingDay": 324,
     "logicUntilDay":14000,"payDate":1100000,"freight": 2000,  "getFlag": "",  "gmtCreate": 1503976018000,  "gmtModified": 1503976018000,  "id": 19,  "isCancel": "0",  "isPay": "1",  "name": "名称", "num": 1,  "orderStatus": "10",  "payId":1554 , "posCustomId": 3,  "posShopReceivingAddressId": "1",  "totalAmount":23.32,  "user": "收货人"}}
     * msg :
     * result :
     */
    private DataBeanX data;
    private String msg;
    private String result;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Middle layer that matches the extra data key in the response; it holds nothing but the inner
     * bean, which stays null until setData runs.
     */
    public static class DataBeanX {
        /**
         * data : {"freight": 2000,"logicUntilDay":14000,"payDate":1100000,"getFlag": "",  "gmtCreate": 1503976018000,  "gmtModified": 1503976018000,  "id": 19,  "isCancel": "0",  "isPay": "1",  "name": "名称",  "num": 1,  "orderStatus": "10",  "payId": 1554,  "posCustomId": 3,  "posShopReceivingAddressId": "1",  "totalAmount": 23,  "user": "收货人"}
         */

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Numeric fields are primitives, so a missing value reads as 0 rather than null. Every
         * String field is passed through returnInfo on each read, and no getter writes back to the
         * stored field.
         */
        public static class DataBean extends BaseBean {
            /**
             * freight : 2000
             * getFlag :
             * gmtCreate : 1503976018000
             * gmtModified : 1503976018000
             * id : 19
             * isCancel : 0
             * isPay : 1
             * name : 名称
             * num : 1
             * orderStatus : 10
             * payId : 1554
             * posCustomId : 3
             * posShopReceivingAddressId : 1
             * totalAmount : 23.0
             * user : 收货人
             */
            private int remainingDay;
            private  int logicUntilDay;
            private long payDate;
            /**
             * freight is an int and holds only whole numbers, such as the sample 2000, while
             * totalAmount is a double and keeps the sample 23.32.
             */
            private int freight;
            private String getFlag;
            /**
             * gmtCreate and gmtModified are long because their sample value 1503976018000 exceeds
             * the int maximum of 2147483647; payDate and consignTime are long as well.
             */
            private long gmtCreate;
            private long gmtModified;
            private int id;
            private String imgpath;
            private String isCancel;
            private String isPay;
            private String name;
            private int num;
            private String orderStatus;
            /**
             * payId is public, so reading the field directly skips the returnInfo step that
             * getPayId applies.
             */
            public String payId;
            private String phone;
            private int posCustomId;
            private String posShopReceivingAddressId;
            private double totalAmount;
            private String user;
            private String price;

            private String paySerial;

            public int getRemainingDay() {
                return remainingDay;
            }

            public void setRemainingDay(int remainingDay) {
                this.remainingDay = remainingDay;
            }

            public int getLogicUntilDay() {
                return logicUntilDay;
            }

            public void setLogicUntilDay(int logicUntilDay) {
                this.logicUntilDay = logicUntilDay;
            }

            public long getPayDate() {
                return payDate;
            }

            public void setPayDate(long payDate) {
                this.payDate = payDate;
            }

            public int getFreight() {
                return freight;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            /**
             * The field is named getFlag, so under the usual get-prefix naming its accessor
             * becomes getGetFlag; renaming the field means renaming this method too.
             */
            public String getGetFlag() {
                return returnInfo(getFlag);
            }

            public void setGetFlag(String getFlag) {
                this.getFlag = getFlag;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgpath() {
                return returnInfo(imgpath);
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public String getIsCancel() {
                return returnInfo(isCancel);
            }

            public void setIsCancel(String isCancel) {
                this.isCancel = isCancel;
            }

            public String getIsPay() {
                return returnInfo(isPay);
            }

            public void setIsPay(String isPay) {
                this.isPay = isPay;
            }

            public String getName() {
                return returnInfo(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getOrderStatus() {
                return returnInfo(orderStatus);
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPayId() {
                return returnInfo(payId);
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public String getPhone() {
                return returnInfo(phone);
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getPosCustomId() {
                return posCustomId;
            }

            public void setPosCustomId(int posCustomId) {
                this.posCustomId = posCustomId;
            }

            public String getPosShopReceivingAddressId() {
                return returnInfo(posShopReceivingAddressId);
            }

            public void setPosShopReceivingAddressId(String posShopReceivingAddressId) {
                this.posShopReceivingAddressId = posShopReceivingAddressId;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getUser() {
               return returnInfo(user);
            }

            public void setUser(String user) {
                this.user = user;
            }

            public String getPrice() {
                return returnInfo(price);
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPaySerial() {
                return returnInfo(paySerial);
            }

            public void setPaySerial(String paySerial) {
                this.paySerial = paySerial;
            }
            /**
             * consignTime is declared after the other accessors, but it is an ordinary long field
             * like gmtCreate and reads 0 when never set.
             */
            private long consignTime;

            public long getConsignTime() {
                return consignTime;
            }

            public void setConsignTime(long consignTime) {
                this.consignTime = consignTime;
            }
        }
    }
}
