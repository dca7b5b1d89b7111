/*
 * Exposes one msg string read-only; with no setter, it stays null unless something fills it
 * reflectively.
 */
package Bean;

public class AddMPOSBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
