/*
 * Wraps two OCR calls that each read an image file from a path and report back asynchronously
 * through one ServiceListener string. A bank card yields formatted card fields, and a business
 * license yields the raw JSON response. Failures arrive through the same callback as text starting
 * with "error: ", so callers can only tell them apart by that prefix.
 */
package net.fenberix.tobuycompany;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * 百度 OCR 识别的封装。结果以文本交给 ServiceListener；识别失败时文本为错误信息（含 "error"）。
 */
public class RecognizeService {

    /**
     * Single callback for both outcomes; nothing separate signals that the call failed.
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 银行卡识别。成功时结果为三行："卡号：…"、"类型：…"（Debit/Credit）、"发卡行：…"。
     */
    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // The card type is written as its enum constant name.
                String res = String.format("卡号：%s\n类型：%s\n发卡行：%s",
                        result.getBankCardNumber(),
                        result.getBankCardType().name(),
                        result.getBankName());
                listener.onResult(res);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult("error: " + error.getMessage());
            }
        });
    }

    /**
     * 营业执照识别，结果为服务端返回的 JSON 文本。
     */
    public static void recBusinessLicense(Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The JSON text is passed on unparsed; reading its fields is left to the listener.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult("error: " + error.getMessage());
            }
        });
    }
}
