/*
 * Shows a paged list of terminals loaded through the presenter's getUnActiveList, sortable by
 * expiry time or return amount, and lets the user send a selected set of them on with a per-device
 * return amount. The selection and its allowed maximum arrive through a PosAllotEvent. goPush
 * checks them, then either opens a partner picker for a direct transfer, which is sent later by
 * onPushBackEvent calling flowDevices, or shows a dialog that posts a JSON request through biz for
 * a directional transfer. The desc and asc fields hold the current sort column and are reused by
 * every reload, including load-more, so paging keeps the chosen order.
 */
package ui.fragment.PosControl;

import activity.SelectFlowPartnerActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;

import dao.DirectionalDevicesInput;

import dialog.DirectionalAllocationDialog;
import dialog.DirectionalAllocationFalseDialog;
import dialog.DirectionalAllocationResDialog;

import event.DirectionalResEvent;
import event.NetErrorEvent;
import event.PosAllotEvent;
import event.PushBackEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.NotActiveAdapter;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.component.DaggerMyPosControlComponent;
import ui.activity.poscontrol.contract.MyPosControlContract;
import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public class NotActiveFra extends LazyFragment implements MyPosControlContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.fanxianfanwei_linear)
    LinearLayout fanxianfanwei_linear;
    @BindView(R.id.youxiaoqi_linear)
    LinearLayout youxiaoqi_linear;


    @BindView(R.id.fanxianfanwei_image)
    ImageView fanxianfanwei_image;
    @BindView(R.id.youxiaoqi_image)
    ImageView youxiaoqi_image;
    @BindView(R.id.piliangchuli_text)
    TextView piliangchuli_text;
    @BindView(R.id.select_push_image)
    ImageView select_push_image;
    @BindView(R.id.return_amount_et)
    AppCompatEditText return_amount_et;
    @BindView(R.id.flow_btn)
    TextView flow_btn;


    @BindView(R.id.total_count)
    TextView total_count;
    @BindView(R.id.selected_count)
    TextView selected_count;

    /**
     * Stays 0 until the first PosAllotEvent arrives, so before that any positive amount entered is
     * rejected by goPush.
     */
    private int mMaxBackAmount;//当前可划拨的最大返现金额，划拨后的返现金额应小于等于该值

    NotActiveAdapter adp;
    @Inject
    MyPosControlPresenter presenter;
    @Inject
    MyPosControlBiz biz;
    private SharedPreferences sp = null;
    AlertDialog updateDialog;
    /**
     * Largest getBackAmount in the first list delivered to upDateUI. It only feeds the input hint
     * and is computed only while still 0; for example, records with 30 and 50 give a hint range of
     * 0-50.
     */
    double moneyMax = 0;
    /**
     * 0 means direct transfer and 1 means directional; selectPush toggles it and goPush branches
     * on it.
     */
    private int pushtype = 0;
    /**
     * Sort state for expiry time: 0 unsorted, 1 ascending, 2 descending. fanxianType does the same
     * for return amount.
     */
    private int youxiaoqiType = 0;
    private int fanxianType = 0;
    /**
     * At most one of desc and asc is non-empty, and it holds the column name passed to
     * getUnActiveList. Both empty is the unsorted state that refreshData and a successful
     * directional transfer restore.
     */
    private String desc = "";
    private String asc = "";

    private boolean isPrepared;

    private Unbinder unbinder;

    private boolean isALeady = true;

    /**
     * Serial numbers of the devices picked for transfer. Each PosAllotEvent replaces the whole
     * list, and goPush, flowDevices and the directional request read it.
     */
    public List<String> mSelectedDevices = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, group, savedInstanceState);
        View parentView = inflater.inflate(R.layout.not_active_layout, group, false);
        unbinder = ButterKnife.bind(this, parentView);
        // Injection must come before the next line and before every presenter call, since
        // presenter and biz are null until the component fills them.
        DaggerMyPosControlComponent.builder().myPosControlModule(new MyPosControlModule(this)).build().inject(this);
        presenter.setBiz(biz);
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setNoLoadMoreHideView(true);
        // Load-more passes false, unlike the first-page loads elsewhere, which pass true; it
        // reuses the current sort columns.
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.getUnActiveList(TobuyApplication.getCustomId(), false, desc, asc);
            }
        });
        // Pull-to-refresh only ends the refresh animation; it does not reload any data.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptr.onRefreshComplete();
            }
        });

        // Each control ignores further taps for 500 ms after one is handled, and bindToLifecycle
        // ties each subscription to the fragment's lifecycle.
        RxView.clicks(piliangchuli_text).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(n -> {
            piLiangChuLi();
        });
        RxView.clicks(select_push_image).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(n -> {
            selectPush();
        });
        RxView.clicks(fanxianfanwei_linear).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(n -> {
            selectFanXian();
        });
        RxView.clicks(youxiaoqi_linear).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(n -> {
            selectYouXiaoQi();
        });
        RxView.clicks(flow_btn).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(n -> {
            goPush();
        });

        // Loads the first page in default order as soon as the view exists, not in lazyLoad.
        presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);

        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // Runs only once the view is prepared and visible, and then only clears the first-time
        // flag.
        if (!isPrepared || !isVisible) {
            return;
        }

        if (isALeady) {
            isALeady = false;
        }


    }


    /**
     * Toggles an application-wide static flag, so its state outlives this fragment and is shared
     * with any other code that reads TobuyApplication.isPiliang; the icon shows the new state.
     */
    public void piLiangChuLi() {
        if (!TobuyApplication.isPiliang) {
            piliangchuli_text.setBackgroundResource(R.mipmap.morechangeyes);
            TobuyApplication.isPiliang = true;
        } else {
            piliangchuli_text.setBackgroundResource(R.mipmap.morechangeno);
            TobuyApplication.isPiliang = false;
        }
    }

    public void selectPush() {
        if (pushtype == 0) {
            select_push_image.setBackgroundResource(R.mipmap.dingxianghuabo);
            pushtype = 1;
        } else {
            select_push_image.setBackgroundResource(R.mipmap.zhijiehuabo);
            pushtype = 0;
        }
    }


    /**
     * Cycles the expiry sort from unsorted or descending to ascending, and from ascending to
     * descending, reloading the first page each time. It resets the return-amount icon but not
     * fanxianType, so the other column resumes its own cycle where it left off.
     */
    public void selectYouXiaoQi() {
        fanxianfanwei_image.setBackgroundResource(R.mipmap.morensearch);
        if (youxiaoqiType == 0 || youxiaoqiType == 2) {
            youxiaoqi_image.setBackgroundResource(R.mipmap.topsearch);
            youxiaoqiType = 1;
            asc = "expire_time";
            desc = "";
            presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
        } else {
            youxiaoqi_image.setBackgroundResource(R.mipmap.downsearch);
            youxiaoqiType = 2;
            desc = "expire_time";
            asc = "";
            presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
        }

    }

    /**
     * Same cycle as selectYouXiaoQi, applied to the back_amount column.
     */
    public void selectFanXian() {
        youxiaoqi_image.setBackgroundResource(R.mipmap.morensearch);
        if (fanxianType == 0 || fanxianType == 2) {
            fanxianfanwei_image.setBackgroundResource(R.mipmap.topsearch);
            fanxianType = 1;
            asc = "back_amount";
            desc = "";
            presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
        } else {
            fanxianfanwei_image.setBackgroundResource(R.mipmap.downsearch);
            fanxianType = 2;
            desc = "back_amount";
            asc = "";
            presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);

        }
    }

    /**
     * 推送
     */
    public void goPush() {
        // Checks run in this order: at least one device, a non-empty amount, then an amount no
        // higher than mMaxBackAmount, for which the text must parse as an int. With a maximum of
        // 50, entering 60 stops at the third check and 50 passes.
        if (mSelectedDevices.size() == 0) {
            Toast.makeText(getActivity(), "请选择至少一台终端", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(return_amount_et.getEditableText())) {
            Toast.makeText(getActivity(), "请设置返现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Integer.valueOf(return_amount_et.getEditableText().toString()) > mMaxBackAmount) {
            Toast.makeText(getActivity(), "返现金额的设置范围不得高于本级返现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        if (pushtype == 0) {//直接划拨走状态变更
            // onActivityResult does not check request code 11; the direct transfer is only sent
            // from onPushBackEvent.
            SelectFlowPartnerActivity.start(getActivity(), 11);
        } else {//定向划拨进 入接口请求
            showdialog();
        }
    }

    /**
     * Sends the direct transfer for the current selection, using the partner id from the event and
     * the amount still in the input box, both parsed as ints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushBackEvent(PushBackEvent event) {
        presenter.flowDevices(Integer.valueOf(event.partnerId), mSelectedDevices, Integer.parseInt(return_amount_et.getText().toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity result reloads the first page with the current sort, whatever its
        // codes are.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released before the views are unbound; after unbind every bound view field is
        // null.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onNetError(NetErrorEvent errorEvent) {

    }

    @Override
    public void upDateUI(MyPosBean myPosBean, List<MyPosBean.RecordsBean> list, boolean firstIn) {
        // firstIn is true for first-page loads. The adapter is created once, from the first list,
        // and after that it is only refreshed or notified.
        total_count.setText("终端数量：" + myPosBean.getTotal() + "台");
        if (moneyMax == 0) {
            for (int i = 0; i < list.size(); i++) {
                if (moneyMax < list.get(i).getBackAmount()) {
                    moneyMax = list.get(i).getBackAmount();
                }
            }
            return_amount_et.setHint("当前可设置范围0-" + (int) moneyMax + "元/台");
        }


        if (adp == null) {

            adp = new NotActiveAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            // For a first-page load the adapter is reset before notifying; for load-more it is
            // only notified.
            if (firstIn)
                adp.refresh();

            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void upDateInfoListUI(PosInfoBean posInfoBean, List<PosInfoBean.RecordsBean> list) {

    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void refreshData() {
        // Resets both sort icons and columns, reloads the first page in default order and clears
        // the amount.
        youxiaoqi_image.setBackgroundResource(R.mipmap.morensearch);
        fanxianfanwei_image.setBackgroundResource(R.mipmap.morensearch);
        desc = "";
        asc = "";
        presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
        return_amount_et.setText("");
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasLoadMore) {
        rv.setHasLoadMore(hasLoadMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PosAllotEvent event) {
        // Takes the allowed maximum and the full selection from the event, replacing the hint set
        // from moneyMax and any earlier selection; the selected count then shows the new size.
        return_amount_et.setHint("当前可设置范围0-" + event.mMaxBackAmount + "元/台");
        mMaxBackAmount = event.mMaxBackAmount;
        mSelectedDevices.clear();
        mSelectedDevices.addAll(event.mSelectedDevices);
        selected_count.setText("已选择：" + mSelectedDevices.size() + "台");
    }

    /**
     * 定向划拨的弹窗
     */
    final void showdialog() {
        // Builds the request only after the recipient name and phone are confirmed. It copies the
        // selection into the snList array and sends the amount as text rather than as an int.
        DirectionalAllocationDialog dialog = DirectionalAllocationDialog.newInstance();
        dialog.setConfirmListener((toName, toPhone) -> {
            dialog.dismiss();
            DirectionalDevicesInput input = new DirectionalDevicesInput();
            input.backAmount = return_amount_et.getText().toString();
            input.fromId = TobuyApplication.getCustomId();
            input.toName = toName;
            input.toPhone = toPhone;
            input.snList = new String[mSelectedDevices.size()];
            for (int i = 0; i < mSelectedDevices.size(); i++) {
                input.snList[i] = mSelectedDevices.get(i);
            }
            //划拨参数
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                    new Gson().toJson(input));
            // On success the list goes back to unsorted, reloads and clears the amount, and the
            // result dialog posts a DirectionalResEvent when confirmed. On failure, confirming the
            // failure dialog reopens this dialog, so the user can retry with the same selection
            // and amount.
            biz.Directionalallocation(body, new BaseBiz.Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    DirectionalAllocationResDialog dialog = DirectionalAllocationResDialog.newInstance();
                    dialog.setConfirmListener(() -> {
                        dialog.dismiss();
                        EventBus.getDefault().post(new DirectionalResEvent());
                    });
                    dialog.show(getFragmentManager(), "");
                    youxiaoqi_image.setBackgroundResource(R.mipmap.morensearch);
                    fanxianfanwei_image.setBackgroundResource(R.mipmap.morensearch);
                    desc = "";
                    asc = "";
                    presenter.getUnActiveList(TobuyApplication.getCustomId(), true, desc, asc);
                    return_amount_et.setText("");
                }

                @Override
                public void onFailure(Boolean result) {
                    DirectionalAllocationFalseDialog dialog = DirectionalAllocationFalseDialog.newInstance();
                    dialog.setConfirmListener(() -> {
                        dialog.dismiss();
                        showdialog();
                    });
                    dialog.show(getFragmentManager(), "");
                }
            });
        });
        dialog.show(getFragmentManager(), "");
    }
}
