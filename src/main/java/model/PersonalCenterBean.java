/*
 * Holds a nested data structure with plain setters and getters and no other logic. An outer object
 * with msg and result strings wraps a DataBean. The DataBean carries a CustomBean record, a
 * readnum count and a list of SettlementIncomesBean entries. Most CustomBean string getters pass
 * their field through returnInfo, inherited from BaseBean, before returning it. Setters store what
 * they are given without checks, so nested objects and lists are shared by reference with whoever
 * set them.
 */
package model;

import java.util.List;

import ui.model.BaseBean;

/**
 * Top-level holder whose three fields start as null and stay null until their setters are called.
 */
public class PersonalCenterBean {

    /**
     * Stays null until setData is called, so readers must check it before reaching custom, readnum
     * or settlementIncomes.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as a raw String and never interpreted here; any meaning given to its value is decided
     * by the caller.
     */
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
     * Static nested class, so it can be built without an enclosing PersonalCenterBean instance.
     */
    public static class DataBean {

        private CustomBean custom;
        /**
         * Plain int that defaults to 0 when never set, so 0 cannot be told apart from an absent
         * value.
         */
        private int readnum;
        /**
         * May be null or empty; the getter hands back this same list object, so changes a caller
         * makes to it are visible through this bean.
         */
        private List<SettlementIncomesBean> settlementIncomes;

        public int getReadnum() {
            return readnum;
        }

        public void setReadnum(int readnum) {
            this.readnum = readnum;
        }

        public CustomBean getCustom() {
            return custom;
        }

        public void setCustom(CustomBean custom) {
            this.custom = custom;
        }

        public List<SettlementIncomesBean> getSettlementIncomes() {
            return settlementIncomes;
        }

        public void setSettlementIncomes(List<SettlementIncomesBean> settlementIncomes) {
            this.settlementIncomes = settlementIncomes;
        }


        /**
         * One entry of the settlementIncomes list, with amounts held as int and profitDatetime
         * held as long.
         */
        public static class SettlementIncomesBean {

            private int allyMoney;
            /**
             * Held as an int here, while PersonalCenterParamBean keeps customId as a String; that
             * class's int overload of setCustomId converts between the two.
             */
            private int customId;
            private int id;
            private int myMoney;
            /**
             * Stored as a long and returned unchanged; no conversion or formatting happens in this
             * class.
             */
            private long profitDatetime;
            private int profitNumber;
            private int zyMoney;

            public int getAllyMoney() {
                return allyMoney;
            }

            public void setAllyMoney(int allyMoney) {
                this.allyMoney = allyMoney;
            }

            public int getCustomId() {
                return customId;
            }

            public void setCustomId(int customId) {
                this.customId = customId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMyMoney() {
                return myMoney;
            }

            public void setMyMoney(int myMoney) {
                this.myMoney = myMoney;
            }

            public long getProfitDatetime() {
                return profitDatetime;
            }

            public void setProfitDatetime(long profitDatetime) {
                this.profitDatetime = profitDatetime;
            }

            public int getProfitNumber() {
                return profitNumber;
            }

            public void setProfitNumber(int profitNumber) {
                this.profitNumber = profitNumber;
            }

            public int getZyMoney() {
                return zyMoney;
            }

            public void setZyMoney(int zyMoney) {
                this.zyMoney = zyMoney;
            }
        }

        /**
         * Extends BaseBean to reuse its returnInfo method. String fields are read through
         * returnInfo, apart from recommendationCode, while int, long and float fields are returned
         * as stored.
         */
        public static class CustomBean extends BaseBean{

            private String bank;
            private String bankAddress;
            private String bankBackImgPath;
            private String bankBranch;
            private String bankFrontImgPath;
            private String bankNo;
            private long birthday;
            /**
             * The only float amount in this file; the money fields of SettlementIncomesBean are
             * ints.
             */
            private float currentMoney;
            private String customCode;
            private String customName;
            private String customType;
            private long gmtCreate;
            private long gmtModified;
            private String headImage;
            private int id;
            private String idCardBackImgPath;
            private String idCardFrontImgPath;
            private String idCardNo;
            /**
             * Both authentication fields are ints that are returned as stored; no mapping to
             * boolean happens here, and each defaults to 0 when never set.
             */
            private int isRealNameAuthenticationed;
            private int isSubmitRealNameAuthenticationed;
            private String level;
            /**
             * Defaults to 0 when never set, the same as any other int field in this class.
             */
            private int parentId;
            private String passWord;
            private String phoneNumber;
            private String realName;
            private String region;
            private long signingTime;
            private String status;
            private String recommendationCode;

