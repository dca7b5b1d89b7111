/*
 * Shows the daily sign-in screen: a sign-in button, the running streak, the user's points and a
 * paging month calendar of signed days. init builds a placeholder month, asks the presenter for
 * points and this month's sign data, and wires up the button and the pager. Each of the upDateUI
 * callbacks prepends a MonthSignData to the shared monthDates list and pushes the whole list to
 * the calendar. isSign, monthToday, year and month are shared between those callbacks and the
 * click handler.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.SignBiz;
import ui.activity.profit.component.DaggerSignComponent;
import ui.activity.profit.contract.SignContract;
import ui.activity.profit.module.SignModule;
import ui.activity.profit.presenter.SignPresenter;
import ui.model.IntegralBean;
import ui.model.SignBean;

import util.LogUtils;
import util.SysUtils;

import widget.signcalendar.MonthSignData;
import widget.signcalendar.SignCalendar;

/**
 * 描述：签到
 */
public class SignAct extends BaseAct implements SignContract.View {
    @BindView(R.id.sign_in)
    TextView sign;
    @BindView(R.id.sign_day)
    TextView signDay;
    @BindView(R.id.sign_calendar)
    SignCalendar signCalendar;
    @BindView(R.id.sign_integral)
    TextView signIntegral;
    @Inject
    SignPresenter presenter;
    @Inject
    SignBiz biz;
    /**
     * Starts true, so a tap before upDateUI has checked today's date only shows the already-signed
     * message and does not call signIn.
     */
    boolean isSign = true;

    /**
     * Holds the months handed to SignCalendar. Callbacks insert at index 0, so fetched months pile
     * up at the front and the placeholder from init stays last.
     */
    ArrayList<MonthSignData> monthDates;
    MonthSignData firstMonthData;
    /**
     * The current month as filled by upDateUI. It is kept as a field so upDateSign can add today's
     * date to its list after a successful sign-in.
     */
    MonthSignData monthToday = new MonthSignData();
    String customId;
    SharedPrefStore store;
    /**
     * year and month hold the last month requested or received, and each upDateUI callback
     * overwrites them. init stores month 1-based.
     */
    int year = 0;
    int month = 0;
    int day = 0;

    @Override
    protected void setRoot() {
        setTitleBar ("#FF6969");
        setContentView(R.layout.activity_sign);
    }

