/*
 * Shows a paged, pull-to-refresh ranking list for the date held in strData. onCreateView injects
 * the presenter and biz, sets strData to the current date formatted by SysUtils.sf2, and starts an
 * immediate refresh. Scrolling to the end loads further pages with the same date. A RankingEvent
 * handled on the main thread replaces the date and reloads from the top. Results come back through
 * the RankingContract.View callbacks.
 */
package ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;
import event.RankingEvent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.profit.biz.RankingBiz;
import ui.activity.profit.component.DaggerRankingComponent;
import ui.activity.profit.contract.RankingContract;
import ui.activity.profit.module.RankingModule;
import ui.activity.profit.presenter.RankingPresenter;
import ui.adapter.RankingAdapter;
import ui.model.RankingBean;

import util.StringUtils;
import util.SysUtils;

public class Ranking2Fra extends BaseFra implements RankingContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    RankingBiz biz;
    @Inject
    RankingPresenter presenter;
    RankingAdapter adp;
    private Unbinder unbinder;
    /**
     * Date string sent with every request. The refresh, load-more and event paths all share it, so
     * paging stays on the date last loaded.
     */
    String strData = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, v);
        DaggerRankingComponent.builder()
                .rankingModule(new RankingModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);

        // Formatted on each view creation, so a recreated view starts from the current date again
        // and drops any date set by an earlier event.
        strData = SysUtils.sf2.format(new Date(System.currentTimeMillis()));

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Differs from the refresh call only in passing false, so follow-on pages use the
                // same 2 and the same strData as the first page.
                presenter.getInfo(false, 2, strData);
            }
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo(true, 2, strData);
            }
        });
        // Add a ClickListener of RecyclerView to handle RecyclerView's Click event
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {

            }
        });
        // Runs after both listeners are set, so the first load goes through onRefreshBegin.
        ptr.autoRefresh(true);
        return v;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        //Butter Knife
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankingEvent(RankingEvent event) {
        // An event with an empty date is ignored and strData keeps its value. A non-empty date
        // replaces strData and reloads with true, so later load-more calls use the new date too.
        if (StringUtils.isEmpty(event.getStrData()))
            return;
        strData = event.getStrData();
        presenter.getInfo(true, 2, strData);
    }

    @Override
    public void upDateUI(List<RankingBean.ListBean> list, int position) {
        // position is passed only when the adapter is created. Later calls just notify, so the
        // list object and position from the first call stay in use.
        if (adp == null) {
            adp = new RankingAdapter(getActivity(), list, position);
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
