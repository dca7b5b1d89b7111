/*
 * Lazily loaded fragment that lists knowledge items in a single-column pull-to-refresh list and
 * opens PicActivity for the tapped item. onCreateView binds the views, injects presenter and biz
 * through a Dagger component, hands biz to the presenter and wires the listeners. lazyLoad fires
 * one automatic refresh the first time the fragment is prepared and visible, and that refresh
 * calls the presenter's getKonwledgeList with true and 2. The KnowledgeContract.View methods then
 * fill the adapter and close the refresh and load-more states.
 */
package ui.fragment;

import Bean.KnowledgeBean;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.PicActivity;
import net.fenberix.tobuycompany.R;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.component.DaggerKnowledgeComponent;
import ui.activity.home.contract.KnowledgeContract;
import ui.activity.home.module.KnowledgeModule;
import ui.activity.home.presenter.KnowledgePresenter;
import ui.adapter.BasicsAdapter;

public class MajorFra extends LazyFragment implements KnowledgeContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    KnowledgePresenter presenter;
    @Inject
    KnowledgeBiz biz;
    BasicsAdapter adp;
    /**
     * True until the first automatic refresh has run; lazyLoad clears it so later visibility
     * changes do not reload.
     */
    private boolean isALeady = true;
    private boolean isPrepared;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        DaggerKnowledgeComponent.builder().knowledgeModule(new KnowledgeModule(this)).build().inject(this);
        // Must run after inject, which is what fills presenter and biz.
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {});
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getKonwledgeList(true, 2);
            }
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                Intent intent = new Intent(getActivity(), PicActivity.class);
                // Both extras come from the same tapped item: its url under url and its content
                // under name.
                intent.putExtra("url", adp.getData().get(position).getUrl());
                intent.putExtra("name", adp.getData().get(position).getContent());
                startActivity(intent);
            }
        });
        // Set last, so lazyLoad reaches ptr only once views and listeners exist.
        isPrepared = true;
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Example: prepared and visible with isALeady true starts one refresh; any later call
        // returns here, since isALeady is then false.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        ptr.autoRefresh(true);
        isALeady = false;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // unbind nulls rv and ptr, so nothing may use them after this point until onCreateView
        // binds again.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<KnowledgeBean.DataBean.ItemsBean> data) {
        // The first call builds the adapter from data even when it is empty; after that, data is
        // ignored and only the adapter's current list is redrawn.
        if (adp == null) {
            adp = new BasicsAdapter(getActivity(), data);
            rv.setAdapter(adp);
        } else {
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
    public void hasLoadMore(boolean hasLoadMore) {
        rv.setHasLoadMore(hasLoadMore);
    }
}
