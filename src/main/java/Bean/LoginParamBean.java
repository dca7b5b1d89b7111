/*
 * Carries a customName and passWord pair as private Strings with plain accessors; the password is
 * kept exactly as passed to the setter.
 */
package Bean;

public class LoginParamBean {
    private String customName;

    private String passWord;

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
