/*
 * Wraps one machine serial number, readable through getSn and never set here.
 */
package ui.activity.poscontrol.beanmodel;

/**
 * 类说明: 订单下的机具序列号
 */
public class OrderSn {
    private String sn;

    public String getSn() {
        return sn;
    }
}
