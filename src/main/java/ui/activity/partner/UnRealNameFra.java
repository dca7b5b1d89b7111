/*
 * Shows one user's partner list in a lazily loaded fragment, with a header for the current user
 * and a sort popup. Views are bound, the presenter and biz are injected, and refresh, search and
 * sort all end in presenter.getPartnerList with page 0 and the shared mSortType and mSearchKey.
 * The presenter answers through upDateUI, refreshComplete, loadMoreComplete and hasLoadMore. The
 * first request fires only once, from lazyLoad, after onCreateView has set isPrepared and the
 * fragment is visible.
 */
package ui.activity.partner;

import Bean.AllyBean;

import android.content.Context;
import android.content.SharedPreferences;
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
 * Acts as the view side of PartnerContract, so the presenter drives all list and header updates
 * through the overridden callbacks below.
 */
public class UnRealNameFra extends LazyFragment implements PartnerContract.View {

    /**
     * Sort codes sent to the presenter and, as strings, to the adapter.
     */
    private static final int SORT_DEFAULT = 0;          // 默认排序
    private static final int SORT_ALLY_NUMBER = 1;      // 合伙人规模从高到低
    private static final int SORT_MONTH_AMOUNT = 2;     // 本月交易额从高到低
    private static final int SORT_MONTH_ACTIVATE = 3;   // 本月合伙人激活商户从多到少

    /**
     * Set true only at the end of onCreateView, so lazyLoad cannot touch views that are not yet
     * bound.
     */
    private boolean isPrepared;
    /**
     * True until the first automatic refresh has run; lazyLoad clears it so later visibility
     * changes do not reload.
     */
    private boolean isALeady = true;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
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

    @Inject
    PartnerPresenter presenter;
    @Inject
    PartnerBiz biz;

    private SharedPreferences sp;
    private Unbinder unbinder;

    /**
     * Search key and sort code are the state that every request reuses; changing one keeps the
     * other, except that pull-to-refresh resets the key.
     */
    private String mSearchKey = "";
    private int mSortType = SORT_DEFAULT;

