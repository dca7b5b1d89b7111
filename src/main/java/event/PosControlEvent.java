/*
 * Wraps a list of PushBackPosBean.RecordsBean items, stored as passed in a public field.
 */
package event;

import java.util.List;

import ui.activity.poscontrol.beanmodel.PushBackPosBean;

public class PosControlEvent {
    public List<PushBackPosBean.RecordsBean> mData;

    public PosControlEvent(List<PushBackPosBean.RecordsBean> data) {
        mData = data;
    }
}
