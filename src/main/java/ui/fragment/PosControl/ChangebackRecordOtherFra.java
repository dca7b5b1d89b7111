/*
 * Shows a paged list of change-bank records in a pull-to-refresh RecyclerView, fetching the
 * records straight from the injected biz while the presenter's view callbacks here stay empty. The
 * first visible lazyLoad, a pull-to-refresh, or a HasPushEvent runs getData, which clears the
 * shared databeans list and requests page 1 with a page size of 100. Scrolling to the end runs
 * loadMoredata, which requests the page held in `page` and appends the results. Both paths share
 * databeans, the lazily created adapter and the page counter. A page shorter than 100 records
 * turns further loading off.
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

import base.BaseBiz;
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
import event.HasPushEvent;
import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.ChangeBackAdapter;
import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class ChangebackRecordOtherFra extends LazyFragment implements MyPosControlContract.View {
    @BindView(R.id.pushpeople_list)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;
    ChangeBackAdapter adp;
    /**
     * Backing list passed to the adapter by reference, so both load paths change it in place and
     * then call notifyDataSetChanged instead of building a new adapter.
     */
    List<ChangeBankSelectListBean.RecordsBean> databeans = new ArrayList<>();
    /**
     * Set at the end of onCreateView; lazyLoad checks it so no request starts before rv and ptr
     * are bound and the listeners are in place.
     */
    private boolean isPrepared;
    /**
     * Next page for loadMoredata: getData sets it to 2 after loading page 1, and each successful
     * load-more adds one.
     */
    private int page = 1;
    /**
     * Cleared on the first lazyLoad that passes, so the automatic fetch runs once per fragment
     * instance; later reloads come only from pull-to-refresh or HasPushEvent.
     */
    private boolean isALeady = true;
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.activity_changebackrecord, container, false);
        // Injection must come before presenter.setBiz and before any listener below can reach biz.
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).build().inject(this);
        unbinder = ButterKnife.bind(this, v);
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // adp lives on the fragment, not the view, so after the view is recreated the existing
        // adapter and its databeans are attached again without a new fetch.
        if (adp != null) {
            rv.setAdapter(adp);
        }
        isPrepared = true;
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadMoredata();
            }
        });

        return v;
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && isALeady) {
            isALeady = false;
            getData();
        }
    }

    private void loadMoredata() {
        // Same request as getData except that the page number comes from `page`; the page size of
        // 100 matches the short-page check below.
        biz.getChangebanklist(1, page, 100, new BaseBiz.Callback<ChangeBankSelectListBean>() {
            @Override
            public void onSuccess(ChangeBankSelectListBean changeBankSelectListBean) {
                // The counter only moves on success, so after a failed load-more the next attempt
                // asks for the same page again.
                page = page + 1;
                rv.onLoadMoreComplete();
                // A short page is treated as the last one: for example, 37 records on page 3 turn
                // load-more off, while exactly 100 records leave it on.
                if (changeBankSelectListBean.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                }
                databeans.addAll(changeBankSelectListBean.getRecords());
                if (adp == null) {
                    adp = new ChangeBackAdapter(getActivity(), databeans, 1);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ChangeBankSelectListBean changeBankSelectListBean) {
                // Only the footer state is reset; page and databeans are left as they were.
                rv.onLoadMoreComplete();
            }
        });
    }

    private void getData() {
        // Clearing and notifying before the request empties the visible list at once, so old rows
        // are never shown mixed with the new page 1.
        databeans.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        biz.getChangebanklist(1, 1, 100, new BaseBiz.Callback<ChangeBankSelectListBean>() {
            @Override
            public void onSuccess(ChangeBankSelectListBean changeBankSelectListBean) {
                ptr.onRefreshComplete();
                // page 1 is loaded, so the next load starts at page 2
                page = 2;
                databeans.addAll(changeBankSelectListBean.getRecords());
                if (adp == null) {
                    adp = new ChangeBackAdapter(getActivity(), databeans, 1);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
                // Unlike loadMoredata, this branch can turn loading back on, undoing a
                // setHasLoadMore(false) left by an earlier short last page.
                if (changeBankSelectListBean.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                } else {
                    rv.setHasLoadMore(true);
                }
            }

            @Override
            public void onFailure(ChangeBankSelectListBean changeBankSelectListBean) {
                // On failure the list stays empty, because it was cleared before the request was
                // sent.
                ptr.onRefreshComplete();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released and the views are unbound, but adp and databeans stay on the fragment
        // for the next onCreateView.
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
    public void refreshComplete() {

    }


    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void hasLoadMore(boolean load) {

    }

    @Override
    public void upDateInfoListUI(PosInfoBean posInfoBean, List<PosInfoBean.RecordsBean> posInfoBean1) {

    }

    @Override
    public void upDateUI(MyPosBean myPosBean, List<MyPosBean.RecordsBean> list, boolean clearFlg) {

    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrshdata(HasPushEvent has) {
        getData();
    }
}
