/*
 * Pairs a customId string with headimgData, another string, using plain getters and setters that
 * do no checks.
 */
package model;

public class PersonalIconBean {
    private String customId;
    private String headimgData;
    public String getCustomId() {
        return customId;
    }
    public void setCustomId(String customId) {
        this.customId = customId;
    }
    public String getHeadimgData() {
        return headimgData;
    }
    public void setHeadimgData(String headimgData) {
        this.headimgData = headimgData;
    }
}
