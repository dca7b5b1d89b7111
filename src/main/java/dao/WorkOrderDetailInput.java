/*
 * Carries one workOrderId as a long, 0 when never set.
 */
package dao;

public class WorkOrderDetailInput {
    public long workOrderId;
}
