// Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: the fields read from a bank card (never produced by this stand-in).
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public enum BankCardType { Unknown, Debit, Credit }

    private String bankCardNumber, bankName;
    private BankCardType bankCardType = BankCardType.Unknown;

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
