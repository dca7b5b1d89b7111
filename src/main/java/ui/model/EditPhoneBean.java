/*
 * Holds a content string and a validation code, each write-only through its setter.
 */
package ui.model;

public class EditPhoneBean {

    private String content;
    private String validateCode;

    public void setContent(String content) {
        this.content = content;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
