/*
 * Gathers a new address's customId, name, phone, address and region, all stored as Strings and
 * written only through setters.
 */
package Bean;

public class AddaddressParamBean {
    private String customId;
    private String name;
    private String phone;
    private String address;
    private String region;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * This int overload stores the decimal text, so 15 becomes "15". Whichever setCustomId
     * overload runs last wins.
     */
    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
