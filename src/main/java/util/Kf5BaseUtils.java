/*
 * Builds a User-Agent string from the app's version name, the Android release and the device
 * model. If the referenced context is gone or the package lookup fails, the version stays empty,
 * giving "KF5/ (Android " followed by release and model.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.ref.SoftReference;

/**
 * 给客服 SDK 用的 User-Agent
 */
public class Kf5BaseUtils {

    public static String getAgent(SoftReference<? extends Context> reference) {
        Context context = reference.get();
        String version = "";
        if (context != null) {
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return "KF5/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
