/*
 * Pairs a search label with the activity class it opens, and builds a fixed list of such pairs.
 * setData creates eight new entries in a fixed order on every call, so each caller gets a fresh
 * list it can change without affecting others.
 */
package ui.model;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.MyEarningsActivity;

import ui.activity.mine.BankCardAct;
import ui.activity.mine.MyWalletAct;
import ui.activity.mine.PresentRecordAct;
import ui.activity.poscontrol.MyPosControlAct;
import ui.activity.poscontrol.PosControlMainAct;
import ui.activity.poscontrol.PushBackControlAct;

public class SearchInfoBean {
    public SearchInfoBean() {
    }

    /**
     * The field is public as well as exposed through getters, so it can be changed either way; the
     * capitalised name is used as it stands.
     */
    public String Content;
    /**
     * Holds a class object, not an instance; nothing here starts it.
     */
    public Class<?> cls;//跳转页面

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    /**
     * Despite its name, it sets nothing on existing objects; it returns a new list each time it is
     * called.
     */
    public static List<SearchInfoBean> setData() {
        List<SearchInfoBean> searchBeanList = new ArrayList<>();
        SearchInfoBean searchBean1 = new SearchInfoBean();
        searchBean1.setContent("划拨");
        searchBean1.setCls(MyPosControlAct.class);
        searchBeanList.add(searchBean1);

        SearchInfoBean searchBean2 = new SearchInfoBean();
        searchBean2.setContent("回拨");
        searchBean2.setCls(PushBackControlAct.class);
        searchBeanList.add(searchBean2);

        SearchInfoBean searchBean3 = new SearchInfoBean();
        searchBean3.setContent("POS管理");
        searchBean3.setCls(PosControlMainAct.class);
        searchBeanList.add(searchBean3);

        SearchInfoBean searchBean4 = new SearchInfoBean();
        searchBean4.setContent("钱包管理");
        searchBean4.setCls(MyWalletAct.class);
        searchBeanList.add(searchBean4);

        SearchInfoBean searchBean5 = new SearchInfoBean();
        searchBean5.setContent("银行卡管理");
        searchBean5.setCls(BankCardAct.class);
        searchBeanList.add(searchBean5);

        // This label and "钱包管理" both point to MyWalletAct, so two entries open the same class.
        SearchInfoBean searchBean6 = new SearchInfoBean();
        searchBean6.setContent("提现");
        searchBean6.setCls(MyWalletAct.class);
        searchBeanList.add(searchBean6);

        SearchInfoBean searchBean7 = new SearchInfoBean();
        searchBean7.setContent("我的收益");
        searchBean7.setCls(MyEarningsActivity.class);
        searchBeanList.add(searchBean7);

        SearchInfoBean searchBean8 = new SearchInfoBean();
        searchBean8.setContent("提现记录");
        searchBean8.setCls(PresentRecordAct.class);
        searchBeanList.add(searchBean8);

        return searchBeanList;
    }
}
