// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: an OCR access token (never issued by this stand-in).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
