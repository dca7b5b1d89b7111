/*
 * Carries a single customId parameter as a String; two setter overloads accept either text or an
 * int.
 */
package model;

public class PersonalCenterParamBean {

    private String customId;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    /**
     * Converts through String.valueOf, so 42 becomes "42"; whichever setter runs last decides the
     * stored value.
     */
    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
