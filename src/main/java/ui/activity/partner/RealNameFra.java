/*
 * Shows one page of partners: a header with the user's name, avatar, level badge and partner
 * count, a sort bar, and a pull-to-refresh list. Every load goes through presenter.getPartnerList
 * with the stored user id, the current sort type and the current search key. A load is started by
 * pull-to-refresh, a SearchAllyEvent or a sort choice. The PartnerContract.View methods apply
 * results to the views. Dagger fills presenter and biz during onCreateView. mSearchKey and
 * mSortType persist between loads, so a sort change keeps the search and a search keeps the sort.
 */
package ui.activity.partner;

import Bean.AllyBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.LazyFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;
import event.SearchAllyEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import ui.activity.partner.biz.PartnerBiz;
import ui.activity.partner.component.DaggerPartnerComponent;
import ui.activity.partner.contract.PartnerContract;
import ui.activity.partner.module.PartnerModule;
import ui.activity.partner.presenter.PartnerPresenter;
import ui.adapter.PartnerAdapter;

import util.StringUtils;

/**
 * The four SORT_ constants, 0 to 3, are the only values mSortType ever holds. They go to the
 * presenter as an int and to PartnerAdapter as a string; for example, SORT_MONTH_AMOUNT is passed
 * as "2".
 */
public class RealNameFra extends LazyFragment implements PartnerContract.View {
    //默认排序
    private static final int SORT_DEFAULT = 0x00;
    //合伙人数从高到低
    private static final int SORT_ALLY_NUMBER = 0x01;
    //本月交易额从高到低
    private static final int SORT_MONTH_AMOUNT = 0x02;
    //本月合伙人激活从多到少
    private static final int SORT_MONTH_ACTIVATE = 0x03;
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    /**
     * Created by the first upDateUI and reused afterwards; null until then.
     */
    PartnerAdapter adp;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    /**
     * 头部数据
     */
    @BindView(R.id.fragment1_ally_image)
    SimpleDraweeView userImage;

    @BindView(R.id.fragment1_ally_name)
    TextView userName;

    @BindView(R.id.level)
    ImageView level;
    @BindView(R.id.fragment_ally_txt)
    TextView allyTxt;
    @BindView(R.id.fragment_ally_arrow)
    ImageView allyArrow;
    @BindView(R.id.fragment1_ally_linear)
    LinearLayout allyLinear;
    @BindView(R.id.fragment1_ally_num)
    TextView allyNum;
    /**
     * 是否被创建
     */
    private boolean isPrepared;
    /**
     * 标志位，懒加载尚未执行时为 true
     */
    private boolean isALeady = true;
    /**
     * Its "id" entry, parsed with Integer.parseInt, is the user id for every list request. A
     * missing entry defaults to "0" and sends 0, while a non-numeric entry throws
     * NumberFormatException.
     */
    private SharedPreferences sp;
    private Unbinder unbinder;

    /**
     * Set by the Dagger injection in onCreateView; null before it.
     */
    @Inject
    PartnerBiz biz;
    @Inject
    PartnerPresenter presenter;
    //当前搜索关键字
    private String mSearchKey = "";
    //当前排序类型
    private int mSortType = SORT_DEFAULT;

