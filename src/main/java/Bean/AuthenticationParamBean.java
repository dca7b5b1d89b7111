/*
 * Holds one telephoneNumber String, settable only and null until set.
 */
package Bean;

public class AuthenticationParamBean {
    private String telephoneNumber;

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }
}
