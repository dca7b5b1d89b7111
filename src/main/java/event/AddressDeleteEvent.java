/*
 * Event object that carries one address id; the constructor sets it and setAddressId can replace
 * it later.
 */
package event;

/**
 * 地址删除成功后发出
 */
public class AddressDeleteEvent {

    private String addressId;

    public AddressDeleteEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
