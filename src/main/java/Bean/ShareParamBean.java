/*
 * Request body with one integer customId, sent by HelloWordModel.getShare.
 */
package Bean;

public class ShareParamBean {
    private int customId;

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
