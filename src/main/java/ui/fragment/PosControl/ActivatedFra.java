/*
 * A lazily loaded list fragment that shows PosInfoBean records and their total count, with
 * pull-to-refresh and load-more. onCreateView binds the views, injects the presenter and biz
 * through a component built around this fragment as the contract View, and wires both gestures to
 * presenter.getPosInfoList with the customer id from TobuyApplication and the value 5. lazyLoad
 * starts the first refresh once. Results come back through the contract methods: upDateInfoListUI
 * fills the count label and the adapter, and the completion methods clear the refresh and
 * load-more indicators.
 */
package ui.fragment.PosControl;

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
 * 活跃终端
 */

public class ActivatedFra extends LazyFragment implements MyPosControlContract.View {


    /**
     * ActivatedFra_ViewBinding fills this and the other view fields when ButterKnife.bind runs,
     * and unbind in onDestroyView sets them back to null.
     */
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.pos_num_text)
    TextView pos_num_text;

    /**
     * presenter and biz stay null until the component's inject call in onCreateView returns.
     */
    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;

    /**
     * Created on the first upDateInfoListUI call and reused afterwards. onDestroyView resets it to
     * null, so a rebuilt view gets a new adapter set on its new RecyclerView.
     */
    SearchPosInfoAdapter adp;

    private Unbinder unbinder;

    /**
     * Starts true and is cleared after the first auto-refresh, so lazyLoad triggers a refresh at
     * most once per fragment instance.
     */
    private boolean isALeady = true;
    /**
     * Set only at the end of onCreateView, after the views and presenter are ready, so lazyLoad
     * waits until ptr is bound.
     */
    private boolean isPrepared;

    @Override
    public void refreshData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.my_pos_fraitem_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The module is given this fragment as the contract View. Injection must come before
        // presenter.setBiz, because both fields are null until inject returns.
        DaggerMyPosControlComponent.builder()
                .myPosControlModule(new MyPosControlModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Load-more passes false as the last argument and pull-to-refresh passes true. Both use
        // the same customer id and the value 5, which is also handed to the adapter in
        // upDateInfoListUI.
        rv.setOnLoadMoreListener(() -> presenter.getPosInfoList(TobuyApplication.getCustomId(), 5, false));
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosInfoList(TobuyApplication.getCustomId(), 5, true);
            }
        });
        isPrepared = true;
        return view;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold: the view is built, isVisible from LazyFragment is set,
        // and no auto-refresh has run yet.
        if (isPrepared && isVisible && isALeady) {
            ptr.autoRefresh(true);
            isALeady = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz.onDestory runs before unbind, while the bound views still exist.
        biz.onDestory();
        unbinder.unbind();
        adp = null;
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
        // For example, a total of 12 shows as 终端数量：12台.
        pos_num_text.setText("终端数量：" + model1.getTotal() + "台");
        // Later calls only notify the adapter and do not hand it the new list argument. New rows
        // appear only if they were added to the list passed on the first call.
        if (adp == null) {
            adp = new SearchPosInfoAdapter(getActivity(),list,5);
            rv.setAdapter(adp);
        }else {
            adp.notifyDataSetChanged();
        }
    }
}
