/*
 * Groups transferred machines by receiving partner: toId and realName name the partner, count
 * gives a total and posRecords holds the machines.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明: 已划拨的伙伴，posRecords 为划拨给该伙伴的机具
 */
public class PushPeopleBean {
    private int toId;
    private String realName;
    private int count;
    /**
     * Not null at construction, and the getter returns this same list rather than a copy.
     */
    private List<PushPosBean.RecordsBean> posRecords = new ArrayList<>();

    public int getToId() {
        return toId;
    }

    public String getRealName() {
        return realName;
    }

    public int getCount() {
        return count;
    }

    public List<PushPosBean.RecordsBean> getPosRecords() {
        return posRecords;
    }
}
