/*
 * Lazily loaded fragment that shows POS models in a two-column pull-to-refresh grid. onCreateView
 * binds the views, builds a Dagger component to inject the presenter and biz, passes biz to the
 * presenter, and wires the refresh and click listeners. The first time the fragment is both
 * prepared and visible, lazyLoad starts an automatic refresh, and that refresh's listener asks the
 * presenter for the POS list. The PickMachineContract.View methods at the bottom update the
 * adapter and end the refresh or load-more states; onDestroyView releases biz and the view
 * bindings.
 */
package ui.fragment;

import Bean.MPOSBean;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.Constants;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.home.MatterAct;
import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.component.DaggerPickMachineComponent;
import ui.activity.home.contract.PickMachineContract;
import ui.activity.home.module.PickMachineModule;
import ui.activity.home.presenter.PickMachinePresenter;
import ui.adapter.MPosAdapter;

public class MPOSFra extends LazyFragment implements PickMachineContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    PickMachinePresenter presenter;
    @Inject
    PickMachineBiz biz;
    MPosAdapter adp;
    /**
     * Stays true until lazyLoad has fired the first automatic refresh, so the fragment refreshes
     * itself only once per instance.
     */
    private boolean isALeady = true;
    /**
     * Set only after every view and listener is ready, so lazyLoad cannot touch ptr before
     * binding.
     */
    private boolean isPrepared;
    private SharedPreferences sp;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        DaggerPickMachineComponent.builder().pickMachineModule(new PickMachineModule(this)).build().inject(this);
        // Must follow injection, since presenter and biz are still null until inject returns.
        presenter.setBiz(biz);
        sp = getActivity().getSharedPreferences("ToBuy", getActivity().MODE_PRIVATE);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {});
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosList(true, Constants.modelType[1]);
            }
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The position indexes adp's list directly; clicks need rows, and rows exist only
                // once upDateUI has created adp.
                startActString(MatterAct.class, adp.getData().get(position).getId());
            }
        });
        isPrepared = true;
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        ptr.autoRefresh(true);
        isALeady = false;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // The null check and reset let a repeated onDestroyView skip unbind, which would throw
        // Bindings already cleared on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<MPOSBean.ChildrenBean> data) {
        // Only the first non-empty list builds the adapter, and only data.get(0)'s POS models are
        // shown; later calls ignore data and just redraw the adapter's current list.
        if (adp == null && data.size() > 0) {
            adp = new MPosAdapter(getActivity(), data.get(0).getPosModels());
            rv.setAdapter(adp);
        } else if (adp != null) {
            adp.notifyDataSetChanged();
        }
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
}
