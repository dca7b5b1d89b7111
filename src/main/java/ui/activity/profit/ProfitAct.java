/*
 * Shows a daily profit screen: a header with four amounts and four labelled counts sits above a
 * three-tab pager, with a date label that opens a picker and a check button that reloads data for
 * the picked date. Dagger fills the presenter and biz in setup. Init then builds the tabs, wires
 * the date and check controls, loads today's figures through the presenter and the biz, and
 * configures pull-to-refresh. The chosen date is kept in selectTime plus the year, month and day
 * fields, which the check button, the refresh listener and the EventBus broadcast all read.
 * Pull-to-refresh starts disabled and is switched on only while the top of the app bar is on
 * screen; this is re-checked on each touch of the coordinator layout and on each HiddenOpenEvent.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;
import base.BaseFra;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import event.HiddenOpenEvent;
import event.NetErrorEvent;
import event.SetUpdateEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.component.DaggerProfitComponent;
import ui.activity.profit.contract.ProfitContract;
import ui.activity.profit.module.ProfitModule;
import ui.activity.profit.presenter.ProfitPresenter;
import ui.adapter.FragAdp;
import ui.fragment.TodayMoneyCrahFra;
import ui.fragment.TodayMoneyExpandFra;
import ui.fragment.TodayMoneyPromotionFra;
import ui.model.ProfitBean;
import ui.model.ProfitNewBean;
import ui.model.TodyBean;

import util.AlertUtils;
import util.SysUtils;

import widget.tab.TabPageIndicator;

/**
 * Implements the contract view so the presenter can push header data back through upDateTopUI.
 */
