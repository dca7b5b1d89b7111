// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: the service is not rebuilt, so init sets nothing up.
package com.kf5.sdk.system.init;

import android.content.Context;

public class KF5SDKInitializer {
    public static void init(Context context) {
    }
}
