/*
 * Carries customId, type and isRead as Strings. Unlike MessagecenterParamBean, customId here has
 * only a String setter.
 */
package Bean;

public class MessagecenterReadParamBean {
    private String customId;
    private String type;
    private String isRead;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
