/*
 * Shows the user's application records as a list that grows page by page. getData either restarts
 * at page 1, clearing the shared databeans list, or asks for the next page. Each response is
 * appended to that list, and the single adapter built on the first response is told to redraw.
 * Pull-to-refresh and scroll-to-bottom both route into getData, and only a page of exactly size
 * records keeps loading more enabled.
 */
package pos;

import adapter.PosAuthRecordAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.activity.poscontrol.beanmodel.PosAuthRecordBean;
import ui.activity.profit.biz.ProfitBiz;

public class PosAutoRecordAct extends BaseAct {
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.pushpeople_list)
    RecyclerViewFinal rv;

    PosAuthRecordAdapter adp;
    ProfitBiz biz;

    /**
     * The adapter holds this same list, so it is cleared and filled in place rather than replaced.
     */
    List<PosAuthRecordBean.RecordsBean> databeans = new ArrayList<>();
    /**
     * Starts at 0, but the first getData(true) sets it to 1 before any request.
     */
    private int page = 0;
    /**
     * Records requested per page, also the count that decides whether another page may follow.
     */
    private int size = 100;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_posauthrecord);
    }

    @Override
    protected void setup() {
        setToolBar("申请记录", "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        biz = new ProfitBiz();

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());

        // Loads page 1 right away, before the refresh and load-more listeners are attached.
        getData(true);

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData(true);
            }
        });
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getData(false);
            }
        });
    }

    /**
     * A refresh empties the list and resets page to 1 before requesting; a load more increments
     * page first.
     */
    private void getData(final boolean isrefresh) {
        if (isrefresh) {
            databeans.clear();
            page = 1;
        } else {
            page++;
        }

        biz.GetPosAuthRecord(page, size, new BaseBiz.Callback<PosAuthRecordBean>() {
            @Override
            public void onSuccess(PosAuthRecordBean bean) {
                if (isrefresh) {
                    ptr.onRefreshComplete();
                } else {
                    rv.onLoadMoreComplete();
                }

                databeans.addAll(bean.getRecords());
                if (adp == null) {
                    adp = new PosAuthRecordAdapter(PosAutoRecordAct.this, databeans);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }

                // A full page suggests more remain: 100 records enables loading more, while 37
                // disables it.
                if (size == bean.getRecords().size()) {
                    rv.setHasLoadMore(true);
                } else {
                    rv.setHasLoadMore(false);
                }
            }

            @Override
            public void onFailure(PosAuthRecordBean bean) {
                // A failed refresh keeps page at 1; a failed load more rolls page back, so the
                // next attempt asks for the same page again.
                ptr.onRefreshComplete();
                if (!isrefresh) {
                    rv.onLoadMoreComplete();
                    page--;
                }
            }
        });
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears TobuyApplication.piliangPosition when this screen is destroyed.
        TobuyApplication.piliangPosition.clear();
    }
}
