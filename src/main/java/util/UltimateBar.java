/*
 * Holds one activity and colours its window's status bar, and optionally its navigation bar, on
 * API 21 and above; on older releases setColorBar returns without changing anything.
 */
package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 设置状态栏颜色
 */
public class UltimateBar {

    private final Activity activity;

    public UltimateBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param color        状态栏颜色
     * @param applyNav     是否同时设置导航栏颜色
     */
    public void setColorBar(int color, boolean applyNav) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Translucent status is cleared and drawing of system bar backgrounds is enabled; without
        // both, setStatusBarColor has no visible effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        if (applyNav) {
            activity.getWindow().setNavigationBarColor(color);
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            // The content view pads itself for the system bars, so the layout does not sit under
            // the now opaque status bar.
            content.setFitsSystemWindows(true);
        }
    }
}
