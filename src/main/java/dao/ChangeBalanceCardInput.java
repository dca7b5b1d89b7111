/*
 * Request holder; customId is a primitive long, so it is 0 when unset, while the strings default
 * to null.
 */
package dao;

public class ChangeBalanceCardInput {
    public long customId;
    public String merchantName;
    public String bankFont;
    public String bankBack;
    public String bankCardNumber;
    public String bank;
    public String khzh;
    public String merchantNo;
}
