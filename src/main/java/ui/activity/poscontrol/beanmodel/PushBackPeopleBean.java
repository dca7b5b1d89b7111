/*
 * Groups machines for pull-back by partner: the four ids, name and phone describe one partner and
 * request, count and successCount give totals, and posRecords lists that partner's machines. The
 * selected flag starts false and changes only through setSelected.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明: 回拨记录中按伙伴分组的信息，posRecords 为该伙伴的机具
 */
public class PushBackPeopleBean {
    private int fromId;
    private int toId;
    private int acceptId;
    private int requestId;
    private String realName;
    private String phoneNumber;
    private int count;
    private int successCount;
    /**
     * Starts as an empty list rather than null, and getPosRecords hands out this same list, so
     * callers add to it in place.
     */
    private List<PushBackPosBean.RecordsBean> posRecords = new ArrayList<>();
    // 本地展开标记
    private boolean selected;

    public int getFromId() {
        return fromId;
    }

    public int getToId() {
        return toId;
    }

    public int getAcceptId() {
        return acceptId;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getCount() {
        return count;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public List<PushBackPosBean.RecordsBean> getPosRecords() {
        return posRecords;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
