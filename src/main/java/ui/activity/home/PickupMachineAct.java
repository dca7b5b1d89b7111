/*
 * Shows two tabs, POS and MPOS, each backed by a fragment in a ViewPager with a styled tab strip.
 * init fills titles and fragments in the same order, because FragAdp receives both lists and pairs
 * them by index. The strip is attached to the pager and then styled by setTabPagerIndicator.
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
import ui.fragment.MPOSFra;
import ui.fragment.POSFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class PickupMachineAct extends BaseAct {
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;
    /**
     * Tab titles, matched by index with fragments: index 0 is POS and index 1 is MPOS.
     */
    List<String> titles = new ArrayList<>();
    public List<BaseFra> fragments;
    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.applicationformachinery),"");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.lang_pos));
        titles.add(getResources().getString(R.string.lang_mpos));
        fragments.add(new POSFra());
        fragments.add(new MPOSFra());
        this.vp.setPageMargin(SysUtils.dip2px(this, 0.0F));
        // The off-screen limit equals the number of titles, 2 here, so both fragments stay alive
        // when the user switches tabs.
        this.vp.setOffscreenPageLimit(this.titles.size());
        this.vp.setAdapter(new FragAdp(getSupportFragmentManager(), this.titles, this.fragments));
        this.myTab.setViewPager(this.vp);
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

    private void setTabPagerIndicator() {
        // Tabs keep their natural width and the indicator matches it. The selected tab and the
        // indicator use #0099E6, the other tabs #333333.
        this.myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        this.myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0.0F));
        this.myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        this.myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        this.myTab.setTextColor(Color.parseColor("#333333"));
        // Converts 14 sp to pixels with the application context and truncates the result to int
        // for setTextSize.
        this.myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14.0F));
    }

}
