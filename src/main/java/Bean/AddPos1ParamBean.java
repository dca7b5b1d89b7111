/*
 * Collects one merchant application: customId, merchantName, idCard, bank and bank card number,
 * address, businessType, contact and region fields, an sn, and String fields named for ID card
 * sides, a held ID card, bank sides, business licence, door and businessment. All twenty fields
 * are set one at a time. None is read back through this class, so any field left unset stays null,
 * or 0 for customId.
 */
package Bean;

public class AddPos1ParamBean {
    /**
     * customId is an int rather than a String, so it can't be null and defaults to 0 until
     * setCustomId runs.
     */
    private int customId;
    private String merchantName;
    private String idCard;
    private String bankCardNumber;
    private String bank;
    private String address;
    private String businessType;
    /**
     * qqemail and khzh are stored exactly as given, with no trimming, format check or conversion.
     */
    private String qqemail;
    private String khzh;
    private String region;
    private String phone;
    /**
     * sn is kept as a String as passed in; nothing here checks its length or content.
     */
    private String sn;
    /**
     * idCardFront through businessment are plain Strings. This class does not check their format
     * or that any of them is present, so a partial application is still a valid object.
     */
    private String idCardFront;
    private String idCardBack;
    private String holdIdCardFront;
    private String bankFont;
    private String bankBack;
    private String businessLicense;
    private String door;
    private String businessment;

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setQqemail(String qqemail) {
        this.qqemail = qqemail;
    }

    public void setKhzh(String khzh) {
        this.khzh = khzh;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setHoldIdCardFront(String holdIdCardFront) {
        this.holdIdCardFront = holdIdCardFront;
    }

    public void setBankFont(String bankFont) {
        this.bankFont = bankFont;
    }

    public void setBankBack(String bankBack) {
        this.bankBack = bankBack;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setBusinessment(String businessment) {
        this.businessment = businessment;
    }
}
