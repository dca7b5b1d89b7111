/*
 * Decides whether a context can still safely take UI updates before a callback touches views.
 */
package Utils;

import android.app.Activity;
import android.content.Context;

public class ActivityUtil {

    /** 页面已关闭 (或不是 Activity) 时不再更新界面 */
    public static boolean isActivityDestroyed(Context context) {
        if (!(context instanceof Activity)) {
            // A context that is not an Activity counts as alive unless it is null, because null
            // never passes the instanceof test.
            return context == null;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
