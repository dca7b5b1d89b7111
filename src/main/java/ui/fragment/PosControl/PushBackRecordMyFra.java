/*
 * Shows a pull-to-refresh list of push-back entries, with a terminal total summed from the
 * response. onCreateView binds the views, injects presenter and biz, links them and runs the first
 * load; each pull on ptr loads again through getData. A load clears the shared databeans list,
 * fetches the entries, fills the list and attaches a new adapter. A HasPushEvent fetches records
 * for the entry with a matching toId and replaces that entry's posRecords in place.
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

import coom.MyType;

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

import ui.activity.poscontrol.adapter.PushBackRecordMyAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

/**
 * Built as a MyPosControlContract.View only so that MyPosControlModule can take it; its contract
 * callbacks are empty, and loading goes through biz.
 */
public class PushBackRecordMyFra extends LazyFragment implements MyPosControlContract.View {

    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.pushpeople_list)
    RecyclerView rv;
    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;
    /**
     * Set only after a successful load, and replaced by a new adapter on each one; it is null
     * before that.
     */
    PushBackRecordMyAdapter adp;
    /**
     * Same list object for getData, the event handler and each new adapter, so changing it in
     * place changes what the adapter shows.
     */
    List<PushBackPeopleBean> databeans = new ArrayList<>();
    private boolean isPrepared;
    private boolean isALeady = true;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.activity_pushbackrecordmy, container, false);
        // Views are bound before rv and ptr are configured below; until then those fields are
        // null.
        unbinder = ButterKnife.bind(this, root);
        DaggerMyPosControlComponent.builder()
                .myPosControlModule(new MyPosControlModule(this))
                .build().inject(this);
        // The presenter gets the fragment's own biz, so both work through one instance.
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        isPrepared = true;
        // The first load starts here; the refresh listener set below triggers every later one.
        getData();
        ptr.setLastUpdateTimeRelateObject(this);
        // Pulls are ignored while the finger moves sideways.
        ptr.disableWhenHorizontalMove(true);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        return root;
    }

    private void getData() {
        // Empties the list and the old adapter's rows before the request, so a failed load leaves
        // an empty list rather than stale rows.
        databeans.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        // Passes 1 where PushBackHisToryRecordOtherFra passes 2, and calls
        // queryPushBackRecordPeopleData rather than the history query.
        biz.queryPushBackRecordPeopleData(TobuyApplication.getCustomId(), 1, new BaseBiz.Callback<List<PushBackPeopleBean>>() {
            @Override
            public void onSuccess(List<PushBackPeopleBean> obj) {
                // Stops the refresh indicator on both outcomes so every pull ends.
                ptr.onRefreshComplete();
                int total = 0;
                // Adds up getCount over all entries: counts 4, 0 and 6 show a total of 10, and an
                // empty response shows 0.
                for (int i = 0; i < obj.size(); i++) {
                    total = total + obj.get(i).getCount();
                }
                posrecord_txt_total.setText("终端数量："+total);
                databeans.addAll(obj);
                // A fresh adapter wraps databeans after every successful load.
                adp = new PushBackRecordMyAdapter(getActivity(), databeans);
                rv.setAdapter(adp);
            }

            @Override
            public void onFailure(List<PushBackPeopleBean> obj) {
                ptr.onRefreshComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // Skips unbinding if binding never happened, so teardown does not fail on a null unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HasPushEvent event) {
        biz.queryPushBackRecordPosData(TobuyApplication.getCustomId(), event.toId, event.descs, event.ascs, 1, new BaseBiz.Callback<PushBackPosBean>() {
            @Override
            public void onSuccess(PushBackPosBean obj) {
                for (int i = 0; i < databeans.size(); i++) {
                    if (databeans.get(i).getToId() ==event.toId) {
                        // Refills the entry's existing record list in place, keeping the same
                        // entry and list objects.
                        databeans.get(i).getPosRecords().clear();
                        databeans.get(i).getPosRecords().addAll(obj.getRecords());
                        break;
                    }
                }
                // Hands the adapter databeans whether or not an entry matched.
                adp.setData(databeans);
            }

            // A failed record fetch changes nothing in the list.
            @Override
            public void onFailure(PushBackPosBean obj) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        event.getType();
        MyType type = MyType.CompleteOrder;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onNetError(NetErrorEvent netError) {

    }

    @Override
    public void hasLoadMore(boolean hasLoadmore) {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void upDateUI(MyPosBean myPosBean, List<MyPosBean.RecordsBean> records, boolean hasNext) {

    }

    @Override
    public void upDateInfoListUI(PosInfoBean infos, List<PosInfoBean.RecordsBean> records) {

    }
}
