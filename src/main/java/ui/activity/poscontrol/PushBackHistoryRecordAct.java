/*
 * Hosts a two-tab pager of call-back history, with one tab per fragment in the order that titles
 * and fragments are filled. init() builds both lists in matching order, passes them to FragAdp,
 * attaches the tab strip to the pager and then styles it. setup() only sets the toolbar title, and
 * the layout is the same one PushBackRecordAct uses.
 */
package ui.activity.poscontrol;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import base.BaseAct;
import base.BaseFra;

import butterknife.BindView;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.adapter.FragAdp;
import ui.fragment.PosControl.PushBackHisToryRecordMyFra;
import ui.fragment.PosControl.PushBackHisToryRecordOtherFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class PushBackHistoryRecordAct extends BaseAct {
    /**
     * The entry at index i is shown under titles at index i, so both lists must be appended in the
     * same order.
     */
    public List<BaseFra> fragments;
    List<String> titles = new ArrayList<>();
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;
    @BindView(R.id.needsx)
    TextView needsx;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.lang_pushback_title3),"");

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.lang_pushback_item1));
        titles.add(getResources().getString(R.string.lang_pushback_item2));
        fragments.add(new PushBackHisToryRecordMyFra());
        fragments.add(new PushBackHisToryRecordOtherFra());
        // dip2px of 0 yields no gap between pages.
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // With the limit equal to the page count of 2, neither fragment is torn down when the user
        // switches tabs.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));

        myTab.setViewPager(vp);
        setTabPagerIndicator();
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
    protected void onNetError(NetErrorEvent event) {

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
        // Selected text and the indicator share the blue #0099E6, and the other tabs use #333333.
        // The 14sp text size is converted to pixels and truncated to an int for setTextSize.
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0.0f));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
