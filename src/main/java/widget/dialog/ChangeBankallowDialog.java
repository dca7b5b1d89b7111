package widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 改返结果提示: 已同意; 点击知道了关闭并回调 OnConfirm
 */
public class ChangeBankallowDialog extends MyDialog {

    private final String msg;
    private final DialogCallback callback;

    public ChangeBankallowDialog(Context context, String msg, DialogCallback callback) {
        super(context);
        this.msg = msg == null || msg.length() == 0 ? "您已同意对方的返现金额修改" : msg;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout card = createCard();
        addText(card, "已同意", 18, Color.BLACK);
        addText(card, msg, 14, Color.parseColor("#666666"));
        addButtons(card, null, "知道了", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.OnConfirm();
                }
            }
        });
        setCancelable(true);
    }
}
