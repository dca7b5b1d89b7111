/*
 * Lazily shown fragment that lists knowledge items in a pull-to-refresh list. On view creation it
 * binds the views, injects presenter and biz through Dagger and links them, sets up the list and
 * its handlers, marks itself prepared, and starts a refresh that asks the presenter for page 1.
 * Results arrive through the KnowledgeContract.View methods, and tapping an item opens PicActivity
 * with that item's url and content.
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

public class BasicsFra extends LazyFragment implements KnowledgeContract.View {
    @Inject
    KnowledgePresenter presenter;
    @Inject
    KnowledgeBiz biz;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    BasicsAdapter adp;
    /**
     * Becomes true once onCreateView has finished its setup; lazyLoad ignores calls until then.
     */
    private boolean isPrepared;
    /**
     * One-shot flag: lazyLoad clears it on the first call that passes its checks, so every later
     * call returns early.
     */
    private boolean isALeady = true;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        DaggerKnowledgeComponent.builder().knowledgeModule(new KnowledgeModule(this)).build().inject(this);
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Empty load-more listener, so no further pages are requested from here.
        rv.setOnLoadMoreListener(() -> {
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every refresh restarts from page 1 with the true flag.
                presenter.getKonwledgeList(true,1);
            }
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewholder, int position) {
                Intent intent = new Intent(getActivity(),PicActivity.class);
                // Position indexes the adapter's data directly. adp is created by the first
                // upDateUI call, so taps need loaded data.
                intent.putExtra("url",adp.getData().get(position).getUrl());
                intent.putExtra("name",adp.getData().get(position).getContent());
                startActivity(intent);
            }
        });
        isPrepared = true;
        // Loading starts here through the refresh listener rather than in lazyLoad, which only
        // updates flags.
        ptr.autoRefresh(true);
        return v;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold: the views are prepared, isVisible from LazyFragment is
        // true, and no earlier call has passed.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        isALeady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases biz before unbinding; after unbind, rv and ptr are null.
        biz.onDestory();
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<KnowledgeBean.DataBean.ItemsBean> beans) {
        // The first result creates the adapter with the given list. Later calls only tell it to
        // redraw the list it already holds.
        if (adp == null) {
            adp = new BasicsAdapter(getActivity(), beans);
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
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
