/*
 * Main terminal-management screen: it shows counts of own and transferred terminals and routes
 * taps to the presenter, which handles navigation and loading. setup injects presenter and biz and
 * joins them, and init wires throttled click streams and pull-to-refresh. Counts are requested on
 * every onResume and on each pull; they arrive through upDateUI, and failures arrive through
 * onNetErrorEvent. The top-right button opens a popup whose rule entry asks the presenter for rule
 * text, which is shown by showFlowRuleDialog.
 */
package ui.activity.poscontrol;

import Utils.ScreenUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import dialog.FlowRuleDialog;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.component.DaggerPosControlMainComponent;
import ui.activity.poscontrol.contract.PosControlMainContract;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

import util.CommonViewUtil;

import widget.DarkPopup;

public class PosControlMainAct extends BaseAct implements PosControlMainContract.View {

    @BindView(R.id.my_pos_num)
    TextView my_pos_num;

    @BindView(R.id.my_device_head)
    RelativeLayout my_device_head;

    @BindView(R.id.posrecord_txt_total)
    TextView posrecord_txt_total;

    @BindView(R.id.posopen_txt_total)
    TextView posopen_txt_total;

    @BindView(R.id.posrecord_txt_jh)
    TextView posrecord_txt_jh;

    @BindView(R.id.push_pos_num)
    TextView push_pos_num;

    @BindView(R.id.pushback_list)
    RelativeLayout pushback_list;

    @BindView(R.id.flowed_device_head)
    RelativeLayout flowed_device_head;

    @BindView(R.id.changeback_list)
    RelativeLayout changeback_list;


    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.needsx)
    TextView needsx;

    @Inject
    PosControlMainPresenter presenter;
    @Inject
    PosControlMainBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_poscontrolmain);
    }

    @Override
    protected void setup() {
        DaggerPosControlMainComponent.builder()
                .posControlMainModule(new PosControlMainModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_poscontrol_main_title),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        CommonViewUtil.setDarw(needsx, this,
                -1, -1, R.mipmap.icon_add_white, -1);
        // Each click stream is tied to the activity lifecycle and throttled: after one tap,
        // further taps in the next 500 ms are dropped, so a double tap acts once.
        RxView.clicks(needsx)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.showRightPopWindow());

        RxView.clicks(my_device_head)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toMyPosControl());

        RxView.clicks(pushback_list)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toPushBackControl());

        RxView.clicks(flowed_device_head)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toHasPushControl());

        RxView.clicks(changeback_list)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toChangeBackControl());

        ptr.setLastUpdateTimeRelateObject(this);
        // Horizontal moves do not start a pull, so sideways gestures in the content are not taken
        // as a refresh.
        ptr.disableWhenHorizontalMove(true);
        // Pull-to-refresh reloads the counts. The spinner is stopped in upDateUI or onNetErrorEvent.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {

            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.queryInfoData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so counts changed on the sub-screens
        // show again without a pull.
        presenter.queryInfoData();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
        // A failed request posts level 0, which never reaches onNetError, so the spinner is
        // stopped here.
        ptr.onRefreshComplete();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestory();
    }

    @Override
    public void upDateUI(PosMainBean bean) {
        my_pos_num.setText(bean.getPosCount() + "台");
        // The total is own plus transferred, so a posCount of 10 and a flowCount of 4 show 14.
        posrecord_txt_total.setText("终端数量：" + (bean.getPosCount() + bean.getFlowCount()) + "台");
        posopen_txt_total.setText("已开通：" + bean.getOpenedCount() + "台");
        posrecord_txt_jh.setText("已激活" + bean.getActiveCount() + "台");
        push_pos_num.setText(bean.getFlowCount() + "台");
        // Ends the refresh animation. onNetErrorEvent also does so when the request fails.
        ptr.onRefreshComplete();
    }

    @Override
    public void showPopWindow() {
        // The popup layout holds more entries than this screen uses: flow and directionalallot are
        // hidden, and only rule gets a click handler.
        View conentView = LayoutInflater.from(this).inflate(R.layout.popup_device_flow, null);
        QMUIPopup mNormalPopup = new DarkPopup(this, 1);
        mNormalPopup.setContentView(conentView);
        mNormalPopup.setPopupLeftRightMinMargin(ScreenUtil.dip2px(this,5));
        mNormalPopup.show(needsx);
        conentView.findViewById(R.id.flow).setVisibility(View.GONE);
        conentView.findViewById(R.id.directionalallot).setVisibility(View.GONE);
        conentView.findViewById(R.id.rule).setOnClickListener(v -> {
            // The popup is dismissed before the presenter is asked for the rule text.
            mNormalPopup.dismiss();
            presenter.queryRule();
        });
    }

    @Override
    public void showFlowRuleDialog(String html) {
        // TextUtils.isEmpty covers both null and empty text, so neither opens a dialog.
        if(!TextUtils.isEmpty(html)) {
            FlowRuleDialog.newInstance(html).show(getSupportFragmentManager(), "");
        }
    }
}
