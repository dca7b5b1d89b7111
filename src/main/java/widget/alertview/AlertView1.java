/*
 * The same dialog as AlertView with the same constructor arguments; it adds no behaviour, so
 * closing after button presses follows the parent's rules.
 */
package widget.alertview;

import android.content.Context;

/**
 * 带扩展布局 (如验证码输入框) 的提示框, 点击按钮后由调用方 dismiss
 */
public class AlertView1 extends AlertView {

    public AlertView1(String title, String msg, String cancel, String[] destructive, String[] others,
                      Context context, Style style, OnItemClickListener onItemClickListener) {
        super(title, msg, cancel, destructive, others, context, style, onItemClickListener);
    }
}
