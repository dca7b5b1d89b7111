/*
 * Callback for a confirm action that passes no data back.
 */
package dialog;

public interface OnConfirmListener2 {
    void onConfirm();
}
