/*
 * Pairs two strings, customName and dividedAmount; the amount is kept as text.
 */
package dao;

public class AllyRewardCustomItem {
    public String customName;
    public String dividedAmount;
}
