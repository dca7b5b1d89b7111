/*
 * Shows a list of orders loaded through OrderPresenter with the arguments "1","1", reloading on
 * every onResume and on each pull-to-refresh, drawn by an OrderWaitAdapter. It also handles two
 * EventBus events. A PayOrderEvent opens PaymentorderActivity with the order id and price. A
 * CancelOrderEvent asks for confirmation in a dialog before calling presenter.cancleOrder.
 * onCreateView binds the views, injects presenter and biz and links them, and onDestroyView clears
 * the adapter so the next view gets a fresh one.
 */
package ui.fragment;

import Bean.OrderBean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.CancelOrderEvent;
import event.NetErrorEvent;
import event.PayOrderEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.PaymentorderActivity;
import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.component.DaggerOrderComponent;
import ui.activity.order.contract.OrderContract;
import ui.activity.order.module.OrderModule;
import ui.activity.order.presenter.OrderPresenter;
import ui.adapter.OrderWaitAdapter;

import util.AlertUtils;

/**
 * 待付款
 **/

public class OrderWaitFra extends LazyFragment implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;
    @Inject
    OrderBiz biz;

    OrderWaitAdapter adp;
    private boolean isPrepared;
    /**
     * Starts true and is only ever set to false by lazyLoad.
     */
    private boolean isALeady = true;
    private SharedPreferences sp;
    AlertDialog updateDialog;
    private Unbinder unbinder;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Must run before setBiz; until the component injects them, presenter and biz are null.
        DaggerOrderComponent.builder().orderModule(new OrderModule(this)).build().inject(this);
        presenter.setBiz(biz);
        // Every list, cancel and refresh request reads the user id from here when it is sent,
        // passing null if no "id" entry exists.
        sp=getActivity().getSharedPreferences("ToBuy",Context.MODE_PRIVATE);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);//水平滑动时禁用下拉刷新功能
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Sends the same query as onResume, so a pull and a resume fetch identical data.
                presenter.getOrderList(true,sp.getString("id",null),"1","1");
            }
        });
        return view;
    }

    @Override
    protected void lazyLoad() {
        // This only flips isALeady; the list itself is loaded from onResume and from the refresh
        // gesture.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        } else {
            isALeady = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerPayEvent(PayOrderEvent event){
        // id and price are turned into strings by concatenation before being added as extras, so
        // the payment screen must read both as String values; it is started for a result with
        // request code 11.
        Intent i=new Intent(getContext(),PaymentorderActivity.class);
        i.putExtra("id",""+event.id);
        i.putExtra("price",""+event.price);
        startActivityForResult(i,11);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(CancelOrderEvent event){
        AlertUtils.showInfo(getActivity(), new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int pos) {
                // Only dialog position 0 sends the cancel request; any other choice leaves the
                // order untouched. The user id is read when the choice is made, not when the event
                // arrived.
                if (pos == 0) {
                    presenter.cancleOrder(event.orderId, sp.getString("id", null), "1", "1");
                }
            }
        }, "提示", "是否取消订单？").show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after this nulls rv and ptr, so no View callback may run afterwards.
        biz.onDestory();
        unbinder.unbind();
        // With the adapter dropped, the next upDateUI builds one for the recreated RecyclerView
        // instead of notifying an adapter that belonged to the destroyed view.
        adp = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the payment screen opened in
        // registerPayEvent, so the list is fetched again each time the fragment comes back to the
        // foreground.
        presenter.getOrderList(true,sp.getString("id",null),"1","1");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<OrderBean.DataBean.ItemsBean> data) {
        // Builds the adapter on the first call after each view creation; later calls only notify
        // it, so it keeps drawing from the list it was built with.
        if(adp==null) {
            adp = new OrderWaitAdapter(getActivity(), data);
            rv.setAdapter(adp);
        }else{
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean flag) {
        rv.setHasLoadMore(flag);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
