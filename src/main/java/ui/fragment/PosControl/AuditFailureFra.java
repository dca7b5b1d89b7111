/*
 * A lazily loaded list fragment that shows PosInfoBean records and their total count, with
 * pull-to-refresh and load-more. It works like the other list fragments in this package but
 * requests with the value 3 and relabels search_text. onCreateView binds views, injects presenter
 * and biz with this fragment as the contract View, and wires both gestures to
 * presenter.getPosInfoList. lazyLoad starts one automatic refresh, and the contract callbacks
 * update the count, the adapter and the load indicators.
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

/**
 * 审核失败
 */

public class AuditFailureFra extends LazyFragment implements MyPosControlContract.View {


    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.pos_num_text)
    TextView pos_num_text;

    /**
     * presenter and biz are null until the component's inject call in onCreateView returns.
     */
    @Inject
    MyPosControlPresenter presenter;

    @BindView(R.id.search_text)
    TextView search_text;

    @Inject
    MyPosControlBiz biz;

    /**
     * Built on the first upDateInfoListUI call and only notified after that.
     */
    SearchPosInfoAdapter adp;

    /**
     * Starts true and is cleared after the first auto-refresh, so lazyLoad refreshes at most once
     * per fragment instance.
     */
    private boolean isALeady = true;
    /**
     * Set true only as the last step of onCreateView, so lazyLoad waits until ptr and the
     * presenter are ready.
     */
    private boolean isPrepared;

    /**
     * Opened in onCreateView from the activity's private preferences file named ToBuy.
     */
    private SharedPreferences sp;

    private Unbinder unbinder;

    @Override
    public void refreshData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.my_pos_fraitem_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The module is given this fragment as the contract View. inject must run before
        // presenter.setBiz, since both fields are null until then.
        DaggerMyPosControlComponent.builder()
                .myPosControlModule(new MyPosControlModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
        // The shared my_pos_fraitem_layout's search_text label is set to 费率 for this list.
        search_text.setText("费率");
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Load-more passes false as the last argument and refresh passes true. Both pass 3, the
        // same value handed to the adapter in upDateInfoListUI.
        rv.setOnLoadMoreListener(() -> presenter.getPosInfoList(TobuyApplication.getCustomId(), 3, false));
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosInfoList(TobuyApplication.getCustomId(), 3, true);
            }
        });
        isPrepared = true;
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Needs a built view, isVisible from LazyFragment and no earlier auto-refresh.
        if (isPrepared && isVisible && isALeady) {
            ptr.autoRefresh(true);
            isALeady = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz.onDestory runs first, while the views are still bound. unbind then nulls rv, ptr,
        // pos_num_text and search_text.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    public void upDateUI(MyPosBean model, List<MyPosBean.RecordsBean> list, boolean isFirst) {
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
    public void hasLoadMore(boolean hasLoadMore) {
        rv.setHasLoadMore(hasLoadMore);

    }

    @Override
    protected void onNetError(NetErrorEvent netErrorEvent) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        event.getType();
    }

    @Override
    public void upDateInfoListUI(PosInfoBean model1, List<PosInfoBean.RecordsBean> list) {
        // For example, a total of 7 shows as 终端数量：7台.
        pos_num_text.setText("终端数量：" + model1.getTotal() + "台");
        // The first call creates the adapter over list with 3. Later calls only notify it, so
        // updates show only if they land in that first list.
        if (adp == null) {
            adp = new SearchPosInfoAdapter(getActivity(),list,3);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }
}
