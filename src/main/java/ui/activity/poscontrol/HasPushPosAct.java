/*
 * Shows the terminals already handed to one receiver, whose id, count and name come from the
 * launching Intent, and loads them page by page by calling biz directly. setup injects presenter
 * and biz, fills the header, wires pull-to-refresh and load-more to getData and then starts a
 * refresh. getData shares page and userInfoData across calls: a refresh resets both, a load-more
 * moves page forward, and each success appends to the one list the adapter shows. The contract
 * View callbacks are left empty here.
 */
package ui.activity.poscontrol;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.activity.poscontrol.adapter.HasPushPosRecordAdapter;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.beanmodel.PushPosBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.component.DaggerPosControlMainComponent;
import ui.activity.poscontrol.contract.PosControlMainContract;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

/**
 * @Description POS机管理--已划拨终端 列表
 */
public class HasPushPosAct extends BaseAct implements PosControlMainContract.View {

    @BindView(R.id.pos_num_text)
    TextView pos_num_text;
    @BindView(R.id.hasback_text)
    TextView hasback_text;

    @BindView(R.id.flow_custom_name)
    TextView flow_custom_name;

    @BindView(R.id.peoplehasposnum)
    TextView peoplehasposnum;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    private String name;

    HasPushPosRecordAdapter adapter;

    @Inject
    PosControlMainPresenter presenter;
    @Inject
    PosControlMainBiz biz;

    /**
     * Set only from the Intent in setup; a missing int extra reads as 0, so the header then shows
     * 0 units, and a missing name reads as null.
     */
    private int count;

    private int page = 1;

    private int toId;
    /**
     * Page size sent to biz and also the test for further pages, since only a page with exactly
     * this many records turns load-more on.
     */
    private int size = 100;

    /**
     * Backing list for the adapter, which is built on this same list, so records appended here are
     * what the RecyclerView displays.
     */
    private List<PushPosBean.RecordsBean> userInfoData = new ArrayList<>();

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_haspushpos);
    }

    @Override
    protected void setup() {
        // Injection must run first, because presenter.setBiz and every getData call use the
        // injected fields.
        DaggerPosControlMainComponent.builder()
                .posControlMainModule(new PosControlMainModule(this))
                .build()
                .inject(this);
        setToolBar("已划拨终端详情","");
        presenter.setBiz(biz);
        toId = getIntent().getIntExtra("toid",0);
        count = getIntent().getIntExtra("count",0);
        name = getIntent().getStringExtra("name");

        pos_num_text.setText("终端数量:"+count+ "台");
        flow_custom_name.setText(name);
        peoplehasposnum.setText(count+"台");


        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);

        rv.setOnLoadMoreListener(() -> getData(false));
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData(true);
            }
        });

        // Fires onRefreshBegin, so the first page loads through getData(true) without the user
        // pulling.
        ptr.autoRefresh();

    }

    private void getData(boolean isRefresh){
        // A refresh goes back to page 1 and empties the list before the request; a load-more moves
        // on, for example from page 2 to 3, and keeps the rows already shown.
        if(isRefresh){
            page = 1;
            userInfoData.clear();
        }else{
            page += 1;
        }
        biz.queryHasPushPosData(TobuyApplication.getCustomId(), toId, page, size, new BaseBiz.Callback<PushPosBean>() {
            @Override
            public void onSuccess(PushPosBean data) {
                userInfoData.addAll(data.getRecords());
                // The adapter is created on the first success and afterwards only handed the grown
                // list, so the RecyclerView keeps a single adapter.
                if(adapter == null){
                    adapter = new HasPushPosRecordAdapter(HasPushPosAct.this, userInfoData);
                    rv.setAdapter(adapter);
                }else{
                    adapter.setupData(userInfoData);
                }

                // With size 100, a page of 100 records leaves load-more on, while a page of 37
                // records marks it as the last page and turns it off.
                rv.setHasLoadMore(data.getRecords().size() == size);
                // Only the indicator that started this request is running, so isRefresh picks
                // which one to stop.
                if(isRefresh) {
                    ptr.onRefreshComplete();
                } else {
                    rv.onLoadMoreComplete();
                }
            }

            @Override
            public void onFailure(PushPosBean bean) {
                // Stops the indicator and, after a failed load-more, steps page back so the
                // next attempt asks for the same page again. BaseSubscribe has already shown
                // the error.
                if(isRefresh) {
                    ptr.onRefreshComplete();
                } else {
                    page -= 1;
                    rv.onLoadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        biz.onDestory();
    }

    /**
     * Left empty, since this screen loads through biz directly and does not use the presenter's
     * main-page callbacks.
     */
    @Override
    public void upDateUI(PosMainBean bean) {

    }

    @Override
    public void showPopWindow() {

    }

    @Override
    public void showFlowRuleDialog(String s) {

    }
}
