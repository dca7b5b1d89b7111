/*
 * Change-result dialog titled for agreement, with its own fallback message; the button closes it
 * and calls OnConfirm.
 */
package widget.dialog;

import android.content.Context;

/**
 * 改返结果提示: 已同意; 点击知道了关闭并回调 OnConfirm
 */
public class ChangeBankallowDialog extends ChangeBankDialog {

    public ChangeBankallowDialog(Context context, String msg, DialogCallback callback) {
        super(context, "已同意", msg, "您已同意对方的返现金额修改", callback);
    }
}
