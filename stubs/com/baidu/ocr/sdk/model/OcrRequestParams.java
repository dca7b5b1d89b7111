// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the request for a general OCR call (business licence).
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
