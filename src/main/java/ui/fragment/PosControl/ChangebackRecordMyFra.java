/*
 * A list fragment for ChangeBankSelectListBean records that loads pages of up to 100 items from
 * MyPosControlBiz.getChangebanklist, with pull-to-refresh and load-more. The biz is created
 * directly in onCreateView rather than injected. getData restarts from page 1 and replaces the
 * list contents, and loadMoredata requests the current page and appends to it. Both share
 * databeans, page and adp: the adapter is built once around databeans and later only notified.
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
import base.BaseFra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.adapter.ChangeBackAdapter;
import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;

import util.LogUtils;

/**
 * Description: <退回记录>
 */
public class ChangebackRecordMyFra extends BaseFra {

    /**
     * The one list handed to the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    List<ChangeBankSelectListBean.RecordsBean>  databeans = new ArrayList<ChangeBankSelectListBean.RecordsBean>();


    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.pushpeople_list)
    RecyclerViewFinal rv;
    ChangeBackAdapter adp;
    Unbinder unbinder;

    /**
     * Next page number to request. getData resets it to 1, and each successful response advances
     * it by one.
     */
    private int page = 1;
    MyPosControlBiz biz;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_changebackrecord, container, false);
        unbinder = ButterKnife.bind(this, view);
        biz = new MyPosControlBiz();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // adp outlives the view, so when the view is rebuilt the existing adapter is reattached to
        // the new RecyclerView.
        if (adp != null) {
            rv.setAdapter(adp);
        }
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

        // Starts a refresh as soon as the view is built, which runs getData through the listener
        // above.
        ptr.autoRefresh();


        return view;
    }

    private void loadMoredata() {
        // First argument 0 and page size 100, the same as getData. Example: after a refresh that
        // returned 100 rows, page is 2. A load-more that then returns 40 rows appends them, sets
        // page to 3 and turns load-more off.
        biz.getChangebanklist(0, page , 100, new BaseBiz.Callback<ChangeBankSelectListBean>() {
            @Override
            public void onSuccess(ChangeBankSelectListBean model) {
                page++;
                rv.onLoadMoreComplete();
                // Fewer than 100 rows means the last page was reached. Only getData switches
                // load-more back on.
                if (model.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                }
                databeans.addAll(model.getRecords());
                if (adp == null) {
                    adp = new ChangeBackAdapter(getActivity(),databeans,0);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ChangeBankSelectListBean model) {
                // On failure only the indicator is cleared. page and databeans are unchanged, so
                // the next attempt asks for the same page.
                rv.onLoadMoreComplete();
            }
        });
    }

    private void getData() {
        // The list is emptied and the adapter notified before the request, so the old rows
        // disappear at once and the adapter matches the list.
        databeans.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        // Reset before the request so it asks for page 1; the success handler then moves page to
        // 2.
        page = 1;
        biz.getChangebanklist(0, page , 100, new BaseBiz.Callback<ChangeBankSelectListBean>() {
            @Override
            public void onSuccess(ChangeBankSelectListBean model) {
                page++;
                databeans.addAll(model.getRecords());
                LogUtils.d(databeans.size() + "");
                if(adp == null) {
                    adp = new ChangeBackAdapter(getActivity(),databeans,0);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
                ptr.onRefreshComplete();
                // Unlike loadMoredata, both branches set the flag, so a full page of 100 turns
                // load-more back on after an earlier short page.
                if(model.getRecords().size() <100) {
                    rv.setHasLoadMore(false);
                } else {
                    rv.setHasLoadMore(true);
                }
            }

            @Override
            public void onFailure(ChangeBankSelectListBean model) {
                // The list stays empty after a failed refresh because it was cleared before the
                // request.
                ptr.onRefreshComplete();
            }
        });
    }


    @Override
    protected void onNetError(NetErrorEvent netErrorEvent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz.onDestory runs before unbind, while ptr and rv are still bound.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
