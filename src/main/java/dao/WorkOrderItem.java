/*
 * gmtCreate, workOrderNo and workOrderType are strings; id, state and processTime are ints.
 */
package dao;

public class WorkOrderItem {
    public String gmtCreate;
    public String workOrderNo;
    public String workOrderType;
    public int id;
    public int workOrderState;
    public int processTime;
}
