/*
 * Collects the fields for one entry: an int posCustomId plus customName, posNnstanceSn,
 * customPhoneNumber and region Strings, each behind a plain getter and setter with no checks.
 */
package Bean;

public class AddMPOSParamBean {
    /**
     * Being an int, it reads 0 when never set, while the String fields read null.
     */
    private int posCustomId;

    private String customName;

    private String posNnstanceSn;

    private String customPhoneNumber;

    private String region;

    public int getPosCustomId() {
        return posCustomId;
    }

    public void setPosCustomId(int posCustomId) {
        this.posCustomId = posCustomId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getPosNnstanceSn() {
        return posNnstanceSn;
    }

    public void setPosNnstanceSn(String posNnstanceSn) {
        this.posNnstanceSn = posNnstanceSn;
    }

    public String getCustomPhoneNumber() {
        return customPhoneNumber;
    }

    public void setCustomPhoneNumber(String customPhoneNumber) {
        this.customPhoneNumber = customPhoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
