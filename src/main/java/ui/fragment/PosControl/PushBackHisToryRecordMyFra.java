/*
 * Lists push-back history entries per person with header totals, and refreshes one person's
 * terminal records when asked. onCreateView binds the views, injects presenter and biz, and loads
 * at once through getData, which calls biz directly rather than going through the presenter.
 * Pull-to-refresh calls getData again. getData fills the shared databeans list, and
 * registerCancelOrder edits it in place when a HasPushEvent arrives. The MyPosControlContract.View
 * callbacks and lazyLoad do nothing here.
 */
package ui.fragment.PosControl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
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

import event.CloseActEvent;
import event.HasPushEvent;
import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.PushBackHistoryRecordMyAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class PushBackHisToryRecordMyFra extends LazyFragment implements MyPosControlContract.View {

    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;
    @BindView(R.id.posrecord_txt_jh)
    TextView posrecord_txt_jh;

    private boolean isPrepared;

    private boolean isALeady=true;

    private Unbinder unbinder;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view= inflater.inflate(R.layout.activity_pushbackhistoryrecordmy, container, false);
        unbinder = ButterKnife.bind(this,view);


        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).
                build().inject(this);

        presenter.setBiz(biz);


        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());

        isPrepared=true;
        // This runs before the refresh listener below is attached, so the first load starts
        // without any pull gesture.
        getData();

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });


        return view;

    }

    private void getData() {
        // Clearing and notifying first empties the visible list while the request is pending, so
        // rows from the previous load are not shown twice once the new ones are appended.
        databeans.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        biz.queryPushBackHistoryRecordPeopleData(TobuyApplication.getCustomId(), 1, new BaseBiz.Callback<List<PushBackPeopleBean>>() {
            @Override
            public void onSuccess(List<PushBackPeopleBean> datas) {
                // The refresh indicator is stopped on both success and failure.
                ptr.onRefreshComplete();
                int total = 0;
                int jh = 0;
                // The loop sums each entry. For example, counts 3 and 5 with success counts 1 and
                // 2 give total 8 and jh 3, and an empty list shows 0 for both.
                for (int i = 0; i < datas.size(); i++) {
                    total += datas.get(i).getCount();
                    jh += datas.get(i).getSuccessCount();
                }
                posrecord_txt_jh.setText("已回拨数量：" + jh);
                posrecord_txt_total.setText("终端数量：" + total);


                databeans.addAll(datas);
                // Each successful load builds a new adapter around the same databeans list.
                adp = new PushBackHistoryRecordMyAdapter(getActivity(), databeans);
                rv.setAdapter(adp);
            }

            @Override
            public void onFailure(List<PushBackPeopleBean> datas) {
                // On failure the list stays empty, because getData cleared it before the request.
                ptr.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        unbinder.unbind();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        switch (event.getType()) {
            case CompleteOrder: {
                break;
            }

            default:
        }
    }



    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;

    @BindView(R.id.pushpeople_list)
    RecyclerView rv;

    @Override
    public void upDateUI(MyPosBean posBean, List<MyPosBean.RecordsBean> datas,boolean refresh) {

    }

    @Override
    public void upDateInfoListUI(PosInfoBean infobean, List<PosInfoBean.RecordsBean> datas) {
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void hasLoadMore(boolean hasMore) {

    }

    @Override
    public void refreshData() {
    }


    /**
     * Owned by this fragment and shared with the adapter: getData rebuilds it, and
     * registerCancelOrder changes entries inside it.
     */
    List<PushBackPeopleBean> databeans=new ArrayList<>();
    PushBackHistoryRecordMyAdapter adp;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HasPushEvent event) {
        // Fetches terminal records for the person in event.toId, passing the event's descs and
        // ascs along with 1.
        biz.queryPushBackHisToryRecordPosData(TobuyApplication.getCustomId(), event.toId, event.descs, event.ascs, 1, new BaseBiz.Callback<PushBackPosBean>() {
            @Override
            public void onSuccess(PushBackPosBean data) {
                // Only the first entry whose getAcceptId equals toId has its posRecords list
                // cleared and refilled in place. If no entry matches, the data is unchanged.
                for (int i = 0; i < databeans.size(); i++) {
                    if (databeans.get(i).getAcceptId() == event.toId) {
                        databeans.get(i).getPosRecords().clear();
                        databeans.get(i).getPosRecords().addAll(data.getRecords());
                        break;
                    }
                }
                // adp stays null until the first getData success, and this step is skipped until
                // then.
                if (adp != null) {
                    adp.setData(databeans);
                }

            }

            @Override
            public void onFailure(PushBackPosBean data) {

            }
        });
    }
}
