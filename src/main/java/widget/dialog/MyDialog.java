/*
 * Builds dialog content in code instead of from layout XML. A subclass calls createCard at the
 * start of onCreate to get a white rounded vertical card, fills it with addText rows, and ends
 * with one addButtons row. The dp helper turns density-independent sizes into the pixel values
 * used for every padding and the corner radius. DialogCallback is the listener type subclasses
 * accept for their confirm, second-action and cancel buttons.
 */
package widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 本应用对话框的基类: 回调接口, 以及用代码搭建的白色圆角卡片
 */
public class MyDialog extends Dialog {

    public interface DialogCallback {
        /** 确定 */
        void OnConfirm();

        /** 第二个操作 (如 忘记/设置密码) */
        void OnConfirm1();

        /** 取消 */
        void OnCancel();
    }

    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 16dp at density 2.75 is
     * 44.0 + 0.5, which truncates to 44.
     */
    protected int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 白色圆角的竖直卡片, 宽度为屏宽的 80% */
    protected LinearLayout createCard() {
        // requestWindowFeature must run before any content is set, or Android throws, so
        // createCard has to be called before setContentView or any other content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        card.setBackground(bg);
        card.setPadding(dp(16), dp(16), dp(16), dp(8));
        // The card's width is 80% of the screen width in pixels, e.g. 1080px gives 864px; its
        // height wraps the rows added later.
        setContentView(card, new ViewGroup.LayoutParams(
                (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded card show, so the corners are
            // not drawn over the default window frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return card;
    }

    /**
     * The size is given in sp, so it follows the user's font scale; each text row is centered and
     * spans the card's full width.
     */
    protected TextView addText(LinearLayout parent, CharSequence text, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(8), 0, dp(8));
        parent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** 底部一排按钮, 文字为 null 的不加 */
    protected TextView[] addButtons(LinearLayout parent, String left, String right,
                                    View.OnClickListener leftClick, View.OnClickListener rightClick) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 holds the left button and index 1 the right one; a slot stays null when its text
        // is null, so callers must null-check before using it.
        TextView[] buttons = new TextView[2];
        if (left != null) {
            buttons[0] = button(row, left, Color.parseColor("#999999"), leftClick);
        }
        if (right != null) {
            buttons[1] = button(row, right, Color.parseColor("#0099E6"), rightClick);
        }
        return buttons;
    }

    private TextView button(LinearLayout row, String text, int color, View.OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(12), 0, dp(12));
        tv.setOnClickListener(click);
        // Width 0 with weight 1 makes the buttons share the row equally, and a lone button takes
        // the whole width.
        row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
