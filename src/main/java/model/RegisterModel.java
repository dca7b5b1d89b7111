/*
 * Declares four private String fields and no methods, so code outside the class cannot read or set
 * them.
 */
package model;

public class RegisterModel {

    private String Phonenumber;
    private String Password;
    private String Verificationcode;
    private String Username;


}
