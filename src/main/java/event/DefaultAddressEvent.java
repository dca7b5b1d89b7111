/*
 * Event pairing an address id with an int position; both are fixed in the constructor, and the
 * class has no setters.
 */
package event;

public class DefaultAddressEvent {

    private String addressId;
    private int position;

    public DefaultAddressEvent(String addressId, int position) {
        this.addressId = addressId;
        this.position = position;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getPosition() {
        return position;
    }
}
