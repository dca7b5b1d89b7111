/*
 * Address management contract: the view gets lists of FindAddressBean items with separate refresh,
 * load-more and has-more signals, while the presenter lists addresses, sets the default flag and
 * deletes them.
 */
package ui.activity.mine.contract;

import Bean.FindAddressBean;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

public interface ManagerAddressContract {
    interface View extends BaseInfoView {
        void upDateUI(List<FindAddressBean.DataBean.ItemsBean> data);              //更新UI
        void refreshComplete();                                                    //刷新完成
        void loadMoreComplete();                                                   //加载更多完成
        void hasLoadMore(boolean type);                                            //无更多数据
    }

    interface Presenter extends BasePresenter {
        /**
         * clear is a string passed beside the paging flag; the values it accepts are set by the
         * presenter implementation.
         */
        void getAddressList(boolean isLoadMore, String clear);                    //获取地址列表
        void defaultAddress(String id,String isDefault,int type);                 // 设置是否默认
        /**
         * Like deleteCard, this takes the list position as well as the address id.
         */
        void deleteAddress(String id,int position);                               //删除地址
    }

}
