/*
 * Pairs an online flag, false by default, with a tip string that reads as "" when empty.
 */
package ui.model;

public class OnLineBean extends BaseBean {

    private boolean online;//是否在线

    private String tip;//提示信息

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getTip() {
        return returnInfo(tip);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
