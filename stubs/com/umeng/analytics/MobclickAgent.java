// Stand-in for Umeng analytics (com.umeng.analytics), which no registry serves: analytics is not rebuilt, so
// page starts and ends are not recorded or sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
