/*
 * Carries an int id and a double price as public fields.
 */
package event;

/**
 * 支付
 */

public class PayOrderEvent {

    public int id;
    public double price;

    public PayOrderEvent(int id, double price) {
        this.id = id;
        this.price = price;
    }
}
