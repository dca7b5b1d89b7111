/*
 * Shows a pull-to-refresh list of KnowledgeBean items and opens PicActivity for a tapped row.
 * onCreateView binds the views, injects presenter and biz, wires the refresh and item-click
 * listeners, and marks the fragment prepared. The first refresh starts only from lazyLoad, once
 * the fragment is both prepared and visible. The presenter reports back through upDateUI,
 * refreshComplete, loadMoreComplete and hasLoadMore. onDestroyView releases biz and the bindings.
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
import ui.adapter.PracticalAdapter;

public class PracticalFra extends LazyFragment implements KnowledgeContract.View {

    @Inject
    KnowledgePresenter presenter;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    PracticalAdapter adp;

    @Inject
    KnowledgeBiz biz;
    private boolean isPrepared;
    /**
     * One-shot flag: true until lazyLoad has started the first refresh.
     */
    private boolean isALeady = true;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        DaggerKnowledgeComponent.builder()
                .knowledgeModule(new KnowledgeModule(this))
                .build()
                .inject(this);
        // Needs the inject call above, because presenter and biz are null before it.
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {

        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull sends true and the fixed value 3 to the presenter.
                presenter.getKonwledgeList(true, 3);
            }
        });
        // Open the clicked item's picture
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // adp is set by the time a row can be tapped, because rows appear only after
                // upDateUI installs it. position indexes getData directly, and the row's url and
                // content go out as the url and name extras.
                Intent intent = new Intent(
                        (getActivity()), PicActivity.class);
                intent.putExtra("url", adp.getData().get(position).getUrl());
                intent.putExtra("name", adp.getData().get(position).getContent());
                startActivity(intent);
            }
        });
        // Set last, so lazyLoad cannot call autoRefresh before ptr is bound and its refresh
        // listener is in place.
        isPrepared = true;
        return v;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void lazyLoad() {
        // Example: on the first call with isPrepared and isVisible true and isALeady still true,
        // autoRefresh fires onRefreshBegin and the flag drops to false. Any later call returns
        // here without reloading.
        if (!isPrepared || !isVisible || !isALeady)
            return;
        ptr.autoRefresh(true);
        isALeady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released before unbinding. A second unbind would throw IllegalStateException, so
        // this must run once per view.
        biz.onDestory();
        //Butter Knife
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<KnowledgeBean.DataBean.ItemsBean> list) {
        // The first result builds the adapter around list. Later calls only notify, so updates
        // show only if the presenter changes that same list object.
        if (adp == null) {
            adp = new PracticalAdapter(getActivity(), list);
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
    public void hasLoadMore(boolean loadMore) {
        rv.setHasLoadMore(loadMore);
    }

}
