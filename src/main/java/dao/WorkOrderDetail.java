/*
 * Holds one work order's fields; workOrderState is an int defaulting to 0, the others are strings
 * defaulting to null.
 */
package dao;

public class WorkOrderDetail {
    public String merchantName;
    public String merchantNo;
    public int workOrderState;
    public String workOrderType;
    public String tMoney;
    public String cardNo;
    public String transactionTime;
    public String content;
}
