/*
 * Starts the SDK's CameraActivity for a result, passing the absolute path of the file the photo is
 * written to and the content type to capture. The caller later reads that file in onActivityResult
 * under the same requestCode. Every public starter picks a file from FileUtil. The ID-card and
 * bank-card-front starters pass their own content type. The rest go through startCapture with the
 * general type. Every path ends in start, which builds the single Intent.
 */
package Utils;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

/**
 * 打开拍照页面, 照片保存到 FileUtil 给出的文件里, 调用方在 onActivityResult 中读取
 */
public class OCRUtils {

    /**
     * Front of an ID card: passes CONTENT_TYPE_ID_CARD_FRONT instead of the general type that the
     * startCapture-based starters use.
     */
    public static void startIDCardFront(Activity activity, int requestCode) {
        start(activity, FileUtil.getSaveFileSfzzm(activity), CameraActivity.CONTENT_TYPE_ID_CARD_FRONT, requestCode);
    }

    public static void startIDCardBack(Activity activity, int requestCode) {
        start(activity, FileUtil.getSaveFileSfzfm(activity), CameraActivity.CONTENT_TYPE_ID_CARD_BACK, requestCode);
    }

    public static void startBankCard(Activity activity, int requestCode) {
        start(activity, FileUtil.getSaveFile(activity), CameraActivity.CONTENT_TYPE_BANK_CARD, requestCode);
    }

    /** 银行卡背面 */
    public static void startBankCardBack(Activity activity, int requestCode) {
        // Bank card back is taken as a general photo, unlike startBankCard, which passes the
        // bank-card content type.
        startCapture(activity, FileUtil.getBankBackFile(activity), requestCode);
    }

    /** 银行卡背面 (6.0 以下, 不需要动态权限) */
    public static void startBankCardBack2(Activity activity, int requestCode) {
        // The body is identical to startBankCardBack, and nothing here checks the Android version,
        // so any permission handling happens in the caller.
        startCapture(activity, FileUtil.getBankBackFile(activity), requestCode);
    }

    /** 营业执照 */
    public static void startBusinessLicense(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getBusinessLicense(activity), requestCode);
    }

    /** 营业执照 (6.0 以下, 不需要动态权限) */
    public static void startBusinessLicense2(Activity activity, int requestCode) {
        // Same file and content type as startBusinessLicense; the two differ only in name.
        startCapture(activity, FileUtil.getBusinessLicense(activity), requestCode);
    }

    /** 手持身份证 */
    public static void startFace(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getSaveFileFace(activity), requestCode);
    }

    /** 手持身份证 (6.0 以下, 不需要动态权限) */
    public static void startFace2(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getSaveFileFace(activity), requestCode);
    }

    public static void startUserIcon(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getUserIconFile(activity), requestCode);
    }

    /** 经营环境照 */
    public static void startEnvironment(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getEnvironment(activity), requestCode);
    }

    /** 门头照 */
    public static void startDoor(Activity activity, int requestCode) {
        startCapture(activity, FileUtil.getDoor(activity), requestCode);
    }

    /** 普通拍照 */
    public static void startCapture(Activity activity, File file, int requestCode) {
        start(activity, file, CameraActivity.CONTENT_TYPE_GENERAL, requestCode);
    }

    /**
     * file must be non-null, because getAbsolutePath is called on it.
     */
    private static void start(Activity activity, File file, String contentType, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        // The requestCode comes back in the activity's onActivityResult and is how the caller
        // tells which photo was taken, so each kind of photo should use its own code.
        activity.startActivityForResult(intent, requestCode);
    }
}
