/*
 * Wraps one int customId, which reads 0 until setCustomId is called.
 */
package Bean;

public class EnterpriseassParamBean {
    private int customId;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
