/*
 * Shows the user's own terminals split into six tabs, one fragment each, under a tab strip, and
 * adds a text button that opens PushBackControlAct. init builds the titles and fragments lists in
 * matching order, hands both to FragAdp for the ViewPager, attaches the tab strip and styles it.
 * onDestroy resets the application-wide isPiliang flag to false.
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
import ui.fragment.PosControl.ActivatedFra;
import ui.fragment.PosControl.AuditFailureFra;
import ui.fragment.PosControl.InAuditFra;
import ui.fragment.PosControl.NotActiveFra;
import ui.fragment.PosControl.OpenedFra;
import ui.fragment.PosControl.ReachedFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class MyPosControlAct extends BaseAct {

    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;
    /**
     * Holds the six tab pages in the same order as titles.
     */
    public List<BaseFra> fragments;
    List<String> titles = new ArrayList<>();

    @BindView(R.id.needsx)
    TextView needsx;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.lang_poscontrol_my_title),"");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // The shared layout's needsx view is reused here as a text button.
        needsx.setText("回拨");
        titles.add(getResources().getString(R.string.lang_poscontrol_title1));
        titles.add(getResources().getString(R.string.lang_poscontrol_title2));
        titles.add(getResources().getString(R.string.lang_poscontrol_title3));
        titles.add(getResources().getString(R.string.lang_poscontrol_title4));
        titles.add(getResources().getString(R.string.lang_poscontrol_title5));
        titles.add(getResources().getString(R.string.lang_poscontrol_title6));

        // Added in the same order as the titles above, because both lists are passed together to
        // FragAdp.
        fragments.add(new NotActiveFra());
        fragments.add(new InAuditFra());
        fragments.add(new AuditFailureFra());
        fragments.add(new OpenedFra());
        fragments.add(new ActivatedFra());
        fragments.add(new ReachedFra());
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // With six titles the limit is 6, which is more than the five other pages, so no tab is
        // dropped once it has been created.
        vp.setOffscreenPageLimit(titles.size());//设置预加载外的页面数
        FragAdp fragAdp = new FragAdp(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(fragAdp);
        myTab.setViewPager(vp);
        setTabPagerIndicator();

        needsx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(MyPosControlAct.this,PushBackControlAct.class);
                startActivity(i);
            }
        });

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
        // isPiliang is a static flag on the application class, so without this reset it would stay
        // set for later screens.
        TobuyApplication.isPiliang = false;
    }

    /**
     * Sets a fixed blue for the indicator and the selected tab text, dark grey for the other tabs,
     * and 14sp converted to pixels as the text size.
     */
    private void setTabPagerIndicator() {
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }
}
