/*
 * Serializable entry with private fields behind getters and setters. The string getters return
 * their field after passing it through the inherited returnInfo, while pushDate and readNumber
 * come back unchanged.
 */
package dao;

import java.io.Serializable;

import ui.model.BaseBean;

public class HomeNewsBean extends BaseBean implements Serializable {

    private String newImag;
    private int readNumber;
    private String url;
    private long pushDate;
    private String bt;

    /**
     * Setters store the value as given and only reads pass through returnInfo, so serialization
     * writes the unprocessed fields.
     */
    public String getBt() {
        return returnInfo(bt);
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public long getPushDate() {
        return pushDate;
    }

    public void setPushDate(long pushDate) {
        this.pushDate = pushDate;
    }

    public String getNewImag() {
        return returnInfo(newImag);
    }

    public void setNewImag(String newImag) {
        this.newImag = newImag;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public String getUrl() {
        return returnInfo(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