    @Override
    protected void setup() {
        // Injection must run first: presenter and biz stay null until inject fills them, and
        // setBiz below needs both.
        DaggerSignComponent.builder().signModule(new SignModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_sign), "#FF6969");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        store = new SharedPrefStore();
        // The user id from shared preferences, or "0" when none is stored. Every presenter call in
        // this class passes it.
        customId = store.getString("id","0");
        monthDates = new ArrayList<>();
        Date currmonth = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, so a getYear of 125 and a getMonth of
        // 2 give year 2025 and month 3.
        year = currmonth.getYear()+1900;
        month = currmonth.getMonth()+1;
        day = currmonth.getDate();
        // A placeholder month with no signed dates gives the calendar a page to draw before any
        // reply arrives.
        firstMonthData = new MonthSignData();
        firstMonthData.setYear(year);
        firstMonthData.setMonth(month);
        ArrayList<Date> dates = new ArrayList<>();
        firstMonthData.setSignDates(dates);
        monthDates.add(firstMonthData);
        signCalendar.setToday(new Date());
        signCalendar.setSignDatas(monthDates);
        presenter.getIntegralInfo(customId);
        // getSignInfo receives the 1-based month computed above.
        presenter.getSignInfo(customId,year,month);
        // Taps are tied to the activity lifecycle and throttled: after an accepted tap, further
        // taps within 500 ms are dropped, so a quick double tap sends at most one signIn.
        RxView.clicks(sign)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v->{
                    if(isSign) {
                        showMsg("您已经签到成功");
                    }else{
                        presenter.signIn(customId);
                    }
                });
        // Selecting page 0 asks for another month through getSignInfo3, using the current year and
        // month fields. Every selection also updates the calendar's index, title and arrows.
        signCalendar.datePager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                signCalendar.pagerIndex = position;
                if(position==0){
                    presenter.getSignInfo3(customId,year,month);
                }
                signCalendar.setTitleContent(position,true);
                signCalendar.setArrowStateByPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent e) {
        super.onNetErrorEvent(e);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the destroy event on to the injected biz after the activity's own teardown.
        biz.onDestory();
    }

    @Override
    protected void onNetError(NetErrorEvent e) {

    }
    @Override
    public void upDateUI(SignBean signBean,int year,int month) {
        // Shows the streak count, then builds monthToday from the reply. The calendar month is
        // stored as month-1, so a reply for month 3 is stored as 2.
        signDay.setText("已连续签到"+signBean.getContinued()+"天，继续加油！");
        monthToday.setYear(year);
        monthToday.setMonth(month-1);
        ArrayList<Date> dates = new ArrayList<>();
        List<String> ss = new ArrayList<>();
        // A null or empty date list leaves dates empty, which also means today counts as not
        // signed.
        if (signBean.getDateList()!=null&&signBean.getDateList().size()>0) {
            for(int i =0;i<signBean.getDateList().size();i++){
                dates.add(new Date(signBean.getDateList().get(i)));
                // Each date is also formatted with sf1, so today is matched by equal strings
                // rather than by exact time.
                ss.add(SysUtils.sf1.format(new Date(signBean.getDateList().get(i))));
            }
        }

        // The button text and isSign follow whether today's formatted date is among the signed
        // ones.
        if(ss.contains(SysUtils.sf1.format(new Date()))){
            sign.setText("已签到");
            isSign = true;
        }else{
            sign.setText("签到");
            isSign = false;
        }
        monthToday.setSignDates(dates);
        // Inserting at 0 puts this month ahead of every month already in the list.
        monthDates.add(0,monthToday);
        signCalendar.setSignDatas(monthDates);
        this.month = month;
        this.year = year;
        // Stores the received year and month and chains a getSignInfo2 request with them.
        presenter.getSignInfo2(customId,this.year,this.month);
    }

    @Override
    public void upDateUI2(SignBean signBean,int year,int month) {
        // Works like upDateUI but without the streak or the sign-state check. It prepends the
        // reply's month and then moves the pager to page 1, which after the insert is the month
        // that was on page 0 before.
        this.month = month;
        this.year = year;
        MonthSignData monthSign = new MonthSignData();
        monthSign.setYear(year);
        monthSign.setMonth(month-1);
        ArrayList<Date> dates = new ArrayList<>();
        if (signBean.getDateList()!=null&&signBean.getDateList().size()>0) {
            for(int i =0;i<signBean.getDateList().size();i++){
                dates.add(new Date(signBean.getDateList().get(i)));
            }
        }
        monthSign.setSignDates(dates);
        monthDates.add(0,monthSign);
        signCalendar.setSignDatas(monthDates);
        signCalendar.datePager.setCurrentItem(1);
    }
    @Override
    public void upDateUI3(SignBean signBean,int year,int month) {
        this.month = month;
        this.year = year;
        MonthSignData monthSign = new MonthSignData();
        monthSign.setYear(year);
        monthSign.setMonth(month-1);
        ArrayList<Date> dates = new ArrayList<>();
        if (signBean.getDateList()!=null&&signBean.getDateList().size()>0) {
            for(int i =0;i<signBean.getDateList().size();i++){
                dates.add(new Date(signBean.getDateList().get(i)));
            }
        }
        monthSign.setSignDates(dates);
        monthDates.add(0,monthSign);
        signCalendar.setSignDatas(monthDates);
        // Jumps to the first page only when the calendar's returnIndex is above 2; otherwise the
        // pager stays where it is.
        if(signCalendar.returnIndex()>2) {
            signCalendar.datePager.setCurrentItem(0);
            LogUtils.d("+++++++++++++++++++++++");
        }
    }

    @Override
    public void upDateSign() {
        // Marks the local state as signed without refetching, and today is appended to
        // monthToday's dates.
        isSign = true;
        sign.setText("已签到");
        monthToday.getSignDates().add(new Date());
        // With more than two months in the list, the entry second from the end is removed and
        // monthToday is inserted just before the last one, then the calendar is refreshed. With
        // two or fewer entries the calendar is not refreshed here.
        if(monthDates.size()>2){
            monthDates.remove(monthDates.size()-2);
            monthDates.add(monthDates.size()-1,monthToday);
            signCalendar.setSignDatas(monthDates);
        }
    }

    @Override
    public void upDateIntegral(IntegralBean integralBean) {
        signIntegral.setText("您当前拥有"+integralBean.getIntegral()+"积分");
    }
}
