/*
 * Callback for a confirm action that hands back a name and a phone number.
 */
package dialog;

public interface OnConfirmListener {
    void onConfirm(String name, String tel);
}
