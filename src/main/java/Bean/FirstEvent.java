/*
 * Carries one message string fixed by the constructor; there is no setter to change it.
 */
package Bean;

public class FirstEvent {
    private String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
