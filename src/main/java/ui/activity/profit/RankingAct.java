/*
 * Shows two ranking pages in a tabbed ViewPager and lets the user pick a month for them. setup
 * builds the tabs and starts selectTime at the current time. init labels the needsx text view with
 * that month and opens a date picker when the label is tapped. A confirmed pick updates selectTime
 * and the label, then posts a RankingEvent carrying the formatted date on the default EventBus.
 */
package ui.activity.profit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import base.BaseAct;
import base.BaseFra;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import event.NetErrorEvent;
import event.RankingEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;

import ui.adapter.FragAdp;
import ui.fragment.Ranking2Fra;
import ui.fragment.RankingFra;

import util.AlertUtils;
import util.SysUtils;

import widget.tab.TabPageIndicator;

/**
 * 排行榜界面
 */
public class RankingAct extends BaseAct {
  @BindView(R.id.my_tabs) TabPageIndicator myTab;
  @BindView(R.id.my_vp) ViewPager vp;
  List<String> titles = new ArrayList<>();
  /**
   * selectTime holds epoch milliseconds of the chosen date; it seeds the picker and is replaced by
   * each confirmed pick.
   */
  @BindView(R.id.needsx) TextView needsx;long selectTime;
  public List<BaseFra> fragments;

  @Override
  protected void setRoot() {
    setContentView(R.layout.activity_ranking);
  }

  @Override
  protected void setup() {
    selectTime = System.currentTimeMillis();
    setToolBar(getResources().getString(R.string.lang_ranking_title),"");
    fragments = new ArrayList<>();
    titles.add(getResources().getString(R.string.lang_ranking_lab1));
    titles.add(getResources().getString(R.string.lang_ranking_lab2));
    // Fragments are added in the same order as titles, so the first label goes with RankingFra and
    // the second with Ranking2Fra when both lists reach the adapter.
    fragments.add(new RankingFra());
    fragments.add(new Ranking2Fra());
    vp.setPageMargin(SysUtils.dip2px(this,0));
    // With two titles the limit is 2, more than the single neighbouring page, so neither fragment
    // is destroyed when the user swipes between them.
    vp.setOffscreenPageLimit(titles.size());
    vp.setAdapter(new FragAdp(getSupportFragmentManager(),titles, fragments));
    // Called after setAdapter, so the adapter is already in place when the indicator is attached.
    myTab.setViewPager(vp);
    setTabPagerIndicator();
  }

  @Override
  protected void onNetError(NetErrorEvent errorEvent) {

  }

  @Override
  protected void init(@Nullable Bundle savedInstanceState) {
    final RankingAct act = this;
    try {
      // Drops the first five characters of the formatted date and appends the month suffix; the
      // date is formatted a second time only to get its length. Any exception, such as a formatted
      // string shorter than five characters, is caught, and the label keeps its layout text.
      String str = SysUtils.sf2.format(new Date(System.currentTimeMillis())).substring(5,SysUtils.sf2.format(new Date(System.currentTimeMillis())).length()) + act.getResources().getString(R.string.lang_mouth);
      needsx.setText(str);
    }catch (Exception e){
    }
    // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap opens
    // one picker. bindToLifecycle ties the subscription to the activity's lifecycle.
    RxView.clicks(needsx).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unuse -> {
      AlertUtils.timePicker3(act,1825,0, selectTime, new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
          selectTime = millseconds;
          // Builds the label the same way as on start: first five characters dropped, month suffix
          // appended.
          String text = SysUtils.sf2.format(new Date(millseconds)).substring(5,SysUtils.sf2.format(new Date(millseconds)).length()) + act.getResources().getString(R.string.lang_mouth);
          act.needsx.setText(text);
          // Posts the full formatted date rather than the trimmed label text.
          EventBus.getDefault().post(new RankingEvent(SysUtils.sf2.format(new Date(millseconds))));
        }
      }).show(RankingAct.this.getSupportFragmentManager(), "all");
    });
  }

  @Override
  public void onNetErrorEvent(NetErrorEvent errorEvent){
    super.onNetErrorEvent(errorEvent);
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
   * 设置tabs样式
   */
  private void setTabPagerIndicator() {
    myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
    myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
    // The indicator and the selected tab text share one color; unselected tabs use a dark grey.
    myTab.setIndicatorColor(Color.parseColor("#0099E6"));
    myTab.setTextColorSelected(Color.parseColor("#0099E6"));
    myTab.setTextColor(Color.parseColor("#333333"));
    // 14 sp is converted to pixels and truncated to an int.
    myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
  }
}
