/*
 * Describes the red packets usable for an order: shopTickets is an untyped list of Object, while
 * each userShopTickets entry carries only a count.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 下单时可用的红包：商城红包与用户持有的红包数量
 */
public class RedBallnumBean {
    private List<Object> shopTickets;
    private List<UserShopTicketsBean> userShopTickets;

    public List<Object> getShopTickets() {
        return shopTickets;
    }

    public List<UserShopTicketsBean> getUserShopTickets() {
        return userShopTickets;
    }

    public static class UserShopTicketsBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
