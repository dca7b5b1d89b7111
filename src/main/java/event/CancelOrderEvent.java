/*
 * Carries an order id in a public int field set at construction.
 */
package event;

/**
 * 取消订单
 */

public class CancelOrderEvent {

    public int orderId;

    public CancelOrderEvent(int orderId) {
        this.orderId = orderId;
    }
}
