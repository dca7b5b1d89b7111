// Stand-in for com.qmuiteam.qmui (QMUI Android; the served 2.x is androidx-based and cannot run beside the support
// library), which no registry serves in a support-library form: a dialog on android.support.v7.app.AlertDialog;
// CheckableDialogBuilder shows a single-choice list whose tap calls the listener with the row.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class QMUIDialog extends AlertDialog {

    public QMUIDialog(Context context) {
        super(context);
    }

    public static class CheckableDialogBuilder {
        private final Context context;
        private CharSequence[] items = new CharSequence[0];
        private DialogInterface.OnClickListener listener;
        private int checkedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            this.context = context;
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            this.checkedIndex = checkedIndex;
            return this;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public QMUIDialog create() {
            final QMUIDialog dialog = new QMUIDialog(context);
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
            if (checkedIndex >= 0 && checkedIndex < items.length) list.setItemChecked(checkedIndex, true);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) listener.onClick(dialog, position);
            });
            dialog.setView(list);
            return dialog;
        }
    }
}
