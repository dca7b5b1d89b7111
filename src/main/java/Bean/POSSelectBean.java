/*
 * Models a response that lists POS records as a msg/result envelope around data.items, where each
 * ItemsBean holds one record's customer, flow and merchant fields. Values in the class sample are
 * key descriptions rather than real data. Some item fields are public and others private, but
 * every field has a plain getter and setter, so the field and its accessors always see the same
 * value.
 */
package Bean;

import java.util.List;

public class POSSelectBean {


    /**
     * data : {"items":[{"customId": "后台客户表customId","customName": "客户名称","customPhoneNumber": "客户身份证","flowCustomId": "下级canId","flowCustomName": "下级名称","gmtCreate": 1453045258000,"gmtModified": 1455598923000,"id": 30256,"isMeanwhileShMy": "是否同时上传商盟根据结果值1表示","isPassed": "是否通过（1：通过，0：驳回）","merchantCode": "商编","posCustomId": 1231,"posInstanceSn": "POS序列号","rate": "POS费率","signingTime": 1452008255000,"state": "状态","type": "类型"}]}
     * msg : msg内容
     * result : 1
     */

    private DataBean data;
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
     * Only wraps the list; items stays null until set, so callers that iterate must check it, and
     * an empty list means no records.
     */
    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * flowStatus and merchantNo are not in the sample, so a response without them leaves
         * flowStatus at 0 and merchantNo null.
         */
        public static class ItemsBean {
            /**
             * customId : 后台客户表customId
             * customName : 客户名称
             * customPhoneNumber : 客户身份证
             * flowCustomId : 下级canId
             * flowCustomName : 下级名称
             * gmtCreate : 1453045258000
             * gmtModified : 1455598923000
             * id : 30256
             * isMeanwhileShMy : 是否同时上传商盟根据结果值1表示
             * isPassed : 是否通过（1：通过，0：驳回）
             * merchantCode : 商编
             * posCustomId : 1231
             * posInstanceSn : POS序列号
             * rate : POS费率
             * signingTime : 1452008255000
             * state : 状态
             * type : 类型
             */

            public String customId;
            public int flowStatus;//审核结果

            /**
             * The flowCustomName accessors come before the field's declaration; Java allows this,
             * so moving them changes nothing.
             */
            public String getFlowCustomName() {
                return flowCustomName;
            }

            public void setFlowCustomName(String flowCustomName) {
                this.flowCustomName = flowCustomName;
            }

            public String flowCustomName;//审批人
            public String flowCustomId;//审批人id
            public String merchantNo;//入网编号

            /**
             * flowStatus is an int, so an unset value reads 0 and cannot be told apart from an
             * explicit 0.
             */
            public int getFlowStatus() {
                return flowStatus;
            }

            public void setFlowStatus(int flowStatus) {
                this.flowStatus = flowStatus;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getCustomId() {
                return customId;
            }

            public void setCustomId(String customId) {
                this.customId = customId;
            }

            public String getFlowCustomId() {
                return flowCustomId;
            }

            public void setFlowCustomId(String flowCustomId) {
                this.flowCustomId = flowCustomId;
            }
            private String customName;
            private String customPhoneNumber;
            /**
             * gmtCreate, gmtModified and signingTime are long because sample values such as
             * 1453045258000 exceed the int maximum of 2147483647.
             */
            private long gmtCreate;
            private long gmtModified;
            private int id;
            /**
             * isMeanwhileShMy is an int even though the sample gives descriptive text for it; it
             * reads 0 when unset.
             */
            private int isMeanwhileShMy;
            /**
             * isPassed is a String, unlike the int flowStatus, so checks must compare text, e.g.
             * "1".equals(item.getIsPassed()), rather than numbers.
             */
            public String isPassed;
            private String merchantCode;
            private int posCustomId;
            private String posInstanceSn;
            /**
             * rate is kept as text; parse it before any arithmetic.
             */
            private String rate;
            private long signingTime;
            private String state;
            private String type;

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getCustomPhoneNumber() {
                return customPhoneNumber;
            }

            public void setCustomPhoneNumber(String customPhoneNumber) {
                this.customPhoneNumber = customPhoneNumber;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPosCustomId() {
                return posCustomId;
            }

            public void setPosCustomId(int posCustomId) {
                this.posCustomId = posCustomId;
            }

            public String getPosInstanceSn() {
                return posInstanceSn;
            }

            public void setPosInstanceSn(String posInstanceSn) {
                this.posInstanceSn = posInstanceSn;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getIsMeanwhileShMy() {
                return isMeanwhileShMy;
            }

            public void setIsMeanwhileShMy(int isMeanwhileShMy) {
                this.isMeanwhileShMy = isMeanwhileShMy;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public String getIsPassed() {
                return isPassed;
            }
            public void setIsPassed(String isPassed) {
                this.isPassed = isPassed;
            }

            public long getSigningTime() {
                return signingTime;
            }

            public void setSigningTime(long signingTime) {
                this.signingTime = signingTime;
            }

            public long getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(long gmtModified) {
                this.gmtModified = gmtModified;
            }


        }
    }
}
