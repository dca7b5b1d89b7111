/*
 * Holds only a customer id string, returned exactly as set.
 */
package ui.model;

public class TradeRecordBean {

    private String customId;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

}
