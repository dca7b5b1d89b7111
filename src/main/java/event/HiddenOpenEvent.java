/*
 * Event carrying one int type, fixed at construction.
 */
package event;

public class HiddenOpenEvent {

    private int type;

    public HiddenOpenEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
