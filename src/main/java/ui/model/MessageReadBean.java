/*
 * Holds one message entry, with its flags and times all kept as strings. Every getter passes
 * through returnInfo, so any empty field reads as "" rather than null.
 */
package ui.model;

public class MessageReadBean extends BaseBean {

    private String id;
    private String sessionId;//消息ID
    private String title;//消息标题
    private String content;//消息内容
    /**
     * Compared as text. An unset value reads as "", which matches neither 0 nor 1.
     */
    private String read;//是否已读 0未读 1已读
    private String sendType;//类型 0系统类 4消息类
    private String sign;//用户ID
    /**
     * Times arrive as strings and are returned unparsed, so any formatting is left to the caller.
     */
    private String createTime;
    private String updateTime;
    private String delFlag;//是否删除 0未删除 1已删除

    public String getId() {
        return returnInfo(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionId() {
        return returnInfo(sessionId);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTitle() {
        return returnInfo(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return returnInfo(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns "" when unset, so a check like "1".equals(getRead()) is false for a missing flag,
     * the same as for "0".
     */
    public String getRead() {
        return returnInfo(read);
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getSendType() {
        return returnInfo(sendType);
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSign() {
        return returnInfo(sign);
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCreateTime() {
        return returnInfo(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return returnInfo(updateTime);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDelFlag() {
        return returnInfo(delFlag);
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
