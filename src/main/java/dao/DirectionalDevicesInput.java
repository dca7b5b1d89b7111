/*
 * Request holder: a fromId and serial array plus backAmount, toName and toPhone strings.
 */
package dao;

public class DirectionalDevicesInput {
    public String fromId;
    public String[] snList;
    public String backAmount;
    public String toName;
    public String toPhone;
}