    public RealNameFra() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_real, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Injection runs first, so presenter and biz are set before setBiz below and before any
        // listener that uses presenter can fire.
        DaggerPartnerComponent
                .builder()
                .partnerModule(new PartnerModule(this))
                .build()
                .inject(this);
        presenter.setBiz(biz);


        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        // Vertical list, the LinearLayoutManager default orientation.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        // 配置是否支持水平移动
        ptr.disableWhenHorizontalMove(true);
        //加载更多
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
            }
        });
        //刷新
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout view) {
                // A pull-to-refresh drops any search key, so refreshing after a search reloads
                // without it, while mSortType is kept.
                mSearchKey = "";
                presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
            }
        });

        // Set before autoRefresh so that the guard in lazyLoad treats the view as ready.
        isPrepared = true;
        // Starts a refresh as soon as the view is built, without waiting for the page to become
        // visible.
        ptr.autoRefresh(true);

        //排序栏单击
        RxView.clicks(allyLinear).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void ignored) {
                        // Clicks are throttled to the first in each 500 ms window, so a quick
                        // double tap opens one popup rather than two.
                        showSortPopup();
                    }
                });

        return rootView;
    }

    //实现懒加载
    @Override
    protected void lazyLoad() {
        // Passes only once: after the view is prepared, while the page is visible, and while
        // isALeady is still true. Clearing isALeady below makes every later call return at once.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        isALeady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is told through onDestory before the views are unbound.
        biz.onDestory();
        // Clears the bound views; a second call would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAllyEvent(SearchAllyEvent event) {
        // Only a page whose user-visible hint is set runs the search, so a page off screen keeps
        // its current list.
        if (getUserVisibleHint()) {
            // Empty input is stored as "", which clears an earlier search. The current sort type
            // is kept for the request.
            mSearchKey = StringUtils.isEmpty(event.input) ? "" : event.input;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
        }
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    public void upDateUI(AllyBean.DataBean bean) {
        // Concatenating with "" shows a null name as the text "null" instead of throwing.
        userName.setText("" + bean.getName());
        userImage.setImageURI(Uri.parse(bean.getHeadImg()));
        // Levels 1 to 12 pick badges r1 to r12. Any other value, such as 0 or 13, falls back to
        // r1.
        switch (bean.getLevelAmount()) {
            case 1:
                level.setBackgroundResource(R.mipmap.r1);
                break;
            case 2:
                level.setBackgroundResource(R.mipmap.r2);
                break;
            case 3:
                level.setBackgroundResource(R.mipmap.r3);
                break;
            case 4:
                level.setBackgroundResource(R.mipmap.r4);
                break;
            case 5:
                level.setBackgroundResource(R.mipmap.r5);
                break;
            case 6:
                level.setBackgroundResource(R.mipmap.r6);
                break;
            case 7:
                level.setBackgroundResource(R.mipmap.r7);
                break;
            case 8:
                level.setBackgroundResource(R.mipmap.r8);
                break;
            case 9:
                level.setBackgroundResource(R.mipmap.r9);
                break;
            case 10:
                level.setBackgroundResource(R.mipmap.r10);
                break;
            case 11:
                level.setBackgroundResource(R.mipmap.r11);
                break;
            case 12:
                level.setBackgroundResource(R.mipmap.r12);
                break;
            default:
                level.setBackgroundResource(R.mipmap.r1);
                break;
        }
        // Counts the items in this response; for example, three items reads "合伙人 共3人".
        allyNum.setText("合伙人 共" + bean.getItems().size() + "人");
        // The first result creates the adapter with the items and the sort type as a string. Later
        // results reuse that adapter.
        if (adp == null) {
            adp = new PartnerAdapter(getActivity(), bean.getItems(), mSortType + "", true);
            rv.setAdapter(adp);
        } else {
            // Updates the sort type on the existing adapter so it matches the request that
            // produced these rows.
            adp.setSearchtype(mSortType + "");
            // An empty result clears the rows already shown; otherwise the new list goes to
            // setDatas. In both cases notifyDataSetChanged redraws the list.
            if (bean.getItems().size() == 0) {
                adp.getData().clear();
            } else {
                adp.setDatas(bean.getItems());
            }
            adp.notifyDataSetChanged();
        }
    }


    @Override
    public void refreshComplete() {
        // Ends the pull-to-refresh state once the presenter finishes a load.
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasMore) {
        // Tells the list whether to offer loading more rows.
        rv.setHasLoadMore(hasMore);
    }

    /**
     * 显示排序popup
     */
    private void showSortPopup() {
        // The sort label and arrow turn blue while the popup is open; the dismiss listener below
        // restores them.
        allyTxt.setTextColor(getResources().getColor(R.color.colorBlue));
        allyArrow.setImageResource(R.drawable.arrow_blue);
        // Full width, with height wrapping the options. It is focusable and outside-touchable with
        // a background set, so touching outside or pressing back closes it and fires the dismiss
        // listener.
        final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_share_bottom_white);
        window.setBackgroundDrawable(drawable);

        View popView = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_ally_sort_type, null);
        window.setContentView(popView);

        // There are four option rows, one per sort constant. Below, the row for the current
        // mSortType is hidden, so the popup offers only the other three; for example, with
        // SORT_DEFAULT active only the last three rows show.
        View tv_sort_default = popView.findViewById(R.id.sort_default);//默认排序
        View tv_sort_ally_number = popView.findViewById(R.id.sort_ally_number);//合伙人规模从高到低
        View tv_sort_month_amount = popView.findViewById(R.id.sort_month_amount);//本月交易额从高到低
        View tv_sort_month_activate = popView.findViewById(R.id.sort_month_activate);//本月合伙人激活从多到少

        //隐藏当前排序类型对应的选项
        tv_sort_default.setVisibility(mSortType == SORT_DEFAULT ? View.GONE : View.VISIBLE);
        tv_sort_ally_number.setVisibility(mSortType == SORT_ALLY_NUMBER ? View.GONE : View.VISIBLE);
        tv_sort_month_amount.setVisibility(mSortType == SORT_MONTH_AMOUNT ? View.GONE : View.VISIBLE);
        tv_sort_month_activate.setVisibility(mSortType == SORT_MONTH_ACTIVATE ? View.GONE : View.VISIBLE);

        // Each option sets the label, stores its sort type and requests the list again with the
        // current search key, so a search survives a sort change. It then closes the popup.
        tv_sort_default.setOnClickListener((view) -> {
            allyTxt.setText("默认排序");
            mSortType = SORT_DEFAULT;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
            window.dismiss();
        });

        tv_sort_ally_number.setOnClickListener((view) -> {
            allyTxt.setText("合伙人规模从高到低");
            mSortType = SORT_ALLY_NUMBER;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
            window.dismiss();
        });

        tv_sort_month_amount.setOnClickListener((view) -> {
            allyTxt.setText("本月交易额从高到低");
            mSortType = SORT_MONTH_AMOUNT;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
            window.dismiss();
        });

        tv_sort_month_activate.setOnClickListener((view) -> {
            allyTxt.setText("本月合伙人激活商户从多到少");
            mSortType = SORT_MONTH_ACTIVATE;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 1, mSortType, mSearchKey);
            window.dismiss();
        });

        // Runs however the popup closes, whether by an option tap or an outside touch, and returns
        // the label and arrow to their grey look.
        window.setOnDismissListener(() -> {
            allyTxt.setTextColor(getResources().getColor(R.color.tc_666666));
            allyArrow.setImageResource(R.drawable.arrow);
        });
        // Anchored directly below the sort bar.
        window.showAsDropDown(allyLinear);
    }
}
