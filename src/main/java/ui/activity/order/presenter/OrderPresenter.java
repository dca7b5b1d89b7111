/*
 * Backs the order-list screen. It fetches orders filtered by flag and payment state into a shared
 * list, and cancels orders or confirms their receipt. After a successful cancel or confirm it
 * reloads the list with the same filters, and a confirm also posts a completion event on the
 * default EventBus.
 */
package ui.activity.order.presenter;

import Bean.CancelOrder;
import Bean.OrderBean;
import Bean.OrderParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import coom.MyType;

import event.CloseActEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.contract.OrderContract;

import util.ToastUtils;

public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;
    OrderBiz orderBiz;

    /**
     * Accumulates across calls and is emptied only by a refresh. The same instance is handed to
     * the view every time.
     */
    List<OrderBean.DataBean.ItemsBean> list = new ArrayList<>();

    @Inject
    public OrderPresenter(OrderContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.orderBiz = (OrderBiz) baseBiz;
    }

    @Override
    public void getOrderList(final boolean isRefresh, final String customId, String flag, String isPay) {

        // Clearing and pushing the empty list first blanks the screen before the request returns.
        if (isRefresh) {
            list.clear();
            view.upDateUI(list);
        }
        view.loading(true);
        OrderParamBean b = new OrderParamBean();
        b.setFlag(flag);
        b.setCustomId(customId);
        b.setIsPay(isPay);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(b));

        orderBiz.getOrder(body, new BaseBiz.Callback<OrderBean.DataBean>() {
            @Override
            public void onSuccess(OrderBean.DataBean dataBean) {

                // Results are appended, not replaced. A load-more call with 10 items already shown
                // and 10 returned leaves 20 in the list.
                list.addAll(dataBean.getItems());
                view.upDateUI(list);
                // Called on every success, whatever the number of items returned.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(OrderBean.DataBean dataBean) {
                // On failure the list is kept as it was, and only the loading state and the
                // matching refresh or load-more indicator are stopped.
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
    public void checkDetails(String orderId) {

    }

    @Override
    public void checkLogistics(String orderId) {

    }

    @Override
    public void toPay(String orderId) {

    }

    @Override
    public void cancleOrder(int orderId, final String customId, final String flag, final String isPay) {
        view.loading(true);
        CancelOrder t = new CancelOrder();
        // The int id is sent as its decimal string, so 42 becomes "42".
        t.setOrderId(orderId+"");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(t));

        orderBiz.cancleOrder(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.shortToast("取消订单成功");
                view.loading(false);
                // Reloads with isRefresh true, so the list is cleared and refetched with the
                // caller's filters.
                getOrderList(true,customId,flag,isPay);
            }

            @Override
            public void onFailure(Object o) {
                view.loading(false);
            }
        });

    }

    @Override
    public void confirmOrder(String orderId, final String customId, final String flag, final String isPay) {
        view.loading(true);
        // The CancelOrder bean is reused here only to carry the order id.
        CancelOrder t = new CancelOrder();
        t.setOrderId(orderId+"");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(t));

        orderBiz.confirmOrder(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.shortToast("确认收货成功");
                view.loading(false);
                getOrderList(true,customId,flag,isPay);
                // Posted right after the reload is started, before its results arrive.
                EventBus.getDefault().post(new CloseActEvent(MyType.CompleteOrder, ""));
            }

            @Override
            public void onFailure(Object o) {
                view.loading(false);
            }
        });
    }
}
