/*
 * Holds an order id and a secret, each write-only through its setter.
 */
package ui.model;

public class BalancePayBean {

    private String orderId;
    private String secret;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
