/*
 * Shows the user's trade records in a pull-to-refresh list with load-more paging. init wires
 * refresh to presenter.getInfo(true, ...) and load-more to getInfo(false, ...), then starts a
 * refresh. The View callbacks upDateUI, refreshComplete, loadMoreComplete and hasLoadMore pass
 * results on to the adapter and the list widgets.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import dao.TradeRecordItem;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.TradeRecordBiz;
import ui.activity.profit.component.DaggerTradeRecordComponent;
import ui.activity.profit.contract.TradeRecordContract;
import ui.activity.profit.module.TradeRecordModule;
import ui.activity.profit.presenter.TradeRecordPresenter;
import ui.adapter.TradeRecordAdapter;

/**
 * 描述：交易记录
 */
public class TradeRecordAct extends BaseAct implements TradeRecordContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    /**
     * Created on the first upDateUI call and kept afterwards.
     */
    TradeRecordAdapter adp;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    TradeRecordPresenter presenter;
    @Inject
    TradeRecordBiz biz;

    SharedPrefStore store = new SharedPrefStore();
    /**
     * Replaced in init by the stored id, or by "0" when none is stored.
     */
    String userId ="";

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_trade_record);
    }

    @Override
    protected void setup() {
        // Injection must come first, so presenter and biz are set before setBiz.
        DaggerTradeRecordComponent
                .builder()
                .tradeRecordModule(new TradeRecordModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_trade), "");
        presenter.setBiz(biz);

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        store = new SharedPrefStore();
        userId = store.getString("id", "0");
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator( new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-to-refresh.
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() { //设置加载更多监听器
            @Override
            public void loadMore() {
                // The false flag marks load-more, unlike the refresh call below, which passes
                // true.
                presenter.getInfo(false,userId);
            }
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo(true,userId);
            }
        });
        // Starts a refresh at once, so the first page is requested through onRefreshBegin without
        // the user pulling.
        ptr.autoRefresh(true);
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent e) {
        super.onNetErrorEvent(e);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy event on to the injected biz after the activity's own teardown.
        biz.onDestory ();
    }

    @Override
    protected void onNetError(NetErrorEvent e) {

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
    public void hasLoadMore(boolean loadable) {
        rv.setHasLoadMore(loadable);
    }

    @Override
    public void upDateUI(List<TradeRecordItem> tradeRecordItems) {
        // Only the first list is handed to the adapter. Later calls just notify it, so new rows
        // appear only if they were put into that same list object.
        if(adp==null){
            adp = new TradeRecordAdapter(this,tradeRecordItems);
            rv.setAdapter(adp);
        }else{
            adp.notifyDataSetChanged();
        }
    }
}
