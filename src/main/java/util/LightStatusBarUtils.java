/*
 * Switches status bar icons between dark and light by setting or clearing one flag on the window's
 * decor view, keeping its other visibility flags.
 */
package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class LightStatusBarUtils {

    /** dark 为 true 时状态栏文字和图标为深色 */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // The flag exists only from API 23 (M), so older releases return without change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
