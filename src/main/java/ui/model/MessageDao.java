/*
 * Holds one message's text fields; all getters except getType pass through returnInfo, so an empty
 * value reads as "".
 */
package ui.model;

public class MessageDao extends BaseBean {

    private String content;
    private String from;
    private String sign;
    private String time;
    private String to;
    private String type;

    public String getContent() {
        return returnInfo(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return returnInfo(from);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return returnInfo(to);
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTime() {
        return returnInfo(time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSign() {
        return returnInfo(sign);
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the field as stored, because type is the one field normalized in its setter rather
     * than its getter.
     */
    public String getType() {
        return type;
    }

    /**
     * Empty input is stored as "". If this setter is never called, the getter still returns the
     * default null.
     */
    public void setType(String type) {
        this.type = returnInfo(type);
    }
}
