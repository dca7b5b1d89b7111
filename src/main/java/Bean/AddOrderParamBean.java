/*
 * Gathers an order's customer, pos and model ids, price, count, address fields and ticket ids. The
 * scalar fields are write-only, while ticket ids are added by changing the list that getTicketIds
 * returns.
 */
package Bean;

import java.util.ArrayList;
import java.util.List;

public class AddOrderParamBean {
    private int customId;
    private int posId;
    private String price;
    private String address;
    private String addressId;
    private String count;
    private String modelId;
    /**
     * Starts as an empty list and has no setter, so it is never null; an order without tickets
     * simply keeps it empty.
     */
    private List<Integer> ticketIds = new ArrayList<>();

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * Returns the live list, not a copy, so getTicketIds().add(7) changes this bean's ticketIds
     * directly.
     */
    public List<Integer> getTicketIds() {
        return ticketIds;
    }
}
