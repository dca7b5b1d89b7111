/*
 * Holds a secret and a validation code, each write-only through its setter.
 */
package ui.model;

public class PayPwdBean {

    private String secret;
    private String validateCode;

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
