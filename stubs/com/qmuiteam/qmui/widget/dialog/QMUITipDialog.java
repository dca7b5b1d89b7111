// Stand-in for com.qmuiteam.qmui (QMUI Android; the served 2.x is androidx-based and cannot run beside the support
// library), which no registry serves in a support-library form: a small tip dialog (spinner for loading, ✓ or ✕
// otherwise) with its tip text, on android.support.v7.app.AlertDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends AlertDialog {

    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad, pad, pad, pad);
            if (iconType == ICON_TYPE_LOADING) {
                layout.addView(new ProgressBar(context));
            } else if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL) {
                TextView icon = new TextView(context);
                icon.setText(iconType == ICON_TYPE_SUCCESS ? "✓" : "✕");
                icon.setTextSize(32);
                icon.setGravity(Gravity.CENTER);
                layout.addView(icon);
            }
            if (tipWord != null) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                text.setGravity(Gravity.CENTER);
                layout.addView(text);
            }
            dialog.setView(layout);
            return dialog;
        }
    }
}
