/*
 * Wraps the monthly TradeRecordItem list and returns the same list, not a copy.
 */
package dao;

import java.util.List;

public class TradeRecordOutput {
    private List<TradeRecordItem> items;

    public List<TradeRecordItem> getItems() {
        return items;
    }
}
