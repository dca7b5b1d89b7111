/*
 * Activity that lists area items in a pull-to-refresh RecyclerView; tapping a row opens that
 * item's image path in WebviewActivity. setup injects the presenter and biz through Dagger and
 * links them. init configures the list and starts an automatic refresh, which asks the presenter
 * for page 1. The presenter answers through the AreaContract.View callbacks: upDateUI delivers
 * items, refreshComplete and loadMoreComplete end the indicators, and hasLoadMore toggles paging.
 */
package ui.activity.home;

import Bean.AreaBean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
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

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

import ui.activity.home.biz.AreaBiz;
import ui.activity.home.component.DaggerAreaComponent;
import ui.activity.home.contract.AreaContract;
import ui.activity.home.module.AreaModule;
import ui.activity.home.presenter.AreaPresenter;
import ui.adapter.AreaAdapter;

public class AreaAct extends BaseAct implements AreaContract.View {
    @Inject
    AreaPresenter presenter;
    @Inject
    AreaBiz biz;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    private SharedPreferences sp;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        // The header's last-update time is tied to this activity. Horizontal drags are ignored so
        // that they do not start a pull.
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
                // Every refresh requests page 1 with true as the first argument, so a pull always
                // restarts the list from the first page.
                presenter.getAreaList(true,1);
            }
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(AreaAct.this, WebviewActivity.class);
                // The clicked position indexes the adapter's current data list, and that item's
                // image path is passed as the "url" extra.
                intent.putExtra("url", adp.getData().get(position).getImgPath());
                startActivity(intent);
            }
        });
        // Starting a refresh at once runs the listener above, so the first page is requested
        // during init without any user gesture.
        ptr.autoRefresh(true);
    }

    @Override
    protected void setRoot() {
        setTitleBar(R.color.colorBlue);
        setContentView(R.layout.activity_area);
    }

    @Override
    protected void setup() {
        // An AreaModule bound to this activity lets the component fill presenter and biz; both
        // stay null before this call.
        DaggerAreaComponent.builder()
                .areaModule(new AreaModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.activityarea), "");
        presenter.setBiz(biz);
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The biz is released after the superclass teardown, using the instance injected in setup.
        biz.onDestory();
    }

    AreaAdapter adp;

    @Override
    public void upDateUI(List<AreaBean.DataBean.ItemsBean> list) {
        // The first call wraps the given list in a new AreaAdapter. Later calls only notify and
        // ignore the list argument, so new rows appear only if they were added to the list
        // instance passed first.
        if (adp == null) {
            adp = new AreaAdapter(this, list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        // These three methods forward presenter signals to the widgets: they end the pull header,
        // end the footer loader, and enable or disable further paging.
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean b) {
        rv.setHasLoadMore(b);
    }
}
