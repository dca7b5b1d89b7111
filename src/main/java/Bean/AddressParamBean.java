/*
 * Holds a single addressId String, settable only and null until set.
 */
package Bean;

public class AddressParamBean {
    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
