// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the fields read from an ID card (read by the stand-in OCR from the QR code in the photo).
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private String address, idNumber, name, gender, signDate, expiryDate;

    public IDCardResult(Map<String, String> fields) {
        address = fields.get("address");
        idNumber = fields.get("idNumber");
        name = fields.get("name");
        gender = fields.get("gender");
        signDate = fields.get("signDate");
        expiryDate = fields.get("expiryDate");
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
