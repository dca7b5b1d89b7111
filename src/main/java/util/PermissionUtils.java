/*
 * Checks runtime permissions and reports the outcome through one of three callbacks.
 * checkMorePermissions(Context, String[]) collects the permissions not yet granted;
 * requestMorePermissions asks only for those, and both callback methods call onHasPermission when
 * none are missing, otherwise a denial callback chosen by whether a rationale should be shown for
 * any of them.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCheckCallBack {
        /** 已有全部权限 */
        void onHasPermission();

        /** 用户拒绝过, 需要说明后再申请 */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** 用户拒绝且勾选了不再询问 */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a new list of ungranted permissions in input order, empty when every one is granted.
     */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                list.add(permission);
            }
        }
        return list;
    }

    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> list = checkMorePermissions(activity, permissions);
        // With nothing missing no request is made, so onRequestPermissionsResult will not follow.
        if (list.isEmpty()) {
            return;
        }
        ActivityCompat.requestPermissions(activity, list.toArray(new String[0]), requestCode);
    }

    /** 申请前检查: 第一次直接申请, 拒绝过的交给回调 */
    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> list = checkMorePermissions(activity, permissions);
        if (list.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] denied = list.toArray(new String[0]);
        // No request is made here; before a permission has ever been asked for,
        // shouldShowRequestPermissionRationale returns false, so a first check lands in
        // onUserHasAlreadyTurnedDownAndDontAsk.
        if (shouldShowRationale(activity, denied)) {
            callBack.onUserHasAlreadyTurnedDown(denied);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
        }
    }

    /** 在 onRequestPermissionsResult 里调用 */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> list = checkMorePermissions(activity, permissions);
        if (list.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] denied = list.toArray(new String[0]);
        // One permission with a rationale is enough: if camera shows one and storage does not,
        // both go to onUserHasAlreadyTurnedDown together.
        if (shouldShowRationale(activity, denied)) {
            callBack.onUserHasAlreadyTurnedDown(denied);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
        }
    }

    private static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** 打开本应用的系统设置页 */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
