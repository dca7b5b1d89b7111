/*
 * Carries one int index in a public field set by the constructor.
 */
package event;

public class RefreshOrderEvent  {

    public int index;

    public RefreshOrderEvent(int index) {
        this.index = index;
    }
}
