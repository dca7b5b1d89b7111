/*
 * Shows the POS terminal list in a pull-to-refresh RecyclerView. Requests go through the
 * presenter, and the View callbacks implemented here update the header count, the adapter and the
 * loading state. Refresh and load-more both call presenter.getPosInfoList with the customer id and
 * 2, and differ only in the final flag. The first visible lazyLoad starts the flow by calling
 * ptr.autoRefresh, which reaches the same refresh listener as a manual pull.
 */
package ui.fragment.PosControl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.MyType;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.SearchPosInfoAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class InAuditFra extends LazyFragment implements MyPosControlContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.pos_num_text)
    TextView pos_num_text;
    @BindView(R.id.search_text)
    TextView search_text;
    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;
    /**
     * Created on the first upDateInfoListUI from the list passed in then; later calls only notify,
     * so the adapter keeps reading that first list object, and rows passed in a different list are
     * not shown.
     */
    SearchPosInfoAdapter adp;
    private boolean isPrepared;
    /**
     * Lets lazyLoad start the automatic refresh only once per fragment instance.
     */
    private boolean isALeady = true;
    private SharedPreferences sp;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.my_pos_fraitem_layout, container, false);
        // Here binding comes before injection, the reverse of ChangebackRecordOtherFra; both must
        // finish before presenter.setBiz and before the listeners below are set.
        unbinder = ButterKnife.bind(this, v);
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).build().inject(this);
        presenter.setBiz(biz);
        search_text.setText("费率");
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Load-more passes false as the last argument and refresh passes true; otherwise the two
        // requests are the same.
        rv.setOnLoadMoreListener(() -> {
            presenter.getPosInfoList(TobuyApplication.getCustomId(), 2, false);
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosInfoList(TobuyApplication.getCustomId(), 2, true);
            }
        });
        isPrepared = true;
        return v;
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && isALeady) {
            isALeady = false;
            // autoRefresh plays the pull animation and calls onRefreshBegin, so the first load
            // goes through the same path as a manual pull.
            ptr.autoRefresh(true);
        }
    }
    @Override
    protected void onNetError(NetErrorEvent event) {

    }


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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        MyType type = event.getType();
        if (type == MyType.CompleteOrder) {
            // no action is taken for this event type
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void upDateUI(MyPosBean myPosBean, List<MyPosBean.RecordsBean> list, boolean clearFlg) {

    }

    @Override
    public void refreshComplete() {
        // This callback and the two below pass the presenter's completion and has-more signals on
        // to the header and footer widgets.
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean load) {
        rv.setHasLoadMore(load);
    }

    @Override
    public void upDateInfoListUI(PosInfoBean posInfoBean, List<PosInfoBean.RecordsBean> posInfoBean1) {
        // The header shows the response's total, for example a total of 12 gives "终端数量：12台", even
        // when only some of the pages are in the list.
        pos_num_text.setText("终端数量："+posInfoBean.getTotal()+"台");
        if (adp == null) {
            adp = new SearchPosInfoAdapter(getActivity(), posInfoBean1,2);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }
}
