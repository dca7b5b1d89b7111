/*
 * Plain request holder of twenty-one public String fields, customId included, with no logic; any
 * field left unset stays null.
 */
package dao;

public class AddPosInput {
    public String sn;
    public String address;
    public String door;
    public String customId;
    public String businessType;
    public String businessment;
    public String merchantName;
    public String phone;
    public String region;
    public String qqemail;
    public String bankFont;
    public String bankBack;
    public String holdIdCardFront;
    public String idCardFront;
    public String idCardBack;
    public String businessLicense;
    public String bankCardNumber;
    public String bank;
    public String khzh;
    public String idCard;
    public String rate;
}
