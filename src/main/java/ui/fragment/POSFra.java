/*
 * Shows a pull-to-refresh list of MPOSBean.ChildrenBean items that it gets through
 * PickMachinePresenter. onCreateView binds rv and ptr, fills presenter and biz through the Dagger
 * component, and hands biz to the presenter. It then wires the refresh listener and starts a
 * refresh at once. The presenter answers through the PickMachineContract.View callbacks, which
 * build or refresh the adapter and end the refresh or load-more state. onDestroyView releases biz
 * and then the view bindings.
 */
package ui.fragment;

import Bean.MPOSBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.Constants;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.component.DaggerPickMachineComponent;
import ui.activity.home.contract.PickMachineContract;
import ui.activity.home.module.PickMachineModule;
import ui.activity.home.presenter.PickMachinePresenter;
import ui.adapter.PosParentAdapter;

public class POSFra extends LazyFragment implements PickMachineContract.View {
    @Inject
    PickMachinePresenter presenter;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    PosParentAdapter adp;

    @Inject
    PickMachineBiz biz;
    private SharedPreferences sp;
    private boolean isPrepared;
    /**
     * One-shot flag for lazyLoad: it starts true and becomes false on the first call that passes
     * the prepared and visible checks.
     */
    private boolean isALeady = true;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.refresh_layout, container, false);
        // Must run before any setup below, because rv and ptr stay null until the binding assigns
        // them.
        unbinder = ButterKnife.bind(this, v);
        DaggerPickMachineComponent.builder()
                .pickMachineModule(new PickMachineModule(this))
                .build()
                .inject(this);
        // Only valid after inject, since presenter and biz are both null until the component fills
        // them.
        presenter.setBiz(biz);
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal drags from starting a pull-to-refresh.
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull sends true and the first entry of Constants.modelType to the
                // presenter.
                presenter.getPosList(true, Constants.modelType[0]);
            }
        });
        // The list loads as soon as the view is built, after the refresh listener is in place,
        // instead of waiting for lazyLoad.
        isPrepared = true;
        ptr.autoRefresh(true);
        return v;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    protected void lazyLoad() {
        // Loading already starts in onCreateView, so this only uses up the one-shot flag. The
        // first call with isPrepared and isVisible true turns isALeady false, and every later call
        // returns here.
        if (!isPrepared || !isVisible || !isALeady)
            return;
        isALeady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released before the views are unbound. unbinder.unbind throws
        // IllegalStateException once its bindings are cleared, so this may run only once per view.
        biz.onDestory();
        //Butter Knife
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<MPOSBean.ChildrenBean> list) {
        // The first result creates the adapter around list. Later calls ignore their argument and
        // only notify, so new rows show only if the presenter changes the same list object it
        // passed first.
        if (adp == null) {
            adp = new PosParentAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }

    }

    @Override
    public void refreshComplete() {
        // Ends the refresh indicator started by a pull or by autoRefresh.
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean loadMore) {
        rv.setHasLoadMore(loadMore);
    }
}
