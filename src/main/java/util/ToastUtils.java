/*
 * Shows one toast at a time: each new message cancels the toast held in the static field, then
 * builds and shows a fresh one from the application context.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import net.fenberix.tobuycompany.TobuyApplication;

public class ToastUtils {

    private static Toast toast;

    public static void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Uses the application's static context field when it is set and otherwise its instance
        // getter; if both are null, no toast is shown.
        Context context = TobuyApplication.context != null ? TobuyApplication.context : TobuyApplication.getmInstance();
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }
}
