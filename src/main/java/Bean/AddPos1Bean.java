/*
 * Exposes one msg string read-only; with no setter, it stays null unless something fills it
 * reflectively.
 */
package Bean;

public class AddPos1Bean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
