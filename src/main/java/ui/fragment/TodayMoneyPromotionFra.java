/*
 * Lists one day's records from ProfitBiz.GetInComeDetailPromotion in a RecyclerView, 100 per page.
 * onCreateView sets up the list, picks today's date and requests the page held in mpage at once.
 * Reaching the end of the list asks for the next page, and a SetUpdateEvent switches the date and
 * starts again at page 1. Replies go through initData's callback, which drops any reply for a date
 * no longer shown, clears the list on page 1, appends records and advances mpage; lazyLoad does
 * nothing here.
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
import ui.adapter.ProfitMoneyAdapter;
import ui.model.ProfitpromotionBean;

public class TodayMoneyPromotionFra extends LazyFragment {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    int year;
    int month;
    int day;
    ProfitBiz biz;
    ProfitMoneyAdapter adp;
    /**
     * Set in onCreateView; onDestroyView skips unbinding while it is still null.
     */
    Unbinder unbinder;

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
        rv.setNoLoadMoreHideView(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Requests mpage for the date held at the moment the end of the list is reached.
                initData(year, month, day, mpage, msize);
            }
        });
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and is sent as 3.
        month = calendar.get(Calendar.MONTH)+1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Passes mpage rather than a literal 1; on the first build of the view mpage is still 1.
        initData(year, month, day, mpage, msize);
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
        // Page 1 makes the reply clear the previous date's rows, and the fields set below are what
        // onSuccess compares the reply's date against.
        mpage = 1;
        year = event.getYear();
        month = event.getMonth();
        day = event.getDay();
        initData(year, month, day, mpage, msize);
    }

    private int mpage = 1;
    private int msize = 100;
    List<ProfitpromotionBean.RecordsBean> dataInfos = new ArrayList<>();

    private void initData(int year, int month, int day, int page, int size) {
        biz.GetInComeDetailPromotion(year, month, day, page, size, new BaseBiz.Callback<ProfitpromotionBean>() {
            @Override
            public void onSuccess(ProfitpromotionBean bean) {
                // Replies for a date other than the one now shown are ignored.
                if (year != TodayMoneyPromotionFra.this.year || month != TodayMoneyPromotionFra.this.month
                        || day != TodayMoneyPromotionFra.this.day) {
                    return;
                }
                // Only replies for the shown date get here, so a day-2 reply that arrives after a
                // switch to day 3 neither adds rows nor moves mpage. The test uses the requested
                // page, so only a first-page reply clears the list.
                if (page == 1) {
                    dataInfos.clear();
                }
                // After the first page mpage is 2, so the next load-more asks for page 2.
                mpage++;
                // A full page of 100 keeps load-more on; 20 records, say, turn it off.
                if (bean.getRecords().size() == msize) {
                    rv.setHasLoadMore(true);
                } else {
                    rv.setHasLoadMore(false);
                }
                dataInfos.addAll(bean.getRecords());
                // Built on the first accepted reply; later replies hand the same dataInfos list
                // over again.
                if (adp == null) {
                    adp = new ProfitMoneyAdapter(getContext());
                    adp.setupData(dataInfos);
                    rv.setAdapter(adp);
                } else {
                    adp.setupData(dataInfos);
                }
            }

            @Override
            public void onFailure(ProfitpromotionBean bean) {

            }
        });
    }

    @Override

    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ProfitBiz made in onCreateView before the view bindings are cleared.
        biz.onDestory();
        if (unbinder != null) {
            unbinder.unbind();
        }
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
