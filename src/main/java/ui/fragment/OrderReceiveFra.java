/*
 * Shows a pull-to-refresh list of orders loaded through OrderPresenter with the arguments "2","2",
 * drawn by an OrderReceiveAdapter. onCreateView binds the views, injects and links presenter and
 * biz, and hooks the refresh gesture to getOrderList. It starts no refresh itself; the first load
 * comes from lazyLoad once the fragment is visible. A ConfirmOrderEvent posted on EventBus makes
 * it ask the presenter to confirm that order. Results come back through upDateUI, refreshComplete,
 * loadMoreComplete and hasLoadMore.
 */
package ui.fragment;

import Bean.OrderBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import event.ConfirmOrderEvent;
import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.component.DaggerOrderComponent;
import ui.activity.order.contract.OrderContract;
import ui.activity.order.module.OrderModule;
import ui.activity.order.presenter.OrderPresenter;
import ui.adapter.OrderReceiveAdapter;

/**
 * 待收货
 **/

public class OrderReceiveFra extends LazyFragment implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;
    @Inject
    OrderBiz biz;

    OrderReceiveAdapter adp;

    private boolean isPrepared;
    /**
     * Cleared after the first lazy refresh and never set again, so lazyLoad refreshes at most once
     * per instance.
     */
    private boolean isALeady = true;
    private SharedPreferences sp;
    private Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Injection has to come before setBiz, since both fields are null until the component sets
        // them.
        DaggerOrderComponent.builder().orderModule(new OrderModule(this)).build().inject(this);
        presenter.setBiz(biz);
        // The user id is read from here at each pull and at each confirm event, not cached; null
        // is passed when no "id" entry is stored.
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

                presenter.getOrderList(true,sp.getString("id",null),"2","2");
            }
        });
        // From here on lazyLoad may use ptr.
        isPrepared = true;
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Refreshes only when the view exists, the fragment is visible per LazyFragment's
        // isVisible, and no lazy refresh has run yet.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        } else {
            ptr.autoRefresh(true);
            isALeady = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // Unbinding nulls rv and ptr, so no View callback may run after this.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * EventBus calls this on the main thread when a ConfirmOrderEvent is posted while the fragment
     * is registered. orderId becomes a string through concatenation, and the "2","2" pair is the
     * same one this tab's list query sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerConfirmOrder(ConfirmOrderEvent event){
        presenter.confirmOrder(""+event.orderId,sp.getString("id",null),"2","2");
    }

    @Override
    public void upDateUI(List<OrderBean.DataBean.ItemsBean> data) {
        // The adapter is created once, with the first list; later calls only notify it, so it
        // keeps drawing from that first list object.
        if(adp==null) {
            adp = new OrderReceiveAdapter(getActivity(), data);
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
