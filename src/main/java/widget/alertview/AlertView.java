/*
 * Builds an iOS-like dialog in code: a white vertical card with an optional title and message, a
 * container for extra views, and a row or column of buttons. Alert style is centred at 80% of the
 * screen width; ActionSheet style is full width at the bottom. Destructive labels are numbered
 * from 0, then the other labels, and cancel is -1. Each press reports its number to the listener
 * before the dialog may close itself. The Dialog is created in the constructor, so addExtView,
 * setMarginBottom and setCancelable can be called at any time before show.
 */
package widget.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 仿 iOS 的提示框: Alert 居中, ActionSheet 在底部. 按钮序号从 0 起 (先 destructive 后 others), 取消为 -1.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private final Dialog dialog;
    private final LinearLayout content;
    private final FrameLayout extContainer;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
        // Both label arrays go into one list so destructive entries get the lowest positions:
        // destructive {A} and others {B, C} give A=0, B=1, C=2.
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView tvTitle = text(title, 18, Color.BLACK);
            content.addView(tvTitle);
        }
        if (msg != null) {
            TextView tvMsg = text(msg, 14, Color.DKGRAY);
            content.addView(tvMsg);
        }
        // Added even when empty, between the texts and the buttons, so views added later with
        // addExtView always sit above the buttons.
        extContainer = new FrameLayout(context);
        content.addView(extContainer);

        LinearLayout buttons = new LinearLayout(context);
        // Buttons sit side by side only in Alert style with at most two buttons counting cancel:
        // cancel plus one item makes a row, cancel plus two items a column.
        boolean horizontal = style == Style.Alert && items.size() + (cancel != null ? 1 : 0) <= 2;
        buttons.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Cancel comes first in an Alert (left or top) but last in an ActionSheet.
        if (style == Style.Alert && cancel != null) {
            buttons.addView(button(cancel, CANCELPOSITION, horizontal));
        }
        for (int i = 0; i < items.size(); i++) {
            buttons.addView(button(items.get(i), i, horizontal));
        }
        if (style == Style.ActionSheet && cancel != null) {
            buttons.addView(button(cancel, CANCELPOSITION, horizontal));
        }
        content.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the white card visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (style == Style.ActionSheet) {
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.gravity = Gravity.CENTER;
                // Alert width is 80% of the screen, so 864 px on a display 1080 px wide.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            }
            window.setAttributes(lp);
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(12);
        // The bottom padding is half of the rest: 12 dp on three sides and 6 dp below.
        tv.setPadding(pad, pad, pad, pad / 2);
        return tv;
    }

    private View button(String s, final int position, boolean horizontal) {
        TextView tv = text(s, 16, position == CANCELPOSITION ? Color.GRAY : Color.parseColor("#007AFF"));
        // Buttons replace the text padding with none at the sides and 12 dp above and below.
        tv.setPadding(0, dp(12), 0, dp(12));
        // In a row each button gets width 0 and weight 1, so they share the width equally; in a
        // column each fills the width.
        LinearLayout.LayoutParams lp = horizontal
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                // Alert 样式带扩展布局时由调用方自己 dismiss
                if (style == Style.ActionSheet || extContainer.getChildCount() == 0 || position == CANCELPOSITION) {
                    // The listener runs before this check, so it can read input from the extra
                    // views while the dialog is still showing.
                    dismiss();
                }
            }
        });
        return tv;
    }

    private int dp(int dp) {
        // Converts dp to px with rounding: 12 dp at density 3 gives 36 + 0.5, cast to 36.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public AlertView addExtView(View extView) {
        // Views stack in a FrameLayout, so several added views overlap; adding any one also
        // changes when Alert buttons close the dialog.
        extContainer.addView(extView);
        return this;
    }

    /** 整体上移, 用于软键盘弹出时 */
    public void setMarginBottom(int marginBottom) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The value is taken as dp and stored negated as the window's y offset: 100 at density
            // 2 sets y to -200.
            lp.y = -dp(marginBottom);
            window.setAttributes(lp);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // Both back-key cancelling and outside-touch cancelling follow the same flag.
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        // The showing state is checked first, so a second show, or a dismiss while hidden, does
        // nothing more.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
