/*
 * Selects messages by customId and type. The int setCustomId overload stores the decimal text, so
 * 3 becomes "3".
 */
package Bean;

public class MessagecenterParamBean {
    private String customId;
    private String type;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
