/*
 * Change-result dialog titled for refusal, with its own fallback message; the button closes it and
 * calls OnConfirm.
 */
package widget.dialog;

import android.content.Context;

/**
 * 改返结果提示: 已拒绝; 点击知道了关闭并回调 OnConfirm
 */
public class ChangeBankdeallowDialog extends ChangeBankDialog {

    public ChangeBankdeallowDialog(Context context, String msg, DialogCallback callback) {
        super(context, "已拒绝", msg, "您已拒绝对方的返现金额修改", callback);
    }
}
