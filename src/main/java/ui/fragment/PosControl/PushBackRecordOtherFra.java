/*
 * Lists return records grouped by source, lets the user tick devices, and sends the ticked serial
 * numbers to the server to accept or refuse them. onCreateView injects presenter and biz, binds
 * the views, and wires the two buttons and pull-to-refresh to submit, desubmit and getData, while
 * lazyLoad runs getData once. getData fills userInfoData, which the adapter shows; a
 * PosControlEvent rebuilds snInfo and mSelectedDevices from the rows' selection flags, and a
 * HasPushEvent swaps in one group's device rows. submit and desubmit post snInfo as JSON and, on
 * success, reset the selection and reload through getData.
 */
package ui.fragment.PosControl;

import Utils.ToastUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseBiz;
import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.google.gson.Gson;

import coom.MyType;

import dao.BackFlowDevicesInput;

import event.CloseActEvent;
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

import ui.activity.poscontrol.adapter.PushBackRecordOtherPeopleAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class PushBackRecordOtherFra extends LazyFragment implements MyPosControlContract.View {
    @Inject
    MyPosControlPresenter presenter;

    @Inject
    MyPosControlBiz biz;

    @BindView(R.id.pushpeople_list)
    RecyclerView rv;

    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;

    @BindView(R.id.posrecord_txt_jh)
    TextView posrecord_txt_jh;

    @BindView(R.id.allow_btn)
    TextView allow_btn;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.deallow_btn)
    TextView deallow_btn;

    PushBackRecordOtherPeopleAdapter adp;

    /**
     * Set only at the end of onCreateView; lazyLoad checks it so no request runs before the views
     * it updates are bound.
     */
    private boolean isPrepared;

    private Unbinder unbinder;

    /**
     * Groups from the last getData, each holding its device rows; selection events and per-group
     * reloads read and write this list.
     */
    List<PushBackPeopleBean> userInfoData=new ArrayList<>();

    /**
     * Selected serial numbers grouped by source id, one entry per distinct fromId; this is the
     * payload that submit and desubmit send, rebuilt on each PosControlEvent and emptied by
     * getData.
     */
    private List<BackFlowDevicesInput.SnInfoBean> snInfo=new ArrayList<>();
    /**
     * Flat list of every ticked serial number, whose size feeds the selected-count label.
     */
    public List<String> mSelectedDevices = new ArrayList<>();
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_pushbackrecordother, container, false);
        // Injection must come before presenter.setBiz below, because presenter and biz stay null
        // until the component fills them.
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).build().inject(this);
        unbinder = ButterKnife.bind(this,view);
        presenter.setBiz(biz);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        isPrepared=true;

        allow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        deallow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desubmit();
            }
        });

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Every pull-to-refresh reloads the whole group list through getData.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });

        return view;

    }

    /**
     * True until the first load; lazyLoad clears it so that later visibility changes do not fetch
     * again.
     */
    private boolean isALeady=true;
    @Override
    protected void lazyLoad() {
        // Loads only when the views are bound, the fragment is visible and no earlier load has
        // run.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        getData();
        isALeady=false;
    }

    /**
     * Sends the current snInfo grouping as accepted; with nothing ticked, the request carries an
     * empty list.
     */
    private void submit(){
        BackFlowDevicesInput input=new BackFlowDevicesInput();
        input.setCustomerId(TobuyApplication.getCustomId());
        // snInfo holds whatever the last PosControlEvent built, so the payload matches the rows
        // that were ticked at that time.
        input.getSnInfo().addAll(snInfo);
        Gson gson=new Gson();
        // Gson turns the input, with the customer id and the grouped serials, into the JSON body
        // that backFlowAllowDevices posts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(input));

        biz.backFlowAllowDevices(requestBody, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object object) {
                ToastUtil.show(getActivity(),"确认成功");
                // On success the label goes back to zero and the first group's rows are emptied;
                // getData then reloads, which also clears userInfoData and snInfo.
                posrecord_txt_jh.setText("已选择：0台");
                if(userInfoData.size()>0){
                    userInfoData.get(0).getPosRecords().clear();
                }
                getData();
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * Builds the same request as submit but sends it through backFlowDeAllowDevices and shows the
     * refusal message on success.
     */
    private void desubmit(){
        BackFlowDevicesInput input=new BackFlowDevicesInput();
        input.setCustomerId(TobuyApplication.getCustomId());
        input.getSnInfo().addAll(snInfo);
        Gson gson=new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(input));

        biz.backFlowDeAllowDevices(requestBody, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object object) {
                ToastUtil.show(getActivity(),"拒绝成功");
                posrecord_txt_jh.setText("已选择：0台");
                if(userInfoData.size()>0){
                    userInfoData.get(0).getPosRecords().clear();
                }
                getData();
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * Clears the shown groups and the pending snInfo selection, then fetches this customer's
     * groups with the fixed argument 2.
     */
    private void getData(){
        userInfoData.clear();
        // adp stays null until the first successful load, so the notify is skipped on the first
        // call.
        if(adp!=null){
            adp.notifyDataSetChanged();
        }
        snInfo.clear();
        biz.queryPushBackRecordPeopleData(TobuyApplication.getCustomId(), 2, new BaseBiz.Callback<List<PushBackPeopleBean>>() {
            @Override
            public void onSuccess(List<PushBackPeopleBean> bean) {
                // Ends the pull-to-refresh animation on both success and failure.
                ptr.onRefreshComplete();
                // The total label shows the sum of the groups' counts; for example, counts of 3
                // and 4 give 7.
                int pos=0;
                for(int a=0;a<bean.size();a++){
                    pos+=bean.get(a).getCount();
                }
                posrecord_txt_total.setText("终端数量："+pos);
                userInfoData.addAll(bean);
                // Each successful load builds a new adapter over userInfoData and replaces the
                // previous one.
                adp=new PushBackRecordOtherPeopleAdapter(getActivity(),userInfoData);
                rv.setAdapter(adp);
            }

            @Override
            public void onFailure(List<PushBackPeopleBean> bean) {
                ptr.onRefreshComplete();
            }
        });

    }

    /**
     * Runs on the main thread after a selection change and rebuilds both selection lists from
     * scratch by scanning every row of every group.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PosControlEvent event) {
        mSelectedDevices.clear();
        snInfo.clear();
        for(int a=0;a<userInfoData.size();a++){
            for(int b=0;b<userInfoData.get(a).getPosRecords().size();b++){
                if(userInfoData.get(a).getPosRecords().get(b).isIsselect()){
                    mSelectedDevices.add(userInfoData.get(a).getPosRecords().get(b).getSn());

                    // group selected serial numbers by their source id
                    boolean hasID=false;
                    int pos = 0;
                    // Finds the snInfo entry already created for this group's fromId, if there is
                    // one.
                    for(int c=0;c<snInfo.size();c++){
                        if (snInfo!=null && snInfo.size()>0 && userInfoData.get(a).getFromId()==snInfo.get(c).getTargetId()){
                            hasID=true;
                            pos=c;
                        }
                    }

                    // For example, a group with fromId 5 and S1 and S2 ticked plus a group with
                    // fromId 7 and S3 ticked give the entries {5: S1, S2} and {7: S3}, and the
                    // label reads 3.
                    if (hasID){
                        snInfo.get(pos).getSnList().add(userInfoData.get(a).getPosRecords().get(b).getSn());
                    }else {
                        BackFlowDevicesInput.SnInfoBean bean=new BackFlowDevicesInput.SnInfoBean();
                        bean.setTargetId(userInfoData.get(a).getFromId());
                        bean.getSnList().add(userInfoData.get(a).getPosRecords().get(b).getSn());
                        snInfo.add(bean);
                    }

                }
            }
        }

        posrecord_txt_jh.setText("已选择："+mSelectedDevices.size()+"台");

    }

    /**
     * Reloads the device rows of the group whose fromId equals event.toId, using the event's sort
     * fields and the fixed argument 2, then replaces that group's posRecords with the result.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HasPushEvent event){
        biz.queryPushBackRecordPosData(TobuyApplication.getCustomId(),event.toId,event.descs,event.ascs,2, new BaseBiz.Callback<PushBackPosBean>() {
            @Override
            public void onSuccess(PushBackPosBean bean) {
                for(int a=0;a<userInfoData.size();a++){
                    if(userInfoData.get(a).getFromId()==event.toId){
                        userInfoData.get(a).getPosRecords().clear();
                        userInfoData.get(a).getPosRecords().addAll(bean.getRecords());
                    }
                }
                // With no adapter yet, the new rows are kept in userInfoData but are not pushed to
                // the screen.
                if(adp!=null){
                    adp.setData(userInfoData);
                }
            }

            @Override
            public void onFailure(PushBackPosBean bean) {

            }
        });
    }

    /**
     * biz.onDestory runs before unbinding; unbind nulls every bound view field, so it comes last
     * and may run only once per bind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        unbinder.unbind();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event){
        MyType type=event.getType();
        if (type == MyType.CompleteOrder)
        {

        }
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void upDateUI(MyPosBean object, List<MyPosBean.RecordsBean> list, boolean isHasNextPage) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void upDateInfoListUI(PosInfoBean object, List<PosInfoBean.RecordsBean> list) {

    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void hasLoadMore(boolean has) {

    }
}
