/*
 * Lazily loaded fragment that shows one level of the message center in a single-column
 * pull-to-refresh list. onCreateView binds the views, injects presenter and biz, and reads the
 * level from the fragment arguments. It also wires a refresh listener that asks the presenter for
 * that level's messages, using the id saved in the ToBuy preferences. Level 1 refreshes as soon as
 * its view is built, while other levels refresh the first time lazyLoad finds them prepared and
 * visible. The MessageCenterContract.View methods fill the adapter and end the refresh and
 * load-more states.
 */
package ui.fragment;

import Bean.MessagecenterBean;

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
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.component.DaggerMessageCenterComponent;
import ui.activity.mine.contract.MessageCenterContract;
import ui.activity.mine.module.MessageCenterModule;
import ui.activity.mine.presenter.MessageCenterPresenter;
import ui.adapter.MessageAdapter;

public class MessageCenterFra extends LazyFragment implements MessageCenterContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    MessageCenterPresenter presenter;
    @Inject
    MessageCenterBiz biz;
    private boolean isALeady = true;
    private boolean isPrepared;
    private SharedPreferences sp;
    private Unbinder unbinder;
    MessageAdapter adp;
    /**
     * The message level requested from the presenter; onCreateView replaces it with the dataString
     * argument.
     */
    int level=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        DaggerMessageCenterComponent.builder().messageCenterModule(new MessageCenterModule(this)).build().inject(this);
        presenter.setBiz(biz);
        // getArguments() must be non-null here; a bundle without an int under dataString yields 0,
        // which is then treated like any level other than 1.
        level=getArguments().getInt("dataString");
        sp = getActivity().getSharedPreferences("ToBuy", getActivity().MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {});
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // When no id is saved, the string 0 is sent instead.
                presenter.getMessageList(true, sp.getString("id", "0"),level);
            }
        });
        isPrepared = true;
        // The first level loads right away; the others wait until they become visible
        if(level==1){
            ptr.autoRefresh(true);
        }
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        // Example: level 1 already refreshed in onCreateView, so here it only clears isALeady;
        // level 2 refreshes now, once.
        if(level!=1){
            ptr.autoRefresh(true);
        }
        isALeady = false;
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // unbind nulls rv and ptr; anything that runs after this must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void upDateUI(List<MessagecenterBean.DataBean.ItemsBean> data,int position) {
        // The first call builds the adapter even from an empty list; later calls ignore data and
        // position and only redraw the adapter's current list.
        if (adp == null ) {
            adp = new MessageAdapter(getActivity(), data);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void upDateNumber(int type, int number) {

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
