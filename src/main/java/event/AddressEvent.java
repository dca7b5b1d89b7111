/*
 * Holds one FindAddressBean.DataBean.ItemsBean reference, stored as passed; the constructor,
 * getter and setter all read or write that single field.
 */
package event;

import Bean.FindAddressBean;

public class AddressEvent {

    private FindAddressBean.DataBean.ItemsBean bean;

    public AddressEvent(FindAddressBean.DataBean.ItemsBean bean) {
        this.bean = bean;
    }

    public FindAddressBean.DataBean.ItemsBean getBean() {
        return bean;
    }

    public void setBean(FindAddressBean.DataBean.ItemsBean bean) {
        this.bean = bean;
    }
}
