/*
 * Carries customId as a String; the int overload stores String.valueOf of its argument, so 8
 * becomes "8".
 */
package Bean;

public class PresentRecordParamBean {
    /**
     * {"customId":"8"}
     */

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
