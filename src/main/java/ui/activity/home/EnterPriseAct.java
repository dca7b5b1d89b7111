/*
 * Shows a pull-to-refresh list of news items for the id saved under "id" in the "ToBuy"
 * preferences, and opens a tapped item in NewsWebViewActivity. setRoot colors the title bar and
 * sets the layout, setup injects the presenter and biz and links them, and init wires the list,
 * the refresh listener and the item click before starting a refresh. The presenter replies through
 * upDateUI, refreshComplete, loadMoreComplete and hasLoadMore.
 */
package ui.activity.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import dao.HomeNewsBean;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.NewsWebViewActivity;
import net.fenberix.tobuycompany.R;

import ui.activity.home.biz.EnterPriseassistanceBiz;
import ui.activity.home.component.DaggerEnterPriseassistanceComponent;
import ui.activity.home.contract.EnterPriseassistanceContract;
import ui.activity.home.module.EnterPriseassistanceModule;
import ui.activity.home.presenter.EnterPriseassistancePresenter;
import ui.adapter.EnterpriseassistanceAdapter;

public class EnterPriseAct extends BaseAct implements EnterPriseassistanceContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    EnterPriseassistancePresenter presenter;

    @Inject
    EnterPriseassistanceBiz biz;

    EnterpriseassistanceAdapter adp;
    private SharedPreferences sp;

    @Override
    protected void setRoot() {
        setTitleBar(R.color.colorBlue);
        setContentView(R.layout.activity_enterpriseassistance);
    }

    @Override
    protected void setup() {
        // Injection has to precede setBiz, because presenter and biz are null until inject runs.
        DaggerEnterPriseassistanceComponent.builder()
                .enterPriseassistanceModule(new EnterPriseassistanceModule(this))
                .build().inject(this);
        setToolBar(getResources().getString(R.string.enterpriseassistance), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        // Draws a divider line between rows.
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);

        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The id is read on every refresh, so a changed value in the preferences is used
                // on the next pull; with no stored id, "0" is sent.
                presenter.getNewsList(true, sp.getString("id", "0"));
            }
        });

        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The position indexes straight into the adapter's data; adp is already set
                // whenever there is a row to tap, since rows appear only after upDateUI.
                NewsWebViewActivity.start(EnterPriseAct.this, adp.getData().get(position));

            }
        });

        ptr.autoRefresh(true);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the biz that the screen is gone, after the base teardown has run.
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<HomeNewsBean> list) {
        // The first call builds the adapter from the list; later calls only ask it to redraw and
        // do not pass on the new list.
        if (adp == null) {
            adp = new EnterpriseassistanceAdapter(this, list);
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
}
