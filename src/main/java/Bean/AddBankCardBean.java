/*
 * Exposes one msg string read-only; with no setter or constructor, it stays null unless something
 * fills it reflectively.
 */
package Bean;

public class AddBankCardBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
