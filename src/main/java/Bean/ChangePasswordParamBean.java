/*
 * Gathers a customer id with the old password, the new password and the repeated new password, all
 * Strings set one at a time.
 */
package Bean;

public class ChangePasswordParamBean {
    private String customId;
    private String oldpassword;
    private String newpassword;
    private String rePassWord;

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setRePassWord(String rePassWord) {
        this.rePassWord = rePassWord;
    }

    /**
     * This int overload stores String.valueOf, so 9 becomes "9", replacing any earlier String
     * value. Nothing here compares newpassword with rePassWord.
     */
    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
