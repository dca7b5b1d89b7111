/*
 * Shows a pull-to-refresh list of records fetched 100 at a time through
 * MyPosControlBiz.getRedBallList with the constant 3. Page 1 is loaded lazily on first visibility,
 * on a pull and on each HasPushEvent, and later pages are appended when the list end is reached.
 * getData empties databeans before asking the server and raises loadGeneration. Each reply
 * compares the generation it captured with the current one and drops itself if a newer reload has
 * started, so the list holds only rows from the latest reload and the pages after it.
 */
package ui.fragment.PosControl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.RedBallAdapter;
import ui.activity.poscontrol.beanmodel.RedBallBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;

public class RedBallTimeOutFra extends LazyFragment {
    MyPosControlBiz biz;
    private boolean isPrepared;
    @BindView(R.id.pushpeople_list)
    RecyclerViewFinal rv;
    List<RedBallBean.RecordsBean> databeans = new ArrayList<>();
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.nomessage)
    LinearLayout nomessage;
    private int page = 1;
    RedBallAdapter adp;
    /**
     * Cleared after the first lazy load so later lazyLoad calls skip the request.
     */
    private boolean isALeady = true;
    private Unbinder unbinder;
    /**
     * Counts reloads started by getData; loadMoredata reads it without changing it, so each
     * load-more is tied to the reload it continues.
     */
    private int loadGeneration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_changebackrecord, container, false);
        unbinder = ButterKnife.bind(this, view);
        biz = new MyPosControlBiz();

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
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
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Requires bound views, the base class's visible flag and no earlier lazy load.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        } else {
            getData();
            isALeady = false;
        }


    }


    private void loadMoredata() {
        // Example: after the first getData the generation is 1, and a load-more captures 1. A pull
        // then raises it to 2. When the load-more reply arrives, 1 differs from 2, so it neither
        // appends nor advances page.
        final int generation = loadGeneration;
        biz.getRedBallList(3, page, 100, new BaseBiz.Callback<RedBallBean>() {
            @Override
            public void onSuccess(RedBallBean bean) {

                // Called before the generation check so the footer spinner stops even for a
                // dropped reply.
                rv.onLoadMoreComplete();
                if (generation != loadGeneration) {
                    return;
                }
                page++;
                // A reply with under 100 records ends paging; a full one leaves load-more as
                // getData set it.
                if (bean.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                }

                databeans.addAll(bean.getRecords());
                if (adp == null) {
                    adp = new RedBallAdapter(getActivity(), databeans, 3);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(RedBallBean bean) {
                // page is not advanced, so the next load-more requests the same page again.
                rv.onLoadMoreComplete();
            }
        });

    }

    private void getData() {
        // Emptied before the request, so during a reload, and after a failed one, no rows are
        // shown until a current reply arrives.
        databeans.clear();
        final int generation = ++loadGeneration;
        if (adp != null) {
            // Tells the adapter at once that rows were removed, rather than waiting for the reply.
            adp.notifyDataSetChanged();
        }
        biz.getRedBallList(3, 1, 100, new BaseBiz.Callback<RedBallBean>() {
            @Override
            public void onSuccess(RedBallBean bean) {

                // Ends the refresh animation for every reply, including stale ones dropped below.
                ptr.onRefreshComplete();
                // A newer reload has cleared the list again; only its reply fills it.
                if (generation != loadGeneration) {
                    return;
                }
                // page 1 is loaded, the next load continues with page 2
                page = 2;
                // databeans was already cleared when this reload began, so the rows are appended
                // without another clear.
                databeans.addAll(bean.getRecords());
                if (databeans.size() == 0) {
                    nomessage.setVisibility(View.VISIBLE);
                } else {
                    nomessage.setVisibility(View.GONE);
                }
                if (adp == null) {
                    adp = new RedBallAdapter(getActivity(), databeans, 3);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
                // Sets load-more both ways because an earlier short page may have turned it off.
                if (bean.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                } else {
                    rv.setHasLoadMore(true);
                }
            }

            @Override
            public void onFailure(RedBallBean bean) {
                ptr.onRefreshComplete();
            }
        });

    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        if (event.getType() == MyType.CompleteOrder) {
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrshdata(HasPushEvent event) {
        // Each push starts a new generation, so replies still in flight from earlier loads are
        // discarded.
        getData();

    }


}
