/*
 * Holds merchantNo and month, both as strings, no logic.
 */
package dao;

public class MerchantTradeInput {
    public String merchantNo;
    public String month;
}
