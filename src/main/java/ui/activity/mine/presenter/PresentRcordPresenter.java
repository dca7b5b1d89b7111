/*
 * Loads a customer's withdrawal records into a list kept across calls and filters that list by
 * month for display. getList clears the list first on refresh and appends to it otherwise, then
 * hands the same list object to the view. getSelectList works only on what earlier loads collected
 * and never calls the server.
 */
package ui.activity.mine.presenter;

import Bean.PresentRecordBean;
import Bean.PresentRecordParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.biz.PresentRecordBiz;
import ui.activity.mine.contract.PresentRecordContract;

import util.LogUtils;

public class PresentRcordPresenter implements PresentRecordContract.Presenter {
    PresentRecordContract.View view;
    PresentRecordBiz presentRecordBiz;
    /**
     * Shared by getList and getSelectList; upDateUI receives this same instance each time.
     */
    List<PresentRecordBean.ItemsBean> list = new ArrayList<>();

    @Inject
    public PresentRcordPresenter(PresentRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        presentRecordBiz = (PresentRecordBiz) biz;
    }

    @Override
    public void getList(final boolean isRefresh, String customId) {
        // Clearing happens before the request, so a failed refresh leaves the list empty.
        if (isRefresh) {
            list.clear();
        }
        view.loading(true);
        PresentRecordParamBean paramBean = new PresentRecordParamBean();
        paramBean.setCustomId(customId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramBean));
        presentRecordBiz.getList(body, new BaseBiz.Callback<PresentRecordBean>() {
            @Override
            public void onSuccess(PresentRecordBean bean) {
                list.addAll(bean.getItems());
                view.upDateUI(list);
                // Load-more is switched off after every successful load.
                view.hasLoadMore(false);
                // The flag picks which completion the view gets; onFailure repeats the choice, so
                // the refresh or load-more state ends on either outcome.
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);

            }

            @Override
            public void onFailure(PresentRecordBean presentRecordBean) {
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });

    }

    @Override
    public void getSelectList(String mon) {
        // An empty cache shows a message and skips upDateSelect. A non-empty cache with no month
        // match still calls upDateSelect, with an empty list.
        if (list.size() == 0) {
            view.showMsg("您暂时没有提现记录");
            return;
        }
        List<PresentRecordBean.ItemsBean> list2 = new ArrayList<>();
        for (PresentRecordBean.ItemsBean bean : list) {
            // Exact string match: mon "03" does not select an item whose getMon is "3".
            if (bean.getMon().equals(mon)) {
                list2.add(bean);
            }
        }
        LogUtils.d(" list.size()" + list.size());
        view.upDateSelect(list2);
    }
}
