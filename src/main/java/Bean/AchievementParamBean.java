/*
 * Holds one int customId, which can be set but never read back through this class.
 */
package Bean;

public class AchievementParamBean {
    private int customId;

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
