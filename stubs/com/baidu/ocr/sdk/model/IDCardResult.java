// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the fields read from an ID card (never produced by this stand-in).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String address, idNumber, name, gender, signDate, expiryDate;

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
