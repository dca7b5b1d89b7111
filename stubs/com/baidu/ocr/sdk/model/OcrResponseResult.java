// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the JSON text of a general OCR answer (never produced by this stand-in).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
