/*
 * Holds a password that can only be set here; the class has no getter.
 */
package ui.model;

public class AuthBean {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
