/*
 * Defines the two sides of a paged device-list screen. The presenter fetches pages of records. The
 * view receives the accumulated lists, plus signals to end a refresh or a load-more and to turn
 * further loading on or off.
 */
package ui.activity.poscontrol.contract;

import base.BaseInfoView;
import base.BasePresenter;

import java.util.List;

import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;

public interface MyPosControlContract {

    interface View extends BaseInfoView {
        /**
         * When isNetData is true, the list was just refreshed from page 1; when false, a new page
         * was appended to it.
         */
        void upDateUI(MyPosBean bean,List<MyPosBean.RecordsBean> recordsBeans,boolean isNetData);

        void upDateInfoListUI(PosInfoBean infoBean,List<PosInfoBean.RecordsBean> recordsBeans);

        void hasLoadMore(boolean hasLoadMore);

        void refreshComplete();

        void loadMoreComplete();

        void refreshData();

    }

    interface Presenter extends BasePresenter{

        void getUnActiveList(String searchKeyWord,boolean isNetData, String startTime, String endTime);

        void getPosInfoList(String searchKeyWord,int status,boolean isNetData);

    }

}
