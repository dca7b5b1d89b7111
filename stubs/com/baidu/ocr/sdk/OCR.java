// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: OCR is not rebuilt, so every call answers through onError with an OCRError
// saying that it is not available; nothing is sent anywhere.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    private static OCRError unavailable() {
        return new OCRError(-1, "OCR not available");
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(unavailable());
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(unavailable());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onError(unavailable());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(unavailable());
    }

    public String getLicense() {
        return null;
    }

    public void release() {
    }
}
