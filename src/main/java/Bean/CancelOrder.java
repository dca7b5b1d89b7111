/*
 * Holds an orderId as a String that can be set but not read back here.
 */
package Bean;

public class CancelOrder {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
