/*
 * Shows a pull-to-refresh, load-more list of POS info records with a total count, acting as the
 * view side of MyPosControlContract. onCreateView binds the views and builds the Dagger component
 * so presenter and biz are injected. It then hands biz to the presenter and wires the refresh and
 * load-more gestures to presenter.getPosInfoList. The first load waits for lazyLoad, which
 * triggers one auto refresh once the view exists and is visible. The presenter reports back
 * through upDateInfoListUI, refreshComplete, loadMoreComplete and hasLoadMore, which drive the
 * adapter and the two widgets.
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

/**
 * 已开通
 */

public class OpenedFra extends LazyFragment implements MyPosControlContract.View {
    private SharedPreferences sp;

    @BindView(R.id.pos_num_text)
    TextView pos_num_text;
    @BindView(R.id.date_text)
    TextView date_text;

    private boolean isPrepared;

    private Unbinder unbinder;

    /**
     * Starts true and is cleared after the first auto refresh in lazyLoad, so later visibility
     * changes do not reload the list by themselves.
     */
    private boolean isALeady=true;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view= inflater.inflate(R.layout.my_pos_fraitem_layout, container, false);
        // Binding must run before date_text is used below, because the bound fields stay null
        // until then; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        date_text.setVisibility(View.VISIBLE);


        // Injection fills presenter and biz, so it has to come before setBiz, which would
        // otherwise be called on a null presenter.
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).
                build().inject(this);

        presenter.setBiz(biz);

        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Load more passes false and pull-to-refresh passes true as the last argument; both use
        // the same getCustomId() value and 4.
        rv.setOnLoadMoreListener(() -> presenter.getPosInfoList(TobuyApplication.getCustomId(),4,false));
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getPosInfoList(TobuyApplication.getCustomId(),4,true);
            }
        });

        // Set last, so lazyLoad only calls autoRefresh after the listeners above are attached.
        isPrepared=true;
        return view;

    }
    @Override
    protected void lazyLoad() {
        // All three must hold: the view is created, isVisible from the base class is true, and no
        // earlier auto refresh ran. If the fragment becomes visible before onCreateView, nothing
        // loads until a later lazyLoad call.
        if(isPrepared&&isVisible&&isALeady){
            ptr.autoRefresh(true);
            isALeady = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released first, then the views are unbound, which sets rv, ptr and both text
        // views back to null.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        switch (event.getType()) {
            case CompleteOrder: {
                break;
            }

            default:
        }
    }



    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @Override
    public void upDateUI(MyPosBean posBean, List<MyPosBean.RecordsBean> datas,boolean refresh) {

    }

    SearchPosInfoAdapter adp;
    @Override
    public void upDateInfoListUI(PosInfoBean infobean,List<PosInfoBean.RecordsBean> datas) {
        // The header shows the total from the response between a label and a unit suffix.
        pos_num_text.setText("终端数量："+infobean.getTotal()+"台");
        // The adapter is created once around the first datas list, and later calls only notify it,
        // so new rows appear only if the presenter changed that same list.
        if (adp == null) {
            adp = new SearchPosInfoAdapter(getActivity(),datas,4 );
            rv.setAdapter(adp);
        } else {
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
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

    @Override
    public void refreshData() {
    }


    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

}
