/*
 * Collects the fields for adding a bank card: bank name, card number, customId, phone and type.
 * Each field is write-only through its setter and has no getter. Strings left unset stay null, and
 * customId stays 0.
 */
package Bean;

public class AddBankCardParamBean {
    private String bankName;
    private String cardNumber;
    private int customId;
    private String phone;
    private String type;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
