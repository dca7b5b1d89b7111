/*
 * Event pairing an address id with an int position; both are set once in the constructor and can
 * only be read afterwards.
 */
package event;

public class DeleteAddressEvent {

    private String addressId;
    private int position;

    public DeleteAddressEvent(String addressId, int position) {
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
