/*
 * Lists one day's records from ProfitBiz.GetInComeDetailCrah in a RecyclerView, 100 per page.
 * onCreateView sets up the list, picks today's date and requests page 1 at once. Reaching the end
 * of the list requests the next page for the same date, and a SetUpdateEvent switches to a new
 * date from page 1. Each successful reply clears the list on page 1, appends the records, advances
 * mpage and decides whether more pages may follow, and every scroll-state change posts
 * HiddenOpenEvent(0) on the default EventBus.
 */
package ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseBiz;
import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.MyType;

import event.CloseActEvent;
import event.HiddenOpenEvent;
import event.NetErrorEvent;
import event.SetUpdateEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.profit.biz.ProfitBiz;
import ui.adapter.ProfitMoneyCrahAdapter;
import ui.model.ProfitCrahBean;

public class TodayMoneyCrahFra extends LazyFragment {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    int year;
    int month;
    int day;
    ProfitBiz biz;
    ProfitMoneyCrahAdapter adp;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        biz=new ProfitBiz();
        View rootView = inflater.inflate(R.layout.today_fraitem_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // Marks the view as built for lazyLoad, which here only flips isALeady and loads nothing.
        isPrepared = true;
        rv.setNoLoadMoreHideView(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Uses the date and mpage as they stand when the end is reached, so the next page
                // is asked for the date currently held.
                initData(year, month, day, mpage, msize);
            }
        });
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 and is sent as 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        initData(year, month, day, 1, msize);
        rv.addOnScrollListener(new MyRecyclerViewScrollListener());
        return rootView;
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            EventBus.getDefault().post(new HiddenOpenEvent(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetUpdateEvent(SetUpdateEvent event) {
        // Restarting at page 1 makes the reply clear the old date's rows before the new ones are
        // added.
        mpage = 1;
        year = event.getYear();
        month = event.getMonth();
        day = event.getDay();
        initData(year, month, day, mpage, msize);
    }

    private int mpage = 1;
    /**
     * Page size sent with every request; onSuccess also uses it to tell whether a page came back
     * full.
     */
    private int msize = 100;
    List<ProfitCrahBean.RecordsBean> dataInfos = new ArrayList<>();

    private void initData(int year, int month, int day, int page, int size) {
        biz.GetInComeDetailCrah(year, month, day, page, size, new BaseBiz.Callback<ProfitCrahBean>() {
            @Override
            public void onSuccess(ProfitCrahBean bean) {
                // Tests the page this request asked for, not mpage, so only a first-page reply
                // clears the list.
                if (page == 1) {
                    dataInfos.clear();
                }
                // Every success advances the page to ask for next: after the first page mpage is
                // 2, and after one load-more it is 3.
                mpage++;
                // A full page of 100 may have more behind it and keeps load-more on; 37 records,
                // say, turn it off.
                if (bean.getRecords().size() == msize) {
                    rv.setHasLoadMore(true);
                } else {
                    rv.setHasLoadMore(false);
                }
                dataInfos.addAll(bean.getRecords());
                // The adapter is built on the first success and is later given the same dataInfos
                // list again, so it holds the whole accumulated list.
                if (adp == null) {
                    adp = new ProfitMoneyCrahAdapter(getContext());
                    adp.setupData(dataInfos);
                    rv.setAdapter(adp);
                } else {
                    adp.setupData(dataInfos);
                }
            }

            @Override
            public void onFailure(ProfitCrahBean bean) {

            }
        });
    }

    private boolean isPrepared;
    private boolean isALeady = true;

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && isALeady) {
            isALeady = false;
        }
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
        switch (type) {
            case CompleteOrder:

                break;
        }
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
