/*
 * Hosts two swipeable pages of change records, ChangebackRecordMyFra and ChangebackRecordOtherFra,
 * under a TabPageIndicator. init builds the titles and fragments lists in matching order, hands
 * both to FragAdp, links the indicator to the pager and styles it. setup only sets the toolbar
 * title. onDestroy empties TobuyApplication.piliangPosition, which is shared through the
 * application class.
 */
package ui.activity.poscontrol;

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
import ui.fragment.PosControl.ChangebackRecordMyFra;
import ui.fragment.PosControl.ChangebackRecordOtherFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class ChangeBackRecordAct extends BaseAct {
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;

    @BindView(R.id.my_vp)
    ViewPager vp;

    List<String> titles = new ArrayList<>();

    public List<BaseFra> fragments;



    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // titles and fragments are paired by index: title 0 with the first fragment, title 1 with
        // the second. A new page must go into both lists at the same position.
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.lang_pushback_item1));
        titles.add(getResources().getString(R.string.lang_pushback_item2));
        fragments.add(new ChangebackRecordMyFra());
        fragments.add(new ChangebackRecordOtherFra());
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // The limit equals the page count, 2, so both fragments stay alive while the user switches
        // tabs.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();

    }

    @Override
    protected void setup() {
        setToolBar("调整返现记录","");

    }


    @Override
    protected void onNetError(NetErrorEvent event) {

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
        // piliangPosition is held by the application class and outlives this activity, so it is
        // emptied here for the next time the screen opens.
        TobuyApplication.piliangPosition.clear();
    }

    private void setTabPagerIndicator(){
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(),0));

        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        // sp2px gives a float, and the cast drops its fraction, so 14sp becomes a whole pixel
        // count.
        myTab.setTextSize((int)SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
