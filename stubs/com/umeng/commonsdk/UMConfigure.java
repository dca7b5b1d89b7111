// Stand-in for Umeng's common SDK (com.umeng.commonsdk), which no registry serves: analytics is not rebuilt, so
// init sets nothing up and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
