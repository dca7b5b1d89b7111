/*
 * Holds just the order id, assigned to a public int by the constructor.
 */
package event;

/**
 * 确认收货
 */

public class ConfirmOrderEvent {

    public int orderId;

    public ConfirmOrderEvent(int orderId) {
        this.orderId = orderId;
    }
}
