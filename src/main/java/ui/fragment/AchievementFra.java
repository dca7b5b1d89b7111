/*
 * Shows performance figures: two counts, a list of items, and a date picker whose chosen month
 * drives a separate query. On creation it binds the views, injects biz and presenter through
 * Dagger and links them, and works out year and month strings for the current month and the two
 * before it. It then wires the click handlers and pull-to-refresh and starts a refresh at once.
 * Each refresh asks the presenter for general info and for the three months' data, and the
 * presenter reports back through the contract's View methods below.
 */
package ui.fragment;

import Bean.AchievementBean;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.jakewharton.rxbinding.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import event.NetErrorEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.AchievementFragmentBiz;
import ui.activity.profit.component.DaggerAchievementFragmentComponent;
import ui.activity.profit.contract.AchievementFragmentContract;
import ui.activity.profit.module.AchievementFragmentModule;
import ui.activity.profit.presenter.AchievementFragmentPresenter;
import ui.adapter.AchievementAdapter;

import util.AlertUtils;
import util.SysUtils;

public class AchievementFra extends BaseFra implements AchievementFragmentContract.View {
    @BindView(R.id.profit_day)
    TextView day;
    @BindView(R.id.profit_check)
    TextView check;
    @BindView(R.id.perform_ren)
    TextView renNumber;
    @BindView(R.id.perform_shop)
    TextView shopNumber;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @Inject
    AchievementFragmentBiz biz;
    @Inject
    AchievementFragmentPresenter presenter;
    private AchievementAdapter adp;
    private Unbinder unbinder;
    /**
     * Year and month picked in the date dialog and sent by the check button; they start at the
     * current month and change only when a date is chosen.
     */
    String selectYear = "";
    String SelectMouth = "";
    /**
     * Milliseconds of the picked date. It starts at the creation time and is passed to the picker
     * so the picker opens on the last choice.
     */
    long selectTime;
    private String year = "";//本月数据
    private String mouth = "";
    private String lastYear = "";//上个月
    private String lastMouth = "";
    private String lastPlusYear = "";//上上个月
    private String lastPlusMouth = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_achievement, container, false);
        unbinder = ButterKnife.bind(this, v);
        DaggerAchievementFragmentComponent.builder().achievementFragmentModule(new AchievementFragmentModule(this))
                .build().inject(this);
        selectTime = System.currentTimeMillis();
        presenter.setBiz(biz);
        day.setText(SysUtils.sf3.format(new Date(System.currentTimeMillis())));
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year when needed, so in January one month back is December of the
        // previous year and two months back is November.
        calendar.add(Calendar.MONTH,-1);
        Date oneM = calendar.getTime();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.MONTH,-2);
        Date twoM = calendar2.getTime();
        //首选获取本月 上月 上上月
        String month = SysUtils.sf2.format(new Date(System.currentTimeMillis()));
        // The sf2 text is expected to split on "-" into exactly two parts, year then month; if it
        // has any other shape, the fields keep their empty defaults.
        String[] parts = month.split("-");
        if (parts != null && parts.length == 2) {
            year = parts[0];
            mouth = parts[1];
            selectYear = parts[0];
            SelectMouth = parts[1];
        }
        String month1 = SysUtils.sf2.format(oneM);
        String[] parts1 = month1.split("-");
        if (parts1 != null && parts1.length == 2) {
            lastYear = parts1[0];
            lastMouth = parts1[1];
        }
        String month2 = SysUtils.sf2.format(twoM);
        String[] parts2 = month2.split("-");
        if (parts2 != null && parts2.length == 2) {
            lastPlusYear = parts2[0];
            lastPlusMouth = parts2[1];
        }
        // throttleFirst lets one click through and drops further clicks for 500 ms, and
        // bindToLifecycle ends the subscription along with the fragment's lifecycle.
        RxView.clicks(check).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v2 -> presenter.getSearchInfo(true, selectYear, SelectMouth));
        RxView.clicks(day).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v1 -> {
            // Choosing a date only updates selectTime, the day label and the selected year and
            // month; no query runs until the check button is pressed.
            AlertUtils.timePicker3(getActivity(), 1825, 0, selectTime, new OnDateSetListener() {
                @Override
                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                    selectTime = millseconds;
                    day.setText(SysUtils.sf3.format(new Date(millseconds)));
                    String month = SysUtils.sf2.format(new Date(millseconds));
                    String[] parts = month.split("-");
                    if (parts != null && parts.length == 2) {
                        selectYear = parts[0];
                        SelectMouth = parts[1];
                    }
                }
            }).show(getActivity().getSupportFragmentManager(), "all");
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
            }
        });
        // The three month queries use values fixed at creation, not the picked date, and only
        // getInfo1 receives the true flag.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInfo();
                presenter.getInfo1(true, year, mouth);//获取本月数据
                presenter.getInfo2(lastYear,lastMouth);//获取上个月数据
                presenter.getInfo3(lastPlusYear,lastPlusMouth);//获取上上个月数据
            }
        });
        // Starts the first load without any user action, so the refresh listener above has to be
        // set before this call.
        ptr.autoRefresh(true);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases biz before the views are unbound; unbind nulls the bound view fields, so no
        // view may be touched after this.
        biz.onDestory();
        unbinder.unbind();
    }


    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void upDateNumberUI(String AllMerchantNumber, String AllShopNumber) {
        renNumber.setText(AllMerchantNumber);
        shopNumber.setText(AllShopNumber);
    }

    @Override
    public void upDateUI(List<AchievementBean.DataBean.ItemsBean> beans) {
        // The first result creates the adapter with that list. Later calls do not hand beans to
        // the adapter; they only ask it to redraw the list it already holds.
        if (adp == null) {
            adp = new AchievementAdapter(getActivity(), beans);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }
}
