/*
 * Result dialog with a title, a message and one acknowledge button that closes the dialog and then
 * calls the callback's OnConfirm. Subclasses reuse it by passing their own title and fallback
 * message. Views are built in onCreate using the card and text helpers it inherits.
 */
package widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 改返结果提示: 提交成功; 点击知道了关闭并回调 OnConfirm
 */
public class ChangeBankDialog extends MyDialog {

    private final String title;
    private final String msg;
    private final DialogCallback callback;

    public ChangeBankDialog(Context context, String msg, DialogCallback callback) {
        this(context, "提交成功", msg, "返现金额修改已提交，等待对方处理", callback);
    }

    /** A result with its title, and the message shown when msg is empty. */
    protected ChangeBankDialog(Context context, String title, String msg, String defaultMsg, DialogCallback callback) {
        super(context);
        this.title = title;
        // A null or empty msg is replaced by the default text for that result.
        this.msg = msg == null || msg.length() == 0 ? defaultMsg : msg;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout card = createCard();
        addText(card, title, 18, Color.BLACK);
        addText(card, msg, 14, Color.parseColor("#666666"));
        addButtons(card, null, "知道了", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback finds it
                // already closed.
                dismiss();
                if (callback != null) {
                    callback.OnConfirm();
                }
            }
        });
        setCancelable(true);
    }
}
