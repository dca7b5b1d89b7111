/*
 * Sends debug messages to Logcat only while the public isDebug flag is true; String.valueOf turns
 * a null message into the text "null".
 */
package util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "ToBuy";
    public static boolean isDebug = true;

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
