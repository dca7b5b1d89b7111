/*
 * Request body pairing a customer id and an address id, both kept as strings.
 */
package Bean;

public class SetDefaultAddressParamBean {
    private String customId;
    private String addressId;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
