/*
 * Shows a paged list of devices, requested through the presenter with the fixed argument 6, along
 * with two count labels. onCreateView binds the views, injects presenter and biz, and wires
 * pull-to-refresh and load-more to the same presenter call with true and false as the last
 * argument. lazyLoad starts the first refresh once through autoRefresh. The callbacks
 * upDateInfoListUI, refreshComplete, loadMoreComplete and hasLoadMore update the labels, the
 * adapter and the two loading widgets.
 */
package ui.fragment.PosControl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import coom.MyType;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.List;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.SearchPosInfoAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class ReachedFra extends LazyFragment implements MyPosControlContract.View {
    @Inject
    MyPosControlPresenter presenter;

    @Inject
    MyPosControlBiz biz;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.pos_num_text)
    TextView pos_num_text;

    @BindView(R.id.hasback_text)
    TextView hasback_text;

    @BindView(R.id.yajinstatus_text)
    TextView yajinstatus_text;

    SearchPosInfoAdapter adp;

    private boolean isPrepared;

    private SharedPreferences sp;

    private Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.my_pos_fraitem_layout, container, false);
        // Binding comes first so that yajinstatus_text exists before it is made visible; injection
        // must still come before presenter.setBiz.
        unbinder = ButterKnife.bind(this,view);
        yajinstatus_text.setVisibility(View.VISIBLE);
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).build().inject(this);
        presenter.setBiz(biz);

        sp=getActivity().getSharedPreferences("ToBuy",Context.MODE_PRIVATE);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);

        // Load-more and refresh make the same presenter call and differ only in the last argument,
        // false here and true below.
        rv.setOnLoadMoreListener(() -> presenter.getPosInfoList(TobuyApplication.getCustomId(), 6, false));

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosInfoList(TobuyApplication.getCustomId(), 6, true);
            }
        });
        // Set last so that lazyLoad cannot trigger a refresh before the listeners and views are
        // ready.
        isPrepared=true;

        return view;
    }

    /**
     * True until the first lazyLoad run, then cleared so that showing the fragment again does not
     * refresh automatically.
     */
    private boolean isALeady=true;
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        // Starts a pull-to-refresh from code so that the refresh listener above issues the first
        // request.
        ptr.autoRefresh(true);
        isALeady=false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestory();
        // The unbinder is nulled after use so that a repeated onDestroyView does not call unbind a
        // second time, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void refreshData() {

    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event){
        MyType type=event.getType();
        if (type == MyType.CompleteOrder)
        {

        }
    }


    @Override
    public void upDateUI(MyPosBean object, List<MyPosBean.RecordsBean> list, boolean isHasNextPage) {

    }

    /**
     * The first call creates the adapter over list; later calls only notify it, so new rows appear
     * only if list is the same object the adapter was built with.
     */
    @Override
    public void upDateInfoListUI(PosInfoBean object, List<PosInfoBean.RecordsBean> list) {

        pos_num_text.setText("终端数量："+object.getTotal()+"台");

        hasback_text.setText("已返："+object.getTotal()+"台");

        if(adp==null) {
            adp = new SearchPosInfoAdapter(getActivity(), list,6);
            rv.setAdapter(adp);
        }else{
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
    public void hasLoadMore(boolean has) {
        // Passes the flag to the list, which uses it to decide whether load-more may fire again.
        rv.setHasLoadMore(has);
    }
}
