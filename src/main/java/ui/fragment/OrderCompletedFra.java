/*
 * Shows a pull-to-refresh list of orders in a lazily loaded fragment, acting as the view side of
 * OrderContract. onCreateView inflates the layout, binds the views, has Dagger inject the
 * presenter and biz, and links them. A refresh asks the presenter for the list using the saved
 * user id, and the presenter answers through upDateUI and the completion callbacks. The first time
 * the fragment is both prepared and visible, lazyLoad starts one automatic refresh. A
 * CloseActEvent of type CompleteOrder also reloads the list.
 */
package ui.fragment;

import Bean.OrderBean;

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
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.MyType;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.component.DaggerOrderComponent;
import ui.activity.order.contract.OrderContract;
import ui.activity.order.module.OrderModule;
import ui.activity.order.presenter.OrderPresenter;
import ui.adapter.OrderCompleteAdapter;

public class OrderCompletedFra extends LazyFragment implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderBiz biz;
    @Inject
    OrderPresenter presenter;
    OrderCompleteAdapter adp;
    private SharedPreferences sp;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come after binding and before setBiz, which reads the injected biz.
        // OrderModule receives this fragment as the view.
        DaggerOrderComponent.builder().
                orderModule(new OrderModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);
        // The stored "id" is read again on every refresh. If it is missing, null is passed to the
        // presenter.
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Load-more does nothing, so only a refresh fetches data.
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // "3" and "2" are passed through unchanged. onCloseActEvent sends the same values,
                // so change both places together.
                presenter.getOrderList(true, sp.getString("id", null), "3", "2");
            }
        });
        // Set last, so lazyLoad never touches ptr before the views exist.
        isPrepared = true;
        return view;
    }


    /**
     * True until the first automatic refresh fires. Nothing here sets it back, so later visibility
     * changes do not refetch.
     */
    private boolean isALeady = true;
    private boolean isPrepared;

    @Override
    protected void lazyLoad() {
        // Both conditions must hold: the views must exist and the fragment must be visible.
        if (!isPrepared || !isVisible) {
            return;
        }
        // only the first visible load refreshes automatically
        if (isALeady) {
            ptr.autoRefresh(true);
            isALeady = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is cleaned up before the view fields are unbound.
        biz.onDestory();
        unbinder.unbind();

    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        // Only CompleteOrder reloads the list; other event types are ignored. The subscription
        // runs this on the main thread.
        if (event.getType() == MyType.CompleteOrder) {
            presenter.getOrderList(true, sp.getString("id", null), "3", "2");
        }
    }

    @Override
    public void upDateUI(List<OrderBean.DataBean.ItemsBean> list) {
        // The first result creates the adapter around the given list. Later calls only notify the
        // adapter and do not pass it the new list, so changes show only if that original list was
        // updated.
        if (adp == null) {
            adp = new OrderCompleteAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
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
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

}
