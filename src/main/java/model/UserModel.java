/*
 * Holds a username and password as Strings. Each setter assigns its lowercase parameter to the
 * capitalized field, which needs no this prefix because the names differ by case.
 */
package model;

public class UserModel {

    private String Username;
    private String Password;


    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }


}
