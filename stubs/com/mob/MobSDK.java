// Stand-in for MobSDK (com.mob), which no registry serves: the ShareSDK host is not rebuilt, so init does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
