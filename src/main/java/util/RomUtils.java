/*
 * Maps the device to one of four integer codes, checking the lower-cased manufacturer name first
 * and the platform version second, so callers can choose how to set dark status bar text.
 */
package util;

import android.os.Build;

public class RomUtils {

    public static final int MIUI = 1;
    public static final int FLYME = 2;
    public static final int ANDROID_M = 3;
    public static final int OTHER = 4;

    /**
     * 可以设置深色状态栏文字的系统类型: 1 小米, 2 魅族, 3 Android 6.0 以上, 4 其他(不能设置)
     */
    public static int getLightStatausBarAvailableRomType() {
        // A null manufacturer becomes the empty string, which matches neither name check, so the
        // result depends only on the SDK test.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return MIUI;
        }
        if (manufacturer.contains("meizu")) {
            return FLYME;
        }
        // The name checks come first, so a matching maker on Android 6.0 or newer still gets 1 or
        // 2, never 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ANDROID_M;
        }
        return OTHER;
    }
}
