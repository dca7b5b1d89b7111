/*
 * Builds dialogs: an alert and a bottom sheet through AlertView, a plain loading dialog, and date
 * pickers. showInfo and checkInfo forward the clicked position to an AlertViewControl and return
 * the configured AlertView. The three public picker methods differ only in title and picker type
 * and share one private builder that bounds the range by whole days around the current time.
 */
package util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import widget.alertview.AlertView;
import widget.alertview.OnItemClickListener;

public class AlertUtils {

    /**
     * Kept long so daysBefore * DAY below is long arithmetic: 30 days is 2,592,000,000 ms, above
     * the int range.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public interface AlertViewControl {
        void onItemClickListener(int position);
    }

    /** 提示框: 取消 / 确定, 确定为 0 */
    public static AlertView showInfo(Context context, final AlertViewControl control, String title, String msg) {
        return new AlertView(title, msg, "取消", null, new String[]{"确定"}, context, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // control is captured by the anonymous listener, so a null control throws
                        // only when an item is clicked.
                        control.onItemClickListener(position);
                    }
                }).setCancelable(true);
    }

    /** 底部选项列表, 选项序号从 0 起 */
    public static AlertView checkInfo(Context context, final AlertViewControl control, String title, String[] items) {
        // The cancel text goes in apart from items, so items holds just the choosable options.
        return new AlertView(title, null, "取消", null, items, context, AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        control.onItemClickListener(position);
                    }
                }).setCancelable(true);
    }

    /** 加载中 */
    public static AlertDialog loadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp converted to pixels for this screen's density, used for the outer padding and the
        // gap before the label.
        int pad = SysUtils.dip2px(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        // Outside touches do not dismiss it, but since setCancelable is not called the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** 年月日 */
    public static TimePickerDialog timePicker2(Context context, int daysBefore, int daysAfter, long current, OnDateSetListener listener) {
        return timePicker("选择日期", Type.YEAR_MONTH_DAY, daysBefore, daysAfter, current, listener);
    }

    /** 年月 */
    public static TimePickerDialog timePicker3(Context context, int daysBefore, int daysAfter, long current, OnDateSetListener listener) {
        return timePicker("选择月份", Type.YEAR_MONTH, daysBefore, daysAfter, current, listener);
    }

    /** 年月日 (明细) */
    public static TimePickerDialog timePicker4(Context context, int daysBefore, int daysAfter, long current, OnDateSetListener listener) {
        return timePicker("选择日期", Type.YEAR_MONTH_DAY, daysBefore, daysAfter, current, listener);
    }

    private static TimePickerDialog timePicker(String title, Type type, int daysBefore, int daysAfter, long current,
                                               OnDateSetListener listener) {
        // The range is anchored at the moment of the call, not at current: with daysBefore 7 and
        // daysAfter 0 it runs from seven days ago to now.
        long now = System.currentTimeMillis();
        return new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setTitleStringId(title)
                .setType(type)
                .setMinMillseconds(now - daysBefore * DAY)
                .setMaxMillseconds(now + daysAfter * DAY)
                .setCurrentMillseconds(current)
                .build();
    }
}
