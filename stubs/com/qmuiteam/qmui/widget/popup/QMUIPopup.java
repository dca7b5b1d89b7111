// Stand-in for com.qmuiteam.qmui (QMUI Android; the served 2.x is androidx-based and cannot run beside the support
// library), which no registry serves in a support-library form: a PopupWindow shown below its anchor, centred on
// it and kept the given margin from the screen's sides. A subclass's getRootLayout() is inflated and the content
// view added into it.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class QMUIPopup {
    protected final Context mContext;
    protected final PopupWindow mWindow;
    private View mContentView;
    private int leftRightMinMargin;

    public QMUIPopup(Context context) {
        this(context, 0);
    }

    public QMUIPopup(Context context, int animStyle) {
        mContext = context;
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
    }

    protected int getRootLayout() {
        return 0;
    }

    protected void onShowConfig() {
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    public void setPopupLeftRightMinMargin(int margin) {
        leftRightMinMargin = margin;
    }

    public void show(View anchor) {
        View root = mContentView;
        if (getRootLayout() != 0) {
            View frame = LayoutInflater.from(mContext).inflate(getRootLayout(), null);
            if (frame instanceof ViewGroup && mContentView != null) {
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                ((ViewGroup) frame).addView(mContentView);
                root = frame;
            }
        }
        mWindow.setContentView(root);
        onShowConfig();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth;
        if (mWindow.getWidth() != ViewGroup.LayoutParams.MATCH_PARENT && root != null) {
            root.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * leftRightMinMargin, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = root.getMeasuredWidth();
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2 - width / 2;
        x = Math.max(leftRightMinMargin, Math.min(x, screenWidth - leftRightMinMargin - width));
        if (width >= screenWidth) x = 0;
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] + anchor.getHeight());
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
