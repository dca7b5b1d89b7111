/*
 * Registration request with four fields: user name, real name, password and repeated password,
 * each set separately and none readable back. Nothing here compares passWord with rePassWord.
 */
package Bean;

public class RegisterParamBean {
    private String userName;
    private String realName;
    private String passWord;
    private String rePassWord;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setRePassWord(String rePassWord) {
        this.rePassWord = rePassWord;
    }
}
