/*
 * Lists one day's records from ProfitBiz.GetInComeDetailExpand in a RecyclerView, 100 per page,
 * and loads nothing until the fragment is first shown. onCreateView only sets up the list and
 * marks it prepared; lazyLoad then fetches today's page 1 once, when the view is prepared and
 * visible. A SetUpdateEvent loads a chosen date from page 1, and reaching the end of the list
 * loads the next page of the date held. Replies pass through initData's callback, which rebuilds
 * the list on page 1, appends records and advances mpage.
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
import ui.adapter.ProfitMoneyExpandAdapter;
import ui.model.ProfitExpandBean;

public class TodayMoneyExpandFra extends LazyFragment {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    int year;
    int month;
    int day;
    ProfitBiz biz;
    ProfitMoneyExpandAdapter adp;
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
        // Without this flag lazyLoad does nothing, so it is set once the list is bound.
        isPrepared = true;
        rv.setNoLoadMoreHideView(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Asks for mpage of the date held now; until lazyLoad or a SetUpdateEvent has run,
                // year, month and day are still 0.
                initData(year, month, day, mpage, msize);
            }
        });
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

    private boolean isPrepared;

    @Override
    protected void lazyLoad() {
        // Needs the view built, the fragment visible and no load yet; clearing isALeady first
        // keeps later visibility changes from reloading today.
        if (isPrepared && isVisible && isALeady) {
            isALeady = false;
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH starts at 0, so December gives 11 and is sent as 12.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            // Resets to page 1 so the reply replaces any rows rather than appending to them.
            mpage = 1;
            initData(year, month, day, mpage, msize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetUpdateEvent(SetUpdateEvent event) {
        mpage = 1;
        // The picked date is loaded here, so the first display must not switch back to today.
        isALeady = false;
        year = event.getYear();
        month = event.getMonth();
        day = event.getDay();
        initData(year, month, day, mpage, msize);
    }

    List<ProfitExpandBean.RecordsBean> dataInfos = new ArrayList<>();
    private int mpage = 1;
    private int msize = 100;



    private void initData(int year, int month, int day, int page, int size) {
        biz.GetInComeDetailExpand(year, month, day, page, size, new BaseBiz.Callback<ProfitExpandBean>() {
            @Override
            public void onSuccess(ProfitExpandBean bean) {

                // Checks the page asked for, not mpage, so only a first-page reply clears older
                // rows.
                if (page == 1) {
                    dataInfos.clear();
                }
                // mpage moves on with each success: it goes from 1 to 2 after the first page, so
                // the next load-more asks for page 2.
                mpage++;
                // Exactly 100 records leave load-more on; fewer, such as 60, turn it off.
                if (bean.getRecords().size() == msize) {
                    rv.setHasLoadMore(true);
                } else {
                    rv.setHasLoadMore(false);
                }
                dataInfos.addAll(bean.getRecords());
                // Built on the first success; afterwards the same accumulated dataInfos list is
                // handed over again.
                if (adp == null) {
                    adp = new ProfitMoneyExpandAdapter(getContext());
                    adp.setupData(dataInfos);
                    rv.setAdapter(adp);
                } else {
                    adp.setupData(dataInfos);
                }
            }

            @Override
            public void onFailure(ProfitExpandBean bean) {

            }
        });
    }

    private boolean isALeady = true;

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
