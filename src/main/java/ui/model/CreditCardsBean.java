/*
 * Describes one card or product entry with id, name, comment, two image fields, a link and a
 * parent flag, all read-only. It is Serializable, so an instance can travel in an Intent or Bundle
 * extra between screens.
 */
package ui.model;

import java.io.Serializable;

// 信用卡/推荐产品：isParent 为 "1" 时是分类，点开为子列表，否则 link 为办理页面
public class CreditCardsBean implements Serializable {
    private String id;
    private String name;
    private String comment;
    private String img;
    private String smallImg;
    private String link;
    private String isParent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getImg() {
        return img;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getLink() {
        return link;
    }

    public String getIsParent() {
        return isParent;
    }
}