    /**
     * Stays null until the first upDateUI, which creates and attaches it; later responses reuse
     * it.
     */
    PartnerAdapter adp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_real, container, false);
        // Binding must come before the listeners below, which use rv, ptr and allyLinear.
        unbinder = ButterKnife.bind(this, view);
        // The module receives this fragment, so the injected presenter can call back into it;
        // setBiz must follow injection because both objects come from it.
        DaggerPartnerComponent.builder().partnerModule(new PartnerModule(UnRealNameFra.this)).build().inject(this);
        presenter.setBiz(biz);
        // The stored "id" must be a decimal integer string for the Integer.parseInt calls; when
        // none is stored, 0 is sent.
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE); //私有数据

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {

            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A manual pull drops any search filter but keeps the chosen sort, then reloads
                // from page 0.
                mSearchKey = "";
                presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
            }
        });

        isPrepared = true;

        // throttleFirst lets through the first tap and ignores further taps for 500 ms, and
        // bindToLifecycle ends the subscription with the fragment's lifecycle.
        RxView.clicks(allyLinear)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showSortPopup();
                    }
                });

        return view;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions are needed: views bound, fragment visible, and the first load not
        // yet done.
        if (!isPrepared || !isVisible || !isALeady) {
            return;
        }
        // autoRefresh starts the refresh listener above, so the first load uses the same request
        // as a manual pull.
        ptr.autoRefresh(true);
        isALeady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The biz is torn down before the bindings are cleared.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAllyEvent(SearchAllyEvent event) {
        // Only the fragment the user currently sees reacts, so other partner tabs that receive the
        // same event keep their lists.
        if (getUserVisibleHint()) {
            // A null or empty input becomes "", which requests the unfiltered list.
            mSearchKey = StringUtils.isEmpty(event.input) ? "" : event.input;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
        }
    }

    @Override
    public void upDateUI(AllyBean.DataBean data) {
        userName.setText(data.getName() + "");
        userImage.setImageURI(Uri.parse(data.getHeadImg()));
        // Levels 1 to 12 pick the matching icon, and any other value, for example 0 or 13, falls
        // back to the level 1 icon.
        switch (data.getLevelAmount()) {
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
        // The count is the size of the list in this response, so it shows the number of rows
        // returned rather than a separate total.
        allyNum.setText("合伙人 共" + data.getItems().size() + "人");
        if (adp == null) {
            // The sort code goes to the adapter as a string, for example SORT_MONTH_AMOUNT becomes
            // "2".
            adp = new PartnerAdapter(getActivity(), data.getItems(), mSortType + "", false);
            rv.setAdapter(adp);
        } else
        {
            adp.setSearchtype(mSortType + "");
            // An empty result clears the adapter's current list in place, and a non-empty one
            // replaces it through setDatas; both paths then redraw.
            if(data.getItems().size()==0){
                adp.getData().clear();
            }else{
                adp.setDatas(data.getItems());
            }
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean isHas) {
        rv.setHasLoadMore(isHas);
    }

    /**
     * 显示排序选项弹窗
     */
    private void showSortPopup() {
        // The header is shown in blue and with a blue arrow while the popup is open; the dismiss
        // listener below restores it.
        allyTxt.setTextColor(getResources().getColor(R.color.colorBlue));
        allyArrow.setImageResource(R.drawable.arrow_blue);

        final PopupWindow pp = new PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it, which also fires
        // the dismiss listener.
        pp.setFocusable(true);
        pp.setOutsideTouchable(true);

        pp.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_share_bottom_white));
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_ally_sort_type, null);
        pp.setContentView(view);

        View defaultSort = view.findViewById(R.id.sort_default);
        View allyNumberSort = view.findViewById(R.id.sort_ally_number);
        View monthAmountSort = view.findViewById(R.id.sort_month_amount);
        View monthActivateSort = view.findViewById(R.id.sort_month_activate);
        // The option that matches the current sort is hidden, so the popup always lists the other
        // three; with SORT_DEFAULT active, only the three non-default options appear.
        defaultSort.setVisibility(mSortType == SORT_DEFAULT ? View.GONE : View.VISIBLE);
        allyNumberSort.setVisibility(mSortType == SORT_ALLY_NUMBER ? View.GONE : View.VISIBLE);
        monthAmountSort.setVisibility(mSortType == SORT_MONTH_AMOUNT ? View.GONE : View.VISIBLE);
        monthActivateSort.setVisibility(mSortType == SORT_MONTH_ACTIVATE ? View.GONE : View.VISIBLE);


        // Each option sets the header label and mSortType, reloads page 0 with the current search
        // key, and closes the popup.
        defaultSort.setOnClickListener( v -> {
            this.allyTxt.setText("默认排序");
            mSortType = SORT_DEFAULT;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
            pp.dismiss();
        });
        allyNumberSort.setOnClickListener( v -> {
            this.allyTxt.setText("合伙人规模从高到低");
            mSortType = SORT_ALLY_NUMBER;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
            pp.dismiss();
        });
        monthAmountSort.setOnClickListener( v -> {
            this.allyTxt.setText("本月交易额从高到低");
            mSortType = SORT_MONTH_AMOUNT;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
            pp.dismiss();
        });
        monthActivateSort.setOnClickListener( v -> {
            this.allyTxt.setText("本月合伙人激活商户从多到少");
            mSortType = SORT_MONTH_ACTIVATE;
            presenter.getPartnerList(true, Integer.parseInt(sp.getString("id", "0")), 0,mSortType,mSearchKey);
            pp.dismiss();
        });
        // Runs on every dismissal, whether an option was chosen or the user tapped outside.
        pp.setOnDismissListener(() -> {
            allyTxt.setTextColor(getResources().getColor(R.color.tc_666666));
            allyArrow.setImageResource(R.drawable.arrow);

        });

        // The popup opens directly below the sort header that was tapped.
        pp.showAsDropDown(allyLinear);
    }
}
