/*
 * Static Android helpers: shared date formatters, dp and sp to pixel conversion from display
 * metrics, an installed-package lookup, the external storage path and hiding the soft keyboard.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SysUtils {

    /**
     * Six date patterns fixed to the China locale, each held as one static instance that every
     * caller shares.
     */
    public static final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static final SimpleDateFormat sf3 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    public static final SimpleDateFormat sf4 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat sf5 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The result is returned as a float without a cast, so the added 0.5 stays in the value:
        // 14 sp at scaledDensity 3 returns 42.5.
        return spValue * fontScale + 0.5f;
    }

    /** 是否安装了微信 */
    public static boolean isWeixinAvilible(Context context) {
        // Walks the full installed package list fetched with flags 0 and compares each package
        // name exactly against one fixed name; a null list gives false.
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getExternalSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static void closeInputMethod(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 puts no implicit-only condition on hiding the keyboard for the window named
            // by the token; if there is no manager, nothing happens.
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
