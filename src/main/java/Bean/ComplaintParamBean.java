/*
 * Holds a complaint's content and customId. The id can be set from a String, or from an int that
 * is converted to its decimal text.
 */
package Bean;

public class ComplaintParamBean {
    private String customId;
    private String content;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
