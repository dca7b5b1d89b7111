/*
 * Holds the query for an ally listing: customId, a key string, and int type and px, all write-only
 * through setters.
 */
package Bean;

public class AllyParamBean {
    private int customId;
    private String key;
    private int type;
    private int px;

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPx(int px) {
        this.px = px;
    }
}
