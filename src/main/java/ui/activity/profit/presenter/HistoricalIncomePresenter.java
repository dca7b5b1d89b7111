/*
 * Presenter that fetches income history for one id: it serialises a MyearningsParamBean carrying
 * the id into a JSON request body with Gson, sends it through HistoricalIncomeBiz, and shows the
 * accumulated items together with the response's getSylj value. A refresh clears the shared list
 * first; otherwise new items are appended to it. setBiz must be called before getInfo.
 */
package ui.activity.profit.presenter;

import Bean.HistoricalincomeBean;
import Bean.MyearningsParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.profit.biz.HistoricalIncomeBiz;
import ui.activity.profit.contract.HistoricalIncomeContract;

public class HistoricalIncomePresenter implements HistoricalIncomeContract.Presenter {
    HistoricalIncomeContract.View view;
    List<HistoricalincomeBean.DataBean.ItemsBean> list=new ArrayList<>();
    HistoricalIncomeBiz historicalIncomeBiz;
    @Inject
    public HistoricalIncomePresenter(HistoricalIncomeContract.View view) {
        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        historicalIncomeBiz= (HistoricalIncomeBiz) baseBiz;
    }

    @Override
    public void getInfo(final boolean isRefresh, String id) {
        if(isRefresh){
            // Clearing happens without a repaint, so old rows stay on screen until a response
            // arrives.
            list.clear();
        }
        view.loading(true);

        MyearningsParamBean myearningsParamBean=new MyearningsParamBean();
        myearningsParamBean.setCustomId(id);
        // The id is sent as the bean's customId, posted with media type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(myearningsParamBean));

        historicalIncomeBiz.getHistoryInfo(body, new BaseBiz.Callback<HistoricalincomeBean.DataBean>() {
            @Override
            public void onSuccess(HistoricalincomeBean.DataBean dataBean) {
                list.addAll(dataBean.getItems());
                view.upDateUI(list,dataBean.getSylj());
                // Load-more is disabled after each success; the completion signal follows the
                // isRefresh flag.
                view.hasLoadMore(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HistoricalincomeBean.DataBean dataBean) {
                // Failure leaves the list and the displayed data as they were.
                view.loading(false);
                if(isRefresh){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
            }
        });
    }
}