public class ProfitAct extends BaseAct implements ProfitContract.View {

    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;
    @BindView(R.id.profit_day)
    TextView daytxt;
    @BindView(R.id.profit_check)
    TextView check;
    @BindView(R.id.item_profit_total_amount)
    TextView amount;
    @BindView(R.id.item_profit_divided_income)
    TextView income;
    @BindView(R.id.item_profit_active_reward)
    TextView reward;
    @BindView(R.id.item_profit_active_merchant)
    TextView merchant;
    @BindView(R.id.totalnum)
    TextView totalnum;
    @BindView(R.id.item_profit_num1)
    TextView item_profit_num1;
    @BindView(R.id.item_profit_num2)
    TextView item_profit_num2;
    @BindView(R.id.item_profit_num3)
    TextView item_profit_num3;
    @BindView(R.id.item_profit_num4)
    TextView item_profit_num4;
    @BindView(R.id.item_profit_name1)
    TextView item_profit_name1;
    @BindView(R.id.item_profit_name2)
    TextView item_profit_name2;
    @BindView(R.id.item_profit_name3)
    TextView item_profit_name3;
    @BindView(R.id.item_profit_name4)
    TextView item_profit_name4;
    @BindView(R.id.parent_view)
    LinearLayout parentView;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    ProfitPresenter presenter;
    @Inject
    ProfitBiz biz;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    SharedPrefStore store;
    /**
     * Tab titles and their fragments are added in the same order and in equal numbers, so index i
     * of each list belongs to the same tab.
     */
    List<String> titles = new ArrayList<>();
    public List<BaseFra> fragments;
    /**
     * Millis of the last picked date; it starts at the current time in init and seeds the picker,
     * so the picker reopens on the previous choice.
     */
    long selectTime;
    /**
     * The year, month (1 to 12) and day sent to getTopInfo and SetUpdateEvent; they start as
     * today's date and change only when a date is picked.
     */
    int year;
    int month;
    int day;
    private AlphaAnimation mShowAnim;
    private AlphaAnimation mHiddenAmin;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_profit);
    }

    @Override
    protected void setup() {
        // Injection must run before presenter.setBiz below, because presenter and biz stay null
        // until the component fills them.
        DaggerProfitComponent.builder()
                .profitModule(new ProfitModule(this))
                .build().inject(this);
        setToolBar(getResources().getString(R.string.lang_day_profit), "");
        presenter.setBiz(biz);
        mShowAnim = new AlphaAnimation(0.0f, 1.0f);
        mShowAnim.setDuration(300);

        mHiddenAmin = new AlphaAnimation(1.0f, 0.0f);
        mHiddenAmin.setDuration(300);
    }

    @Override
    protected void init(@Nullable Bundle bundle) {
        selectTime = System.currentTimeMillis();
        fragments = new ArrayList<>();
        daytxt.setText(SysUtils.sf4.format(new Date(System.currentTimeMillis())));
        store = new SharedPrefStore();
        titles.add("推广奖励");
        titles.add("拓展奖励");
        titles.add("激活奖励");
        fragments.add(new TodayMoneyPromotionFra());
        fragments.add(new TodayMoneyExpandFra());
        fragments.add(new TodayMoneyCrahFra());
        vp.setPageMargin(SysUtils.dip2px(this, 0f));
        // The limit equals the page count, so with three tabs every fragment stays alive while
        // swiping instead of being destroyed and rebuilt.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();
        ProfitAct act = this;
        // touches() emits every MotionEvent of a gesture (down, moves, up). Only the down event
        // is kept, and throttleFirst keeps the first one in 500 ms, so one tap opens one picker.
        RxView.touches(daytxt).compose(bindToLifecycle())
                .filter(e -> e.getActionMasked() == MotionEvent.ACTION_DOWN)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> AlertUtils.timePicker2(this, 1825, 0, selectTime, new OnDateSetListener() {
                    // Only stores the date and updates the label; no data is reloaded until the
                    // check button is pressed.
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        selectTime = millseconds;
                        daytxt.setText(SysUtils.sf4.format(new Date(millseconds)));
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(millseconds);
                        year = instance.get(Calendar.YEAR);
                        // Calendar months are zero-based, so March comes back as 2 and is stored
                        // as 3.
                        month = instance.get(Calendar.MONTH) + 1;
                        day = instance.get(Calendar.DAY_OF_MONTH);
                    }
                }).show(act.getSupportFragmentManager(), "all"));


        RxView.clicks(check)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // Reloads the header for the stored date and broadcasts the same date over
                    // EventBus, so the tab pages can follow it.
                    presenter.getTopInfo(year, month, day);
                    EventBus.getDefault().post(new SetUpdateEvent(year, month, day));
                });

        // The first query uses today's date, set here before the user can pick any other.
        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        month = instance.get(Calendar.MONTH) + 1;
        day = instance.get(Calendar.DAY_OF_MONTH);
        presenter.getTopInfo(year, month, day);

        ptr.setLastUpdateTimeRelateObject(this);
        // 是否禁止水平滑动刷新
        ptr.disableWhenHorizontalMove(true);
        // Starts disabled; the touch listener and the HiddenOpenEvent handler turn it on only when
        // the top of the app bar is visible.
        ptr.setEnabled(false);
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads both the header and the four counts and re-broadcasts the current date;
                // the refresh spinner is stopped in upDateTopUI.
                presenter.getTopInfo(year, month, day);
                EventBus.getDefault().post(new SetUpdateEvent(year, month, day));
                appbarlayout.setExpanded(true);
                gettoday();
            }
        });

        // 仅在顶部栏完全展开时启用下拉刷新
        coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isVisibleLocal(appbarlayout)) {
                    ptr.setEnabled(true);

                } else {
                    ptr.setEnabled(false);
                }
                // Returning false leaves the touch unconsumed, so the coordinator layout still
                // scrolls as usual.
                return false;
            }
        });
        gettoday();
    }

    /**
     * Fetches today's counts and expects at least four items: indexes 0 to 3 fill the four number
     * and label pairs, and totalnum shows their sum, e.g. counts 2, 0, 5 and 1 give 8. A list with
     * fewer than four items makes the list.get calls throw IndexOutOfBoundsException.
     */
    private void gettoday() {
        biz.GetTodyInfo(new BaseBiz.Callback<List<TodyBean>>() {
            @Override
            public void onSuccess(List<TodyBean> list) {
                int totalcount = list.get(0).getCount() + list.get(1).getCount() + list.get(2).getCount() + list.get(3).getCount();
                // Adding "" turns the int into a String; passing the int alone would select the
                // setText(int resId) overload and look it up as a string resource.
                item_profit_num1.setText(list.get(0).getCount() + "");
                item_profit_num2.setText(list.get(1).getCount() + "");
                item_profit_num3.setText(list.get(2).getCount() + "");
                item_profit_num4.setText(list.get(3).getCount() + "");
                item_profit_name1.setText(list.get(0).getLabel() + "");
                item_profit_name2.setText(list.get(1).getLabel() + "");
                item_profit_name3.setText(list.get(2).getLabel() + "");
                item_profit_name4.setText(list.get(3).getLabel() + "");
                totalnum.setText(totalcount + "");
            }

            @Override
            public void onFailure(List<TodyBean> list) {

            }
        });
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
        biz.onDestory();
    }


    /**
     * 判断view顶部是否在可视区域
     */
    public static boolean isVisibleLocal(View view) {
        Rect _Rect = new Rect();
        view.getLocalVisibleRect(_Rect);
        // getLocalVisibleRect fills the rect in the view's own coordinates, so top is 0 only when
        // the view's top edge is not clipped; an app bar scrolled up by 40 px would report a top
        // of 40.
        if (_Rect.top == 0)
            return true;
        return false;
    }

    @Override
    public void upDateTopUI(ProfitNewBean topinfo) {
        // The four header texts are shown exactly as the bean returns them, then any running
        // refresh is ended and the app bar is expanded again.
        amount.setText(topinfo.getTotalAmount());
        income.setText(topinfo.getDividedIncome());
        reward.setText(topinfo.getActiveReward());
        merchant.setText(topinfo.getActiveMerchant());
        ptr.onRefreshComplete();
        appbarlayout.setExpanded(true);
    }

    @Override
    public void upDateUI(ProfitBean result) {

    }

    private void setTabPagerIndicator() {
        // The indicator and the selected tab text share one colour; padding and text size pass
        // through dip2px and sp2px so they scale with screen density.
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerCancelOrder(HiddenOpenEvent event) {
        // Applies the same rule as the coordinator touch listener, re-run on the main thread
        // whenever a HiddenOpenEvent arrives.
        if (isVisibleLocal(appbarlayout)) {
            ptr.setEnabled(true);

        } else {
            ptr.setEnabled(false);
        }
    }

}
