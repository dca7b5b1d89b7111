/*
 * Carries one partner id string in a public field set at construction.
 */
package event;

public class PushBackEvent {

    public String partnerId;

    public PushBackEvent(String partnerId) {
        this.partnerId = partnerId;
    }
}
