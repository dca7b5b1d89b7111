/*
 * Hosts a two-page pager of partner lists, RealNameFra and UnRealNameFra, under matching tab
 * titles, with a search box above them. onCreateView builds the titles and the pages in the same
 * order, so the adapter pairs index 0 with the first title. It then links the tab strip to the
 * pager and styles it. Pressing the keyboard search key does not call a page directly; it posts a
 * SearchAllyEvent on the default EventBus for whichever page subscribes. Views are bound in
 * onCreateView and released in onDestroyView, so the view fields are only usable between those two
 * calls.
 */
package ui.activity.partner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import base.BaseFra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.widget.RxTextView;

import event.NetErrorEvent;
import event.SearchAllyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import ui.adapter.FragAdp;

import util.StringUtils;
import util.SysUtils;

import widget.ClearEditText;
import widget.tab.TabPageIndicator;

/**
 * A simple {@link Fragment} subclass.
 */
public class PartnerFra extends BaseFra {

    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;

    @BindView(R.id.my_vp)
    ViewPager vp;

    @BindView(R.id.et_search_name)
    ClearEditText search;

    /**
     * Tab labels. This list lives as long as the fragment, so onCreateView clears it before
     * refilling; otherwise a recreated view would pass duplicate titles to the adapter.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Replaced by a new list on every onCreateView, with each index matching the title at the same
     * index.
     */
    public List<BaseFra> fragments;

    private Unbinder unbinder;

    public PartnerFra() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_partner, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        fragments = new ArrayList<>();
        titles.clear();
        titles.add(getResources().getString(R.string.lang_real_name));
        titles.add(getResources().getString(R.string.lang_unreal_name));

        fragments.add(new RealNameFra());
        fragments.add(new UnRealNameFra());

        vp.setPageMargin(SysUtils.dip2px(getActivity(), 0));
        // With two titles the limit is 2, so neither page is destroyed when the other is selected,
        // and each keeps its loaded list.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getChildFragmentManager(), titles, fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();

        // Editor actions from the search box. throttleFirst keeps only the first action in any 500
        // ms window, so a quick double press of the search key posts one event, not two.
        RxTextView.editorActions(search)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer action) {
                        // Other editor actions, such as done or next, are ignored.
                        if (action == EditorInfo.IME_ACTION_SEARCH) {

                            //搜索
                            if (StringUtils.isEmpty(search.getText().toString().trim())) {
                                //eventbus 发送搜索事件
                                EventBus.getDefault().post(new SearchAllyEvent(""));
                            } else {
                                // The text is trimmed before posting, so "  shoes " is sent as
                                // "shoes". Whitespace-only input takes the branch above and is
                                // sent as an empty string, which RealNameFra stores as an empty
                                // search key.
                                EventBus.getDefault().post(new SearchAllyEvent(search.getText().toString().trim()));
                            }
                            // The keyboard is hidden after either kind of post.
                            SysUtils.closeInputMethod(getActivity(), search.getWindowToken());
                        }
                    }
                });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Styles the strip: one color for both the indicator bar and the selected title, grey for the
     * other titles, 14sp text and zero divider padding. It is called only after setViewPager in
     * onCreateView.
     */
    private void setTabPagerIndicator() {

        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#999999"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind throws IllegalStateException, so this must
        // run once per bind.
        unbinder.unbind();
    }
}
