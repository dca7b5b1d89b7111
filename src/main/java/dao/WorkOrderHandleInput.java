/*
 * Holds two longs, workOrderId and customId, that default to 0, and nine strings that default to
 * null.
 */
package dao;

public class WorkOrderHandleInput {
    public long workOrderId;
    public String payableBills;
    public String payment;
    public String bankFront;
    public String bankBack;
    public String holdIdCardFront;
    public String idCardFront;
    public String idCardBack;
    public String holdPayment;
    public String holdBankFront;
    public long customId;
}