            /**
             * Unlike the other String getters in CustomBean, this one returns the field directly
             * without passing it through returnInfo.
             */
            public String getRecommendationCode() {
                return recommendationCode;
            }

            public void setRecommendationCode(String recommendationCode) {
                this.recommendationCode = recommendationCode;
            }

            /**
             * Passes the stored value through returnInfo from BaseBean, so the result depends on
             * that method and need not equal what setBank stored. The other string getters below,
             * except getRecommendationCode, follow this same pattern.
             */
            public String getBank() {
                return returnInfo(bank);
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getBankAddress() {
                return returnInfo(bankAddress);
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public String getBankBackImgPath() {
                return returnInfo(bankBackImgPath);
            }

            public void setBankBackImgPath(String bankBackImgPath) {
                this.bankBackImgPath = bankBackImgPath;
            }

            public String getBankBranch() {
                return returnInfo(bankBranch);
            }

            public void setBankBranch(String bankBranch) {
                this.bankBranch = bankBranch;
            }

            public String getBankFrontImgPath() {
                return returnInfo(bankFrontImgPath);
            }

            public void setBankFrontImgPath(String bankFrontImgPath) {
                this.bankFrontImgPath = bankFrontImgPath;
            }

            public String getBankNo() {
                return returnInfo(bankNo);
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            /**
             * Numeric getters such as this one return the field unchanged and give 0 when the
             * setter was never called.
             */
            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public float getCurrentMoney() {
                return currentMoney;
            }

            public void setCurrentMoney(float currentMoney) {
                this.currentMoney = currentMoney;
            }

            public String getCustomCode() {
                return returnInfo(customCode);
            }

            public void setCustomCode(String customCode) {
                this.customCode = customCode;
            }

            public String getCustomName() {
                return returnInfo(customName);
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getCustomType() {
                return returnInfo(customType);
            }

            public void setCustomType(String customType) {
                this.customType = customType;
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

            public String getHeadImage() {
                return returnInfo(headImage);
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdCardBackImgPath() {
                return returnInfo(idCardBackImgPath);
            }

            public void setIdCardBackImgPath(String idCardBackImgPath) {
                this.idCardBackImgPath = idCardBackImgPath;
            }

            public String getIdCardFrontImgPath() {
                return returnInfo(idCardFrontImgPath);
            }

            public void setIdCardFrontImgPath(String idCardFrontImgPath) {
                this.idCardFrontImgPath = idCardFrontImgPath;
            }

            public String getIdCardNo() {
                return returnInfo(idCardNo);
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public int getIsRealNameAuthenticationed() {
                return isRealNameAuthenticationed;
            }

            public void setIsRealNameAuthenticationed(int isRealNameAuthenticationed) {
                this.isRealNameAuthenticationed = isRealNameAuthenticationed;
            }

            public int getIsSubmitRealNameAuthenticationed() {
                return isSubmitRealNameAuthenticationed;
            }

            public void setIsSubmitRealNameAuthenticationed(int isSubmitRealNameAuthenticationed) {
                this.isSubmitRealNameAuthenticationed = isSubmitRealNameAuthenticationed;
            }

            public String getLevel() {
                return returnInfo(level);
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            /**
             * Follows the same returnInfo path as the other string getters; the setter stores the
             * argument as given.
             */
            public String getPassWord() {
                return returnInfo(passWord);
            }

            public void setPassWord(String passWord) {
                this.passWord = passWord;
            }

            public String getPhoneNumber() {
                return returnInfo(phoneNumber);
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getRealName() {
                return returnInfo(realName);
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRegion() {
                return returnInfo(region);
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public long getSigningTime() {
                return signingTime;
            }

            public void setSigningTime(long signingTime) {
                this.signingTime = signingTime;
            }

            public String getStatus() {
                return returnInfo(status);
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
