/*
 * Holds one GetBankcardBean.DataBean.ItemsBean reference; the field is public, so callers may
 * bypass the getter and setter.
 */
package event;

import Bean.GetBankcardBean;

public class BankCardEvent {

    public GetBankcardBean.DataBean.ItemsBean bean;

    public BankCardEvent(GetBankcardBean.DataBean.ItemsBean bean) {
        this.bean = bean;
    }

    public GetBankcardBean.DataBean.ItemsBean getBean() {
        return bean;
    }

    public void setBean(GetBankcardBean.DataBean.ItemsBean bean) {
        this.bean = bean;
    }
}
