/*
 * Shows the user's orders as four swipeable pages under a tab strip. init builds the title list
 * and the fragment list in the same order, so the title at each index labels the fragment at that
 * index in the adapter. It then links the tab indicator to the pager and styles the indicator. An
 * Intent extra "pay" equal to 1 opens the screen on the second page instead of the first.
 */
package ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import base.BaseAct;
import base.BaseFra;

import butterknife.BindView;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.adapter.FragAdp;
import ui.fragment.OrderCompletedFra;
import ui.fragment.OrderDeliverFra;
import ui.fragment.OrderReceiveFra;
import ui.fragment.OrderWaitFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class OrderAct extends BaseAct {
    public List<BaseFra> fragments;
    /**
     * Filled in init in the same order as fragments; the two lists must keep the same length and
     * order.
     */
    List<String> titles = new ArrayList<>();
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.lang_order),"");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.lang_order_wait));
        titles.add(getResources().getString(R.string.lang_order_deliver));
        titles.add(getResources().getString(R.string.lang_order_receive));
        titles.add(getResources().getString(R.string.lang_order_complete));
        fragments.add(new OrderWaitFra());
        fragments.add(new OrderDeliverFra());
        fragments.add(new OrderReceiveFra());
        fragments.add(new OrderCompletedFra());
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // A limit equal to the page count, 4, keeps every order page alive while swiping instead
        // of recreating them.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(),titles,fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();
        // A missing extra reads as 0 and keeps the first page; 1 selects index 1, the page titled
        // by lang_order_deliver.
        int ID=getIntent().getIntExtra("pay",0);
        if (ID==1){
            vp.setCurrentItem(1);
        }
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
    }

    /**
     * Called from init after the indicator is linked to the pager. Its dp and sp conversions use
     * the application instance rather than this activity.
     */
    private void setTabPagerIndicator() {
        //设置指示器的模式
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        //设置平分模式下的分割线的间距
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
         //设置指示器的颜色
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        //设置选中tab的文字颜色
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        //设置未选中tab的文字颜色
        myTab.setTextColor(Color.parseColor("#333333"));
        //设置文字的大小
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }

    /**
     * Network errors get nothing here beyond what onNetErrorEvent forwards to the base class.
     */
    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
