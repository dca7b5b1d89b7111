/*
 * Query parameters for a POS list request. HelloWordModel.getpos1 does not send this bean; it
 * unpacks customId and type into separate arguments.
 */
package Bean;

public class POSSelectParamBean {
    private int customId;
    private String type;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
