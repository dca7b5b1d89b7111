/*
 * Wraps a list of WorkOrderItem entries, no logic.
 */
package dao;

import java.util.List;

public class WorkOrderListOutput {
    public List<WorkOrderItem> items;
}
