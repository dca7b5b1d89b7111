// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: OCR is not rebuilt. An ID card or bank card is read
// from a QR code in the photo given, whose text (UTF-8) is key=value lines named as the result's getters: idNumber, name, gender,
// address, signDate, expiryDate for an ID card; bankCardNumber, bankCardType (Debit or Credit), bankName for a bank card. A photo
// without a QR code, and every other call, answers through onError with an OCRError; nothing is sent anywhere.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    private static OCRError unavailable() {
        return new OCRError(-1, "OCR not available");
    }

    /** The key=value lines of the QR code in the photo, or null when it holds none. */
    private static Map<String, String> fields(File photo) {
        Bitmap b = BitmapFactory.decodeFile(photo.getAbsolutePath());
        if (b == null) return null;
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
        Map<String, String> fields = new HashMap<>();
        for (String line : text.split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        return fields;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(unavailable());
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> fields = fields(params.getImageFile());
        if (fields == null) listener.onError(new OCRError(-1, "no QR code in the photo"));
        else listener.onResult(new IDCardResult(fields));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        Map<String, String> fields = fields(params.getImageFile());
        if (fields == null) listener.onError(new OCRError(-1, "no QR code in the photo"));
        else listener.onResult(new BankCardResult(fields));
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
