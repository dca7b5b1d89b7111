/*
 * Hosts three fragment tabs in a ViewPager with a styled tab strip; it has no presenter and no
 * injection. init fills titles and fragments in the same order, because the adapter pairs them by
 * index, and then hands the pager to the tab indicator and styles it.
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
import ui.fragment.BasicsFra;
import ui.fragment.MajorFra;
import ui.fragment.PracticalFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class KnowledgeAct extends BaseAct {
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;

    @BindView(R.id.my_vp)
    ViewPager vp;

    /**
     * Tab labels; the label at index i belongs to fragments.get(i).
     */
    List<String> titles = new ArrayList<>();
    public List<BaseFra> fragments;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.knowledgelecturehall), "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.basics));
        titles.add(getResources().getString(R.string.major));
        titles.add(getResources().getString(R.string.practicalexercises));

        fragments.add(new BasicsFra());
        fragments.add(new MajorFra());
        fragments.add(new PracticalFra());

        // Leaves no gap between pages.
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // A limit equal to the page count, 3, keeps every fragment alive, since no tab has more
        // than 2 other pages beside it.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(this.getSupportFragmentManager(), titles, fragments));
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
    }

    /**
     * 设置myTab样式
     */
    private void setTabPagerIndicator() {
        // The indicator and the selected tab text share #0099E6, the other tabs use #333333, and
        // the 0 dp padding and 14 sp text size are converted to pixels using the application
        // context.
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
