/*
 * Pairs the failure message with the level int; both are fixed in the constructor and have no
 * setters.
 */
package event;

/**
 * 网络层请求失败时发出; level 大于 0 时页面会重试 (onNetError)
 */
public class NetErrorEvent {

    private String msg;
    private int level;

    public NetErrorEvent(String msg, int level) {
        this.msg = msg;
        this.level = level;
    }

    public String getMsg() {
        return msg;
    }

    public int getLevel() {
        return level;
    }
}
