/*
 * Wraps a single WorkOrderDetail in a field named items, not a list.
 */
package dao;

public class WorkOrderDetailOutput {
    public WorkOrderDetail items;
}
