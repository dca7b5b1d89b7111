/*
 * Shows a pull-to-refresh list of records fetched 100 at a time through
 * MyPosControlBiz.getRedBallList with the constant 1, which is also handed to the adapter. It
 * starts loading as soon as its view is created by triggering the pull-to-refresh, whose listener
 * calls getData for page 1. Reaching the end of the list calls loadMoredata for the next page.
 * Both loaders share databeans, page and adp.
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

import ui.activity.poscontrol.adapter.RedBallAdapter;
import ui.activity.poscontrol.beanmodel.RedBallBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;

public class RedBallNotUseFra extends BaseFra {

    /**
     * Next page for loadMoredata; getData sets it to 2 and each successful append adds one, so two
     * appends after a refresh leave it at 4.
     */
    private int page = 1;
    /**
     * Built by whichever loader succeeds first and reused afterwards through notifyDataSetChanged.
     */
    RedBallAdapter adp;
    private Unbinder unbinder;

    MyPosControlBiz biz;

    @BindView(R.id.pushpeople_list)
    RecyclerViewFinal rv;
    List<RedBallBean.RecordsBean> databeans = new ArrayList<>();

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.nomessage)
    LinearLayout nomessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_changebackrecord, container, false);
        unbinder = ButterKnife.bind(this, view);

        biz = new MyPosControlBiz();

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ptr.setLastUpdateTimeRelateObject(this);
        // A mostly horizontal drag does not start a pull-to-refresh.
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

        // Starts the first load through the refresh listener set above, so that listener must be
        // registered before this call.
        ptr.autoRefresh();
        return view;
    }


    private void loadMoredata() {
        // Asks for the page held in page, with 100 rows per page.
        biz.getRedBallList(1, page, 100, new BaseBiz.Callback<RedBallBean>() {
            @Override
            public void onSuccess(RedBallBean bean) {

                page++;
                rv.onLoadMoreComplete();
                // Fewer than 100 records means no page follows, so load-more is switched off; a
                // full page keeps the current setting.
                if (bean.getRecords().size() < 100) {
                    rv.setHasLoadMore(false);
                }

                databeans.addAll(bean.getRecords());
                if (adp == null) {
                    adp = new RedBallAdapter(getActivity(), databeans, 1);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(RedBallBean bean) {
                // page is not advanced on failure, so the next load-more retries the same page.
                rv.onLoadMoreComplete();
            }
        });

    }

    private void getData() {
        // Cleared only on success, so a failed request keeps the rows shown.
        biz.getRedBallList(1, 1, 100, new BaseBiz.Callback<RedBallBean>() {
            @Override
            public void onSuccess(RedBallBean bean) {

                ptr.onRefreshComplete();
                // page 1 is loaded, the next load continues with page 2
                page = 2;
                databeans.clear();
                databeans.addAll(bean.getRecords());
                // The empty view depends only on the first page, since appends never shrink the
                // list.
                if (databeans.size() == 0) {
                    nomessage.setVisibility(View.VISIBLE);
                } else {
                    nomessage.setVisibility(View.GONE);
                }
                if (adp == null) {
                    adp = new RedBallAdapter(getActivity(), databeans, 1);
                    rv.setAdapter(adp);
                } else {
                    adp.notifyDataSetChanged();
                }
                // Both branches are set here because a refresh may follow a short page that turned
                // load-more off.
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
        // Clears the bound view fields; calling it again would throw, so it pairs with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);

    }

}
