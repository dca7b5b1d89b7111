/*
 * Holds int fromId, toId and backAmount, each 0 by default, plus a snList array.
 */
package dao;

public class FlowDevicesInput {
    public int fromId;
    public String[] snList;
    public int toId;
    public int backAmount;
}
