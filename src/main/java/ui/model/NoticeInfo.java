/*
 * Holds a notice's id and text content as read-only strings.
 */
package ui.model;

// 首页最新公告
public class NoticeInfo {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
