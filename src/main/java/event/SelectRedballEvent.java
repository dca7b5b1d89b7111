/*
 * Carries toId with descs and ascs strings, the same public fields as HasPushEvent.
 */
package event;

public class SelectRedballEvent {
    public int toId;

    public String descs;

    public String ascs;



    public SelectRedballEvent(int toId, String descs, String ascs) {
        this.toId = toId;
        this.descs = descs;
        this.ascs = ascs;
    }
}
