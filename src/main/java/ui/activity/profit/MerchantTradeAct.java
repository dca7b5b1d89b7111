/*
 * Lists a merchant's trade records for one month and lets the user pick a date to query a single
 * day. setup builds a Dagger component that injects presenter and biz, then hands biz to the
 * presenter. init reads the month and merchant number from the intent, wires pull-to-refresh and
 * load-more to presenter.getInfo, wires the date label and the check button, and starts a refresh.
 * The contract methods at the end update the list adapter and the loading indicators.
 */
package ui.activity.profit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.jakewharton.rxbinding.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import dao.MerchantTradeItem;

import event.NetErrorEvent;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.MerchantTradeBiz;
import ui.activity.profit.component.DaggerMerchantTradeComponent;
import ui.activity.profit.contract.MerchantTradeContract;
import ui.activity.profit.module.MerchantTradeModule;
import ui.activity.profit.presenter.MerchantTradePresenter;
import ui.adapter.MerchantTradeAdapter;

import util.AlertUtils;
import util.StringUtils;
import util.SysUtils;

public class MerchantTradeAct extends BaseAct implements MerchantTradeContract.View{


    @Inject
    MerchantTradePresenter presenter;
    @Inject
    MerchantTradeBiz biz;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.profit_day)
    TextView day;
    @BindView(R.id.profit_check)
    TextView check;
    MerchantTradeAdapter adp;

    /**
     * The millisecond time preselected in the picker. It starts at the current time and then
     * follows each picked date.
     */
    long selectTime;
    String selectMonth;
    /**
     * month and merchantNo are read once from the intent, and an absent or empty extra becomes "".
     * merchantNo is sent with every getInfo and getDayInfo call; month is sent only with getInfo.
     */
    String month;
    String merchantNo;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_merchant_trade);
    }

    @Override
    protected void setup() {
        // init uses presenter and biz, so this injection has to run before it.
        DaggerMerchantTradeComponent.builder().merchantTradeModule(new MerchantTradeModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_trade_details),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        selectTime = System.currentTimeMillis();
        month=StringUtils.isEmpty(getIntent().getStringExtra("month"))?"":getIntent().getStringExtra("month");
        merchantNo=StringUtils.isEmpty(getIntent().getStringExtra("merchantNo"))?"":getIntent().getStringExtra("merchantNo");
        day.setText(month);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more passes false as the first argument and pull-to-refresh passes true,
                // both with the same merchant and month.
                presenter.getInfo(false,merchantNo,month);
            }
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo(true,merchantNo,month);
            }
        });
        // Picking a date changes only selectTime and the label. Refresh and load-more keep using
        // month from the intent, and the picked day is queried only when check is tapped.
        RxView.clicks(day).compose(bindToLifecycle()).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(x->{
            AlertUtils.timePicker2(this, 1825, 0, selectTime,new OnDateSetListener() {
                @Override
                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                    selectTime= millseconds;
                    // The picked date is formatted by SysUtils.sf1, and its hyphens are turned
                    // into dots for display.
                    String text = SysUtils.sf1.format(new Date(millseconds)).replace("-",".");
                    day.setText(text);
                }
            }).show(getSupportFragmentManager(), "all");
        });
        RxView.clicks(check).compose(bindToLifecycle()).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(x->{
            // The query day is whatever the label shows, so before any pick it is the month string
            // from the intent.
            presenter.getDayInfo(true,merchantNo,day.getText().toString().trim());
        });

        // Opens the screen with a refresh, so the list is requested without the user pulling.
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
        // biz is told to finish after the activity's own teardown.
        biz.onDestory();
    }

    @Override
    public void refreshComplete() {
            ptr.onRefreshComplete();
    }

    @Override
    public void upDateUI(List<MerchantTradeItem> list) {
        // The first list becomes the adapter's data. Later calls only notify, so new rows must be
        // put into that same list object.
        if(adp==null){
            adp=new MerchantTradeAdapter(this,list);
            rv.setAdapter(adp);
        }else{
            adp.notifyDataSetChanged();
        }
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
