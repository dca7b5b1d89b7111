/*
 * Carries a userName with a passWord and its repeat, rePassWord, all Strings. Nothing here checks
 * that the two passwords match.
 */
package Bean;

public class ModifyPasswordParamBean {
    private String userName;
    private String passWord;
    private String rePassWord;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setRePassWord(String rePassWord) {
        this.rePassWord = rePassWord;
    }
}
