/*
 * Shows a "my red packets" screen with three tabs. init builds parallel lists of titles and
 * fragments in the same order: unused, used, expired. A ViewPager shows them through FragAdp, and
 * the TabPageIndicator is bound to that pager and then styled. On destroy the shared
 * TobuyApplication.piliangPosition collection is cleared.
 */
package ui.activity.home;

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
import ui.fragment.PosControl.RedBallHasUseFra;
import ui.fragment.PosControl.RedBallNotUseFra;
import ui.fragment.PosControl.RedBallTimeOutFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

/**
 * 我的红包
 */
public class RedBallListAct extends BaseAct {


    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;

    /**
     * Index-aligned with fragments: title i labels fragment i, so both lists must be added to in
     * the same order.
     */
    List<String> titles = new ArrayList<>();
    public List<BaseFra> fragments;


    @Override
    protected void setRoot() {
        // Uses the activity_order layout, which must contain the my_tabs and my_vp views bound
        // here.
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar("我的红包", "");

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        fragments = new ArrayList<>();
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");


        fragments.add(new RedBallNotUseFra());
        fragments.add(new RedBallHasUseFra());
        fragments.add(new RedBallTimeOutFra());

        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // A limit equal to the tab count (3) keeps every page's fragment alive while the user
        // switches tabs.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));
        // Bound after setAdapter so the indicator can read the pager's pages and titles.
        myTab.setViewPager(vp);
        setTabPagerIndicator();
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
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared TobuyApplication.piliangPosition collection when this screen goes
        // away.
        TobuyApplication.piliangPosition.clear();
    }


    private void setTabPagerIndicator() {
        //设置tab的模式
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        //分割线距离上下的距离
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        //指示器的颜色
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        //textView选中的颜色
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        //textView未选中的颜色
        myTab.setTextColor(Color.parseColor("#333333"));
        //textView的大小
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
