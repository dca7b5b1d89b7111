/*
 * Shows the user's historical income as a pull-to-refresh list with a header that holds the total.
 * init inflates the header, sets up the list and starts an automatic refresh. Each refresh asks
 * the presenter for data using the id saved in the "ToBuy" preferences. Through the
 * HistoricalIncomeContract.View methods (upDateUI, refreshComplete, loadMoreComplete and
 * hasLoadMore) the presenter can fill the list and settle the widgets. setup injects the
 * presenter, and that must happen before init, since the refresh calls it.
 */
package ui.activity.profit;

import Bean.HistoricalincomeBean;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.HistoricalIncomeBiz;
import ui.activity.profit.component.DaggerHistoricalIncomeComponent;
import ui.activity.profit.contract.HistoricalIncomeContract;
import ui.activity.profit.module.HistoricalIncomeModule;
import ui.activity.profit.presenter.HistoricalIncomePresenter;
import ui.adapter.HistoricalIcomeAdapter;

public class HistoricalIncomeAct extends BaseAct implements HistoricalIncomeContract.View {
    @Inject
    HistoricalIncomePresenter presenter;
    @Inject
    HistoricalIncomeBiz biz;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    HistoricalIcomeAdapter adp;
    /**
     * Inflated once in init and attached as the adapter's header when the adapter is first built;
     * totalMoney is its text view.
     */
    View headerView;
    private TextView totalMoney;
    private SharedPreferences sp;

    @Override
    protected void setRoot() { setContentView(R.layout.activity_historical_income);}

    @Override
    protected void setup() {
        DaggerHistoricalIncomeComponent.builder().historicalIncomeModule(new HistoricalIncomeModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.historicalincome), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Mode 0 is Context.MODE_PRIVATE. The "id" entry read on refresh defaults to "0" when
        // absent.
        sp = getSharedPreferences("ToBuy", 0);
        headerView = View.inflate(this, R.layout.header_historical_income, null);
        totalMoney = (TextView) headerView.findViewById(R.id.historicalincome_txt);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void loadMore() {

            }
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh passes true and the stored id, or "0" if none is stored.
                presenter.getInfo(true,sp.getString("id","0"));
            }
        });
        // Starts the first refresh immediately, which runs the listener above.
        ptr.autoRefresh(true);
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void onStop() { super.onStop() ;
    }

    @Override
    protected void onDestroy() { super.onDestroy() ;
        // Releases the injected biz.
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<HistoricalincomeBean.DataBean.ItemsBean> list, String sumMoney) {
        // The adapter is built and the header added only on the first call. Later calls do not
        // hand the list argument to the adapter; they only call notifyDataSetChanged on what it
        // already holds. The total text is set on every call.
        if (adp == null) {
            adp = new HistoricalIcomeAdapter(this, list);
            adp.addHeaderView(headerView);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
        totalMoney.setText(sumMoney);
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
    public void hasLoadMore(boolean isMore) {
        // Tells the list whether more items may be loaded.
        rv.setHasLoadMore(isMore);
    }
}
