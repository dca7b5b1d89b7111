/*
 * Keeps a private MerchantTradeItem list behind a getter and setter; the getter returns the stored
 * list itself.
 */
package dao;

import java.util.List;

public class MerchantTradeOutput {
    private List<MerchantTradeItem> items;

    public List<MerchantTradeItem> getItems() {
        return items;
    }

    public void setItems(List<MerchantTradeItem> items) {
        this.items = items;
    }
}
