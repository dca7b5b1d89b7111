/*
 * Shows a ranking list in a pull-to-refresh RecyclerView and fetches its rows through an injected
 * presenter, which reports back through the RankingContract.View callbacks. onCreateView binds the
 * views, injects the presenter and biz, hands the biz to the presenter, sets the query date to
 * today, wires refresh and load-more to presenter.getInfo and then starts a refresh. A
 * RankingEvent that carries a date string replaces that date and reloads. The presenter answers
 * through upDateUI and the completion and load-more callbacks, which only drive the list widgets.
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

public class RankingFra extends BaseFra implements RankingContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    /**
     * Stays null until the first upDateUI call creates it.
     */
    RankingAdapter adp;
    @Inject
    RankingPresenter presenter;
    @Inject
    RankingBiz biz;
    /**
     * Date string sent with every getInfo call. It starts as today formatted by SysUtils.sf2 and
     * is replaced by each RankingEvent that has a non-empty date.
     */
    String strData;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Injection must come before the next line, since presenter and biz are null until the
        // component fills them.
        DaggerRankingComponent.builder().rankingModule(new RankingModule(this)).build().inject(this);
        presenter.setBiz(biz);
        strData = SysUtils.sf2.format(new Date(System.currentTimeMillis()));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more and pull-to-refresh both ask for page 1 with the current strData and
                // differ only in the first argument, which is false here and true on refresh.
                presenter.getInfo(false, 1, strData);
            }
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo(true, 1, strData);
            }
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
        // Starts a refresh at once so the list loads on first display without the user pulling.
        ptr.autoRefresh(true);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder keeps a repeated call from unbinding twice, which the binding
            // rejects with IllegalStateException.
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankingEvent(RankingEvent event) {
        // An empty date leaves strData and the shown list as they are.
        if (StringUtils.isEmpty(event.getStrData())) {
            return;
        }
        strData = event.getStrData();
        presenter.getInfo(true, 1, strData);
    }

    @Override
    public void upDateUI(List<RankingBean.ListBean> data, int count) {
        if (adp == null) {
            adp = new RankingAdapter(getActivity(), data, count);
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
    public void hasLoadMore(boolean isAble) {
        rv.setHasLoadMore(isAble);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }
}
