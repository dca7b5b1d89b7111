/*
 * Shows a card with a title, the message, and cancel / go-set buttons built with MyDialog's
 * helpers, then reports the user's choice through the callback given to the constructor.
 */
package widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 还没有提现密码时提示去设置: 去设置 -> OnConfirm, 取消 -> OnCancel
 */
public class SetPwdDialog extends MyDialog {

    private final String msg;
    private final DialogCallback callback;

    public SetPwdDialog(Context context, String msg, DialogCallback callback) {
        super(context);
        // A null or empty message falls back to the default prompt text.
        this.msg = msg == null || msg.length() == 0 ? "您还未设置提现密码，是否立即设置？" : msg;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout card = createCard();
        addText(card, "提示", 18, Color.BLACK);
        addText(card, msg, 14, Color.parseColor("#666666"));
        addButtons(card, "取消", "去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog before notifying. The confirm handler below does not
                // dismiss, so the caller has to close the dialog after OnConfirm.
                dismiss();
                if (callback != null) {
                    callback.OnCancel();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.OnConfirm();
                }
            }
        });
        // The back key cancels the dialog, but this class calls OnCancel only from the cancel
        // button.
        setCancelable(true);
    }
}
