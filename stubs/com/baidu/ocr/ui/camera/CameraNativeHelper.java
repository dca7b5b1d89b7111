// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the on-device ID card model is not rebuilt; init answers through onError.
package com.baidu.ocr.ui.camera;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (callback != null) callback.onError(-1, new OCRError(-1, "OCR not available"));
    }

    public static void release() {
    }
}
