/*
 * Holds two strings, transfer and items, with no logic.
 */
package dao;

public class GetUrlOutput {
    public String transfer;
    public String items;

}
