// Stand-in for com.jzxiang.pickerview (TimePickerDialog), which no registry serves: a DialogFragment over the
// platform DatePickerDialog, limited to the builder's min/max, that hands the picked date's millis to the callback.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows the platform date picker instead of the library's wheel picker, so it never asks for a
 * time of day. YEAR_MONTH still shows a day field, which is reset to 1 in the result.
 */
public class TimePickerDialog extends DialogFragment {
    private Type type = Type.YEAR_MONTH_DAY;
    private OnDateSetListener callBack;
    private long minMillseconds, maxMillseconds, currentMillseconds = System.currentTimeMillis();
    private String title;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentMillseconds);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            c.set(year, month, day);
            if (type == Type.YEAR_MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
            if (callBack != null) callBack.onDateSet(this, c.getTimeInMillis());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (minMillseconds > 0) dialog.getDatePicker().setMinDate(minMillseconds);
        if (maxMillseconds > 0) dialog.getDatePicker().setMaxDate(maxMillseconds);
        if (title != null) dialog.setTitle(title);
        return dialog;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
