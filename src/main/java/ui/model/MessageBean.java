/*
 * Holds one chat message: its direction, content, sender, receiver, a long time value, sign, type
 * and user id. Every field has a plain getter and setter with no checks, so an instance can be
 * filled field by field before storing it or after reading it back.
 */
package ui.model;

// 客服聊天消息，存于本地 messageTable；messageType 0 为收到，1 为发出
public class MessageBean {
    /**
     * An int, so an unset message reads 0, which counts as received under the class comment's
     * scheme.
     */
    private int messageType;
    private String contentInfo;
    private String fromInfo;
    private String toInfo;
    /**
     * Stays 0 until setTimeInfo is called.
     */
    private long timeInfo;
    private String signInfo;
    private String type;
    private String userId;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public String getFromInfo() {
        return fromInfo;
    }

    public void setFromInfo(String fromInfo) {
        this.fromInfo = fromInfo;
    }

    public String getToInfo() {
        return toInfo;
    }

    public void setToInfo(String toInfo) {
        this.toInfo = toInfo;
    }

    public long getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(long timeInfo) {
        this.timeInfo = timeInfo;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
