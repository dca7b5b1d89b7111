/*
 * Gathers a customId with money, cardId, carnumber, amount, type and secret strings, all written
 * through setters and not read back here.
 */
package Bean;

public class ForwardParamBean {
    private int customId;
    /**
     * money and amount are separate String fields with no link between them, so setting one leaves
     * the other null.
     */
    private String money;
    /**
     * cardId and carnumber are also independent; either can be set without the other.
     */
    private String cardId;
    private String carnumber;
    private String amount;
    private String type;
    private String secret;

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
