/*
 * Lists PushPeopleBean entries and shows the sum of their counts. setup injects presenter and biz
 * through the Dagger component, then queries the list for the current customer id. It copies the
 * result into userInfoData, writes the total and attaches the adapter. Each HasPushEvent starts a
 * records query for that event's toId. The records are appended to the matching entry in
 * userInfoData and the whole list goes to the adapter. The contract's view methods are empty here.
 */
package ui.activity.poscontrol;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import event.HasPushEvent;
import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.HasPushPeopleAdapter;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.beanmodel.PushPeopleBean;
import ui.activity.poscontrol.beanmodel.PushPosBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.component.DaggerPosControlMainComponent;
import ui.activity.poscontrol.contract.PosControlMainContract;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public class HasPushAct extends BaseAct implements PosControlMainContract.View {

    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;

    @BindView(R.id.posrecord_txt_jh)
    TextView posrecord_txt_jh;

    @BindView(R.id.pushpeople_list)
    RecyclerView pushpeople_list;


    @Inject
    PosControlMainPresenter presenter;

    @Inject
    PosControlMainBiz biz;

    HasPushPeopleAdapter adapter;

    /**
     * Working copy of the people list. Filled in setup's callback and grown in
     * registerCancelOrder, it is the list later handed to the adapter with setData.
     */
    private List<PushPeopleBean> userInfoData = new ArrayList<>();


    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_haspush);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void setup() {
        // Injection must come first: presenter and biz are null until inject runs, and both are
        // used a few lines below.
        DaggerPosControlMainComponent.builder()
                .posControlMainModule(new PosControlMainModule(this))
                .build().inject(this);
        setToolBar("已划拨终端列表", "");

        pushpeople_list.setLayoutManager(new LinearLayoutManager(this));

        // The presenter gets the same biz instance that this activity queries with.
        presenter.setBiz(biz);
        biz.queryHasPushPeopleData(TobuyApplication.getCustomId(), new BaseBiz.Callback<List<PushPeopleBean>>() {
            @Override
            public void onSuccess(List<PushPeopleBean> pushPeopleBeanList) {

                userInfoData.addAll(pushPeopleBeanList);
                // Sums getCount over the result; counts 3, 5 and 0 give 8, and an empty list gives
                // 0.
                int total = 0;
                for (int i = 0; i < pushPeopleBeanList.size(); i++) {
                    total = total + pushPeopleBeanList.get(i).getCount();
                }
                posrecord_txt_total.setText("终端数量：" + total + "台");

                // The first result creates the adapter with the callback's list; once an adapter
                // exists, later results only notify it.
                if (adapter == null) {
                    adapter = new HasPushPeopleAdapter(HasPushAct.this,pushPeopleBeanList);
                    pushpeople_list.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(List<PushPeopleBean> pushPeopleBeanList) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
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
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the end of the screen's life on to the injected biz after the base class has run.
        biz.onDestory();
    }


    @Override
    public void upDateUI(PosMainBean posRecordBeanModel) {

    }


    @Override
    public void showFlowRuleDialog(String a) {

    }

    @Override
    public void showPopWindow() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HasPushEvent event) {
        // Asks for page 1 with a page size of 10000, so a single request brings up to 10000
        // records for event.toId.
        biz.queryHasPushPosData(TobuyApplication.getCustomId(),event.toId,1,10000, new BaseBiz.Callback<PushPosBean>() {
            @Override
            public void onSuccess(PushPosBean pushPosBean) {
                // The target entry is found by comparing the first returned record's toId with
                // each entry's toId. Only the first match is changed, and records are appended, so
                // each further event adds its records again.
                for (int j = 0; j <userInfoData.size() ; j++) {
                    if (pushPosBean.getRecords().get(0).getToId()== userInfoData.get(j).getToId())
                    {
                        userInfoData.get(j).getPosRecords().addAll(pushPosBean.getRecords());
                        break;
                    }
                }
                adapter.setData(userInfoData);
            }

            @Override
            public void onFailure(PushPosBean pushPosBean) {

            }
        });

    }
}
