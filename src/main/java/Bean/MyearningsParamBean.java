/*
 * Carries the customId request value as a String; the int overload converts it, so 8 is stored as
 * "8".
 */
package Bean;

public class MyearningsParamBean {
    private String customId;
    public String getCustomId() {
        return customId;
    }
    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
