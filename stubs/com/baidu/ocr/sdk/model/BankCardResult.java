// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the fields read from a bank card (read by the stand-in OCR from the QR code in the photo).
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class BankCardResult {
    public enum BankCardType { Unknown, Debit, Credit }

    private String bankCardNumber, bankName;
    private BankCardType bankCardType = BankCardType.Unknown;

    public BankCardResult(Map<String, String> fields) {
        bankCardNumber = fields.get("bankCardNumber");
        bankName = fields.get("bankName");
        for (BankCardType type : BankCardType.values()) {
            if (type.name().equals(fields.get("bankCardType"))) bankCardType = type;
        }
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }
}
