/*
 * Request body with one telephone number, used for the registration code call.
 */
package Bean;

public class SendPhoneCodeParamBean {
    private String telephoneNumber;

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }
}
