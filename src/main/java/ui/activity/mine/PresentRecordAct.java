/*
 * Shows a list of PresentRecordBean items and lets the user narrow it to one month. setup injects
 * the presenter and biz and links them; init sets the month label, wires a pull-to-refresh that
 * asks the presenter for the list by the stored id, and starts that refresh. The presenter answers
 * through the contract methods: upDateUI stores the full list and shows it, and the refresh and
 * load-more callbacks stop their indicators. Tapping the month label picks a new month into
 * selectTime and timeStr, and the check button filters the stored list by timeStr.
 */
package ui.activity.mine;

import Bean.PresentRecordBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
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

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.PresentRecordBiz;
import ui.activity.mine.component.DaggerPresentRecordComponent;
import ui.activity.mine.contract.PresentRecordContract;
import ui.activity.mine.module.PresentRecordModule;
import ui.activity.mine.presenter.PresentRcordPresenter;
import ui.adapter.PresentRecordAdapter;

import util.AlertUtils;
import util.SysUtils;

public class PresentRecordAct extends BaseAct implements PresentRecordContract.View {

    @BindView(R.id.profit_day)
    TextView day;

    @BindView(R.id.profit_check)
    TextView check;

    PresentRecordAdapter adp;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    private SharedPreferences sp;

    @Inject
    PresentRcordPresenter presenter;

    @Inject
    PresentRecordBiz biz;

    /**
     * Month of the current filter in sf2 form; setInfo compares it, with hyphens turned to dots,
     * against each item's getMon value. It stays empty until init or the picker sets it.
     */
    String timeStr="";

    /**
     * Full list from the last upDateUI; setInfo filters this copy, so the month can change without
     * reloading.
     */
    List<PresentRecordBean.ItemsBean> itemsBeans =new ArrayList<>();

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_presentrecord);
    }

    @Override
    protected void setup() {
        // Must run before presenter.setBiz below, since presenter and biz stay null until inject
        // fills them.
        DaggerPresentRecordComponent.builder().presentRecordModule(new PresentRecordModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.myincome3),"");
        presenter.setBiz(biz);
    }

    /**
     * Millisecond time of the chosen month, used as the picker's starting value; init sets it to
     * now.
     */
    long selectTime ;
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        selectTime = System.currentTimeMillis();
        // Any exception while formatting is swallowed, leaving the label and timeStr unchanged.
        try{
            // The label is the sf2 date with each hyphen replaced by 年 and the lang_mouth string
            // appended; timeStr keeps the plain sf2 form.
            String nowTime = SysUtils.sf2.format(new Date(System.currentTimeMillis())).replace("-","年")+ getResources().getString(R.string.lang_mouth);
            day.setText(nowTime);
            timeStr = SysUtils.sf2.format(new Date(System.currentTimeMillis()));
        }catch (Exception e){

        }

        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());     //设置item动画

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
                // Sends the stored "id"; when none is stored the request uses "0".
                presenter.getList(true,sp.getString("id","0"));

            }
        });

        // Holds the activity for use inside the anonymous listener, where this refers to the
        // listener.
        PresentRecordAct act = this;

        // touches() emits for every touch event, so one tap can emit several; only the down event
        // is kept, and throttleFirst keeps one per 500 ms so only one picker opens.
        RxView.touches(day).compose(this.bindToLifecycle()).filter(e -> e.getActionMasked() == MotionEvent.ACTION_DOWN).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // Opens the picker at selectTime; a pick updates selectTime, timeStr and the
                    // label, but the list is not filtered until check is tapped.
                    AlertUtils.timePicker3(this,1825,0, selectTime , new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            selectTime = millseconds;
                            String text =  SysUtils.sf2.format(new Date(millseconds)).replace("-","年")+ act.getResources().getString(R.string.lang_mouth);
                            timeStr = SysUtils.sf2.format(new Date(millseconds));
                            day.setText(text);
                        }
                    }).show(act.getSupportFragmentManager(), "all");
                });

        // Throttled like the label, so two taps 300 ms apart run setInfo once.
        RxView.clicks(check).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    setInfo();
                });
        // Comes last, after the refresh listener is set, so the first load goes through
        // onRefreshBegin.
        ptr.autoRefresh(true);  //触发自动刷新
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
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<PresentRecordBean.ItemsBean> items) {
        // Copies items into itemsBeans so setInfo can filter later; the first call builds the
        // adapter on items and attaches it, later calls only notify it.
        itemsBeans.clear();
        itemsBeans.addAll(items);
        if (adp == null) {
            adp = new PresentRecordAdapter(this, items);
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
    public void hasLoadMore(boolean b) {
        rv.setHasLoadMore(b);
    }


    @Override
    public void upDateSelect(List<PresentRecordBean.ItemsBean> items) {


    }

    private void setInfo(){

        // With nothing loaded, only a message is shown and the list on screen stays as it is.
        if(itemsBeans.size()==0){
            showMsg("您暂时没有提现记录");
            return;
        }

        List<PresentRecordBean.ItemsBean> renovate = new ArrayList<>();

        for(int i = 0;i < itemsBeans.size(); i++){
            // timeStr uses hyphens and getMon dots, so a timeStr of A-B keeps only items whose
            // getMon is exactly A.B; if nothing matches, the list shown becomes empty.
            if(itemsBeans.get(i).getMon().equals(timeStr.replace("-","."))){
                renovate.add(itemsBeans.get(i));
            }
        }
        if (adp == null) {
            adp = new PresentRecordAdapter(this, renovate);
            rv.setAdapter(adp);
        } else {
            // Empties the adapter's current data before setDatas gives it the filtered list, then
            // redraws.
            adp.getData().clear();
            adp.setDatas(renovate);
            adp.notifyDataSetChanged();
        }

    }

}
