/*
 * Shows the terminals that can be called back, grouped by source, lets the user pick some, and
 * submits them in one JSON request. setup() injects biz and presenter and wires the list, the
 * submit button and pull-to-refresh. InitData() then loads the groups into userInfoData and a new
 * adapter. A PosControlEvent rebuilds mSelectedDevices and the grouped snInfo from the selection
 * flags in userInfoData, and submit() sends snInfo. A HasPushEvent reloads one group's records in
 * place, and the EventBus handlers run on the main thread.
 */
package ui.activity.poscontrol;

import Utils.ToastUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.google.gson.Gson;

import dao.BackFlowDevicesInput;

import event.HasPushEvent;
import event.NetErrorEvent;
import event.PosControlEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.PushBackPeopleAdapter;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.component.DaggerPosControlMainComponent;
import ui.activity.poscontrol.contract.PosControlMainContract;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public class PushBackControlAct extends BaseAct implements PosControlMainContract.View {
    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;
    @BindView(R.id.posrecord_txt_jh)
    TextView posrecord_txt_jh;
    @BindView(R.id.pushback_btn)
    TextView pushback_btn;
    @BindView(R.id.pushpeople_list)
    RecyclerView pushpeople_list;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    PushBackPeopleAdapter adapter;

    /**
     * This is the request payload being built: one entry per source id, each carrying the serial
     * numbers chosen from that source. Every PosControlEvent rebuilds it from scratch.
     */
    private List<BackFlowDevicesInput.SnInfoBean> snInfo = new ArrayList<>();
    /**
     * A flat list of every selected serial number; in this class it only feeds the selected count
     * shown in posrecord_txt_jh.
     */
    public List<String> mSelectedDevices = new ArrayList<>();
    @Inject
    PosControlMainBiz biz;
    /**
     * Holds the groups from the last successful load. onDataSynEvent reads selection flags from
     * here, and registerCancelOrder replaces one group's records in it.
     */
    private List<PushBackPeopleBean> userInfoData = new ArrayList<>();

    @Inject
    PosControlMainPresenter presenter;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_pushback);
    }

    @Override
    protected void setup() {
        // Injection must come first, because presenter.setBiz, InitData and the click handler all
        // use the injected fields.
        DaggerPosControlMainComponent.builder()
                .posControlMainModule(new PosControlMainModule(this))
                .build()
                .inject(this);
        setToolBar("可回拨终端列表","");
        pushpeople_list.setLayoutManager(new LinearLayoutManager(this));
        presenter.setBiz(biz);
        InitData();
        pushback_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button before the request blocks a second submit while one is in
                // flight. Only the failure callback turns it back on, since success closes the
                // screen.
                pushback_btn.setClickable(false);
                submit();
            }
        });

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                InitData();
            }
        });
    }

    private void InitData(){
        // All three lists are emptied and the label is reset to zero before the query, so a
        // refresh starts with no selection even if the request then fails.
        userInfoData.clear();
        snInfo.clear();
        mSelectedDevices.clear();
        posrecord_txt_jh.setText("已选择："+mSelectedDevices.size()+"台");
        biz.querhBackPeopleData(TobuyApplication.getCustomId(), new BaseBiz.Callback<List<PushBackPeopleBean>>() {
            @Override
            public void onSuccess(List<PushBackPeopleBean> data) {
                // Stops the pull-to-refresh indicator; the failure branch does the same, so the
                // spinner does not stay up either way.
                ptr.onRefreshComplete();
                userInfoData.addAll(data);
                // The total shown is the sum of every group's count; for example, groups with
                // counts 3 and 5 give 8.
                int count = 0;
                for(int i =0;i<data.size();i++){
                    count+= data.get(i).getCount();
                }
                posrecord_txt_total.setText("终端数量："+count+"台");
                // A fresh adapter is built on each successful load instead of the old one being
                // updated.
                adapter = new PushBackPeopleAdapter(PushBackControlAct.this,data);
                pushpeople_list.setAdapter(adapter);
            }

            @Override
            public void onFailure(List<PushBackPeopleBean> data) {
                ptr.onRefreshComplete();
            }
        });
    }

    private void submit() {
        // The body carries the customer id plus snInfo as last built by onDataSynEvent. If no
        // selection event has arrived since the last load, snInfo is empty.
        BackFlowDevicesInput backflow = new BackFlowDevicesInput();
        backflow.setCustomerId(TobuyApplication.getCustomId());
        backflow.getSnInfo().addAll(snInfo);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(backflow));
        biz.backFlowDevices(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show(PushBackControlAct.this, "回拨成功");
                finish();
            }

            @Override
            public void onFailure(Object data) {
                pushback_btn.setClickable(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PosControlEvent event) {
        // Both outputs are rebuilt from the selection flags each time, so the handler does not
        // depend on which item changed.
        mSelectedDevices.clear();
        snInfo.clear();
        // Collect the selected serial numbers, grouped by the source id they came from
        for(int i =0;i<userInfoData.size();i++){
            for(int j = 0;j<userInfoData.get(i).getPosRecords().size();j++){
                if(userInfoData.get(i).getPosRecords().get(j).isIsselect()){
                    mSelectedDevices.add(userInfoData.get(i).getPosRecords().get(j).getSn());
                    // is and groupip record whether snInfo already has an entry for this group's
                    // fromId, and at which index.
                    boolean is = false;
                    int groupip = 0;
                    for(int k = 0;k<snInfo.size();k++){
                        if(snInfo!=null&&snInfo.size()>0){
                            if(userInfoData.get(i).getFromId()==snInfo.get(k).getTargetId()){
                                is = true;
                                groupip = k;
                            }
                        }

                    }
                    // Example: A and B selected under fromId 7 and C under fromId 9 give snInfo
                    // [{7: A, B}, {9: C}]. Two groups that share a fromId merge into one entry.
                    if(is){
                        snInfo.get(groupip).getSnList().add(userInfoData.get(i).getPosRecords().get(j).getSn());
                    }else {
                        BackFlowDevicesInput.SnInfoBean bean1 = new BackFlowDevicesInput.SnInfoBean();
                        bean1.setTargetId(userInfoData.get(i).getFromId());
                        bean1.getSnList().add(userInfoData.get(i).getPosRecords().get(j).getSn());
                        snInfo.add(bean1);
                    }
                }
            }
        }
        posrecord_txt_jh.setText("已选择："+mSelectedDevices.size()+"台");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HasPushEvent event) {
        // Fetches page 1 with a page size of 10000 for the source in event.toId, so one call
        // returns up to 10000 records.
        biz.queryPushBackPosData(TobuyApplication.getCustomId(), event.toId, 1, 10000, "", "", new BaseBiz.Callback<PushBackPosBean>() {
            @Override
            public void onSuccess(PushBackPosBean data) {
                for(int i = 0;i<userInfoData.size();i++){
                    // Only the first group whose fromId matches has its records replaced in place;
                    // the adapter is then given the whole list.
                    if(userInfoData.get(i).getFromId()==event.toId){
                        userInfoData.get(i).getPosRecords().clear();
                        userInfoData.get(i).getPosRecords().addAll(data.getRecords());
                        break;
                    }
                }
                adapter.setData(userInfoData);

            }

            @Override
            public void onFailure(PushBackPosBean data) {

            }
        });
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
        // Lets biz tear down, then clears the static piliangPosition collection on
        // TobuyApplication, which outlives this activity.
        biz.onDestory();
        TobuyApplication.piliangPosition.clear();
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * This screen updates itself from biz callbacks and events, so the contract's view hooks do
     * nothing.
     */
    @Override
    public void upDateUI(PosMainBean posMainBean) {
    }

    @Override
    public void showPopWindow() {
    }

    @Override
    public void showFlowRuleDialog(String ruledes) {
    }
}
