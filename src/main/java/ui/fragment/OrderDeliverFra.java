/*
 * Shows a pull-to-refresh list of orders fetched through the injected OrderPresenter, drawn by an
 * OrderDeliverAdapter. onCreateView binds the views, injects presenter and biz through the order
 * component, links the two, and hooks the refresh gesture to presenter.getOrderList with the
 * stored user id and the arguments "1","2". The presenter answers through the OrderContract.View
 * methods: upDateUI delivers data, refreshComplete and loadMoreComplete stop the indicators, and
 * hasLoadMore switches paging on or off. lazyLoad can start one automatic refresh per instance,
 * once the view exists and the fragment is visible.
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

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.component.DaggerOrderComponent;
import ui.activity.order.contract.OrderContract;
import ui.activity.order.module.OrderModule;
import ui.activity.order.presenter.OrderPresenter;
import ui.adapter.OrderDeliverAdapter;

/**
 * 待发货
 **/

public class OrderDeliverFra extends LazyFragment implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;
    @Inject
    OrderBiz biz;

    OrderDeliverAdapter adp;
    /**
     * The list last handed to the adapter; upDateUI compares it by reference to tell a new list
     * from one refilled in place.
     */
    private List<OrderBean.DataBean.ItemsBean> adpData;
    private Unbinder unbinder;

    private boolean isPrepared;
    /**
     * Starts true and is cleared after the first lazy refresh, so lazyLoad refreshes at most once
     * per fragment instance.
     */
    private boolean isALeady = true;
    private SharedPreferences sp;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Must run before setBiz, because presenter and biz stay null until the component fills
        // them.
        DaggerOrderComponent.builder().orderModule(new OrderModule(this)).build().inject(this);
        presenter.setBiz(biz);
        // The refresh callback reads the user id from these preferences at each pull, passing null
        // when no "id" entry exists.
        sp=getActivity().getSharedPreferences("ToBuy",Context.MODE_PRIVATE);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);//水平滑动时禁用下拉刷新功能
        ptr.autoRefresh(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                presenter.getOrderList(true,sp.getString("id",null),"1","2");
            }
        });
        // Marks the view as built, so lazyLoad may now use ptr.
        isPrepared = true;
        return view;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void lazyLoad() {
        // All three must hold: the view has been created, the fragment is visible (isVisible is
        // kept by LazyFragment), and no lazy refresh has run yet.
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
        // Unbinding sets rv and ptr back to null, so the View callbacks below must not run after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<OrderBean.DataBean.ItemsBean> data) {
        // A new adapter is built when none exists, when the RecyclerView holds a different adapter
        // (as after the view was recreated), or when data is a different list object. If the
        // presenter refills the same list instance, only notifyDataSetChanged runs.
        if(adp==null || rv.getAdapter()!=adp || adpData!=data) {
            adp = new OrderDeliverAdapter(getActivity(), data);
            adpData = data;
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
}
