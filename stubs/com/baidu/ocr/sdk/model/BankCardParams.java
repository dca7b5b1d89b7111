// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the request for reading a bank card photo.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
