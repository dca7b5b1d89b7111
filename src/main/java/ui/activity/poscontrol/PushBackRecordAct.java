/*
 * Hosts the two-tab call-back record pager and links to its history screen. init() fills titles
 * and fragments in matching order, passes them to FragAdp and attaches the tab strip. It also
 * makes the needsx label open PushBackHistoryRecordAct and styles the tabs. setup() sets only the
 * toolbar title, and onDestroy() clears the shared piliangPosition collection on TobuyApplication.
 */
package ui.activity.poscontrol;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import ui.fragment.PosControl.PushBackRecordMyFra;
import ui.fragment.PosControl.PushBackRecordOtherFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class PushBackRecordAct extends BaseAct {


    /**
     * Position i in fragments is shown under titles at position i, so the two lists must keep the
     * same length and order.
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
        setToolBar(getResources().getString(R.string.lang_pushback_title),"");

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // The top-right label is reused as a history link; the click listener below starts
        // PushBackHistoryRecordAct on top of this screen.
        needsx.setText("历史记录");
        titles.add(getResources().getString(R.string.lang_pushback_item1));
        titles.add(getResources().getString(R.string.lang_pushback_item2));
        fragments.add(new PushBackRecordMyFra());
        fragments.add(new PushBackRecordOtherFra());
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // Setting the limit to the tab count keeps both fragments alive while the user swipes.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));

        myTab.setViewPager(vp);
        needsx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PushBackRecordAct.this,PushBackHistoryRecordAct.class);
                startActivity(intent);
            }
        });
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
        // piliangPosition is static on TobuyApplication, so clearing it here stops its contents
        // from lasting past this screen.
        TobuyApplication.piliangPosition.clear();
    }

    private void setTabPagerIndicator() {
        // Same tab styling as the history screen: blue #0099E6 for the selected text and
        // indicator, #333333 for the rest, and 14sp text converted to pixels.
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0.0f));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
