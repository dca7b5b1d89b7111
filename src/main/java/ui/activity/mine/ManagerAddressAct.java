/*
 * Lists the user's saved addresses in a pull-to-refresh RecyclerView and hands back the tapped one
 * as an AddressEvent. init sets up the list and calls autoRefresh, whose refresh callback asks the
 * presenter for the list. The presenter answers through upDateUI and the refreshComplete,
 * loadMoreComplete and hasLoadMore callbacks. Delete, set-default and added-address events
 * received on the main thread become presenter calls. A button in the list footer opens
 * NewAddressAct.
 */
package ui.activity.mine;

import Bean.FindAddressBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.jakewharton.rxbinding.view.RxView;

import event.AddAddressEvent;
import event.AddressEvent;
import event.DefaultAddressEvent;
import event.DeleteAddressEvent;
import event.NetErrorEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.mine.biz.ManagerAddressBiz;
import ui.activity.mine.component.DaggerManagerAddressComponent;
import ui.activity.mine.contract.ManagerAddressContract;
import ui.activity.mine.module.ManagerAddressModule;
import ui.activity.mine.presenter.ManagerAddressPresenter;
import ui.adapter.ManagerAddressAdapter;

import util.AlertUtils;

public class ManagerAddressAct extends BaseAct implements ManagerAddressContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    ManagerAddressPresenter presenter;
    @Inject
    ManagerAddressBiz biz;
    /**
     * Stays null until the first upDateUI call creates it.
     */
    ManagerAddressAdapter adp;
    /**
     * Built in init and attached as the adapter footer on the first upDateUI; add is the button
     * inside it.
     */
    View footerView;
    Button add;
    private SharedPreferences sp;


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

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_manager_address);
    }

    @Override
    protected void setup() {
        // Must come before setBiz and any presenter call, since presenter and biz are null until
        // inject runs.
        DaggerManagerAddressComponent.builder().managerAddressModule(new ManagerAddressModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_manager_address), "");
        presenter.setBiz(biz);

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        // Inflated with no parent; it is placed in the list only when upDateUI adds it to the
        // adapter.
        footerView = View.inflate(this, R.layout.footer_manager_address, null);
        add = (Button) footerView.findViewById(R.id.manageraddress_submission);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(() -> {
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull, and the autoRefresh at the end of init, requests the list with true
                // and the stored user id, which falls back to "0".
                presenter.getAddressList(true, sp.getString("id", "0"));
            }
        });
        RxView.clicks(add).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Void aVoid) -> {
            startAct(NewAddressAct.class, null);
        });
        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // position indexes adp.getData() directly; the chosen address is posted and the
                // screen closes, so the listening screen receives the selection.
                EventBus.getDefault().post(new AddressEvent(adp.getData().get(position)));
                finish();
            }
        });
        // Starts the first load as soon as the screen opens, by way of the refresh listener above.
        ptr.autoRefresh(true);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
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
        // Tells biz the screen is going away, after the base class teardown.
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<FindAddressBean.DataBean.ItemsBean> datas) {
        // The first result builds the adapter around datas and attaches the footer once. Later
        // results ignore datas and only notify the adapter, so changes appear only through the
        // list the adapter received first.
        if (adp == null) {
            adp = new ManagerAddressAdapter(this, datas);
            adp.addFooterView(footerView);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerDeleteAddress(DeleteAddressEvent event) {
        // Asks for confirmation first; only dialog item 0 deletes, passing the event's address id
        // and list position.
        AlertUtils.showInfo(this, new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int position) {
                if (position == 0) {
                    presenter.deleteAddress(event.getAddressId(), event.getPosition());
                }
            }
        }, "提示", "是否删除此地址？").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerDefaultAddress(DefaultAddressEvent event) {
        // Marks the event's address as default for the stored user id and passes its list position
        // along.
        presenter.defaultAddress(sp.getString("id", "0"), event.getAddressId(), event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddAddress(AddAddressEvent event) {
        // Reloads the whole list after an address is added, with the same call a pull makes.
        presenter.getAddressList(true, sp.getString("id", "0"));
    }

}
