/*
 * Request body with one telephone number; it has a setter and no getter.
 */
package Bean;

public class PhoneNumerParamBean {
    private String telephoneNumber;

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }
}
