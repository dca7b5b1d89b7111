/*
 * Presenter for a trade record list. getInfo wraps the customer id in a TradeRecordBean and
 * serialises it with Gson into a JSON request body. It posts that body through the TradeRecordBiz
 * given to setBiz. Returned items accumulate in a presenter-owned list that a refresh clears
 * first, and the full list goes to the view. isRefresh picks refreshComplete or loadMoreComplete
 * on either outcome.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import com.google.gson.Gson;

import dao.TradeRecordItem;
import dao.TradeRecordOutput;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.profit.biz.TradeRecordBiz;
import ui.activity.profit.contract.TradeRecordContract;
import ui.model.TradeRecordBean;

public class TradeRecordPresenter implements TradeRecordContract.Presenter {
    TradeRecordContract.View view;
    TradeRecordBiz tradeRecordBiz;
    List<TradeRecordItem> list = new ArrayList<>();
    @Inject
    public TradeRecordPresenter(TradeRecordContract.View view) {
        this.view = view;

    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.tradeRecordBiz = (TradeRecordBiz) biz;
    }

    @Override
    public void getInfo(boolean isRefresh,String customId) {
        if (isRefresh) {
            // Clearing happens before the request is sent, so a refresh always starts from an
            // empty list.
            list.clear();
        }
        view.loading(true);
        TradeRecordBean tradeRecordBea =new TradeRecordBean();
        tradeRecordBea.setCustomId(customId);
        // The body is the JSON form of a bean with only customId set; by default Gson leaves null
        // fields out.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(tradeRecordBea));
        tradeRecordBiz.getTradeInfo(requestBody,new BaseBiz.Callback<TradeRecordOutput>() {
            @Override
            public void onSuccess(TradeRecordOutput tradeRecordOutput) {
                // Items are appended to the existing list, so the view receives every item
                // collected since the last refresh.
                list.addAll(tradeRecordOutput.getItems());
                view.upDateUI(list);
                // Load-more is switched off after each success.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(TradeRecordOutput tradeRecordOutput) {
                view.loading(false);
                // Completion is signalled on failure too, so the refresh or load-more state is
                // ended in both cases.
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }
}
