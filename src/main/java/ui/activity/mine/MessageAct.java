/*
 * Message center with four tabs, each a MessageCenterFra page in a ViewPager, plus four badge
 * views that show a count for each message type. init builds the titles and pages, connects the
 * pager to the tab indicator and styles it. It then asks the presenter for the counts of types 1
 * to 4, and the presenter answers through upDateNumber. The list callbacks required by the
 * contract do nothing here.
 */
package ui.activity.mine;

import Bean.MessagecenterBean;

import android.content.Context;
import android.content.SharedPreferences;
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

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.component.DaggerMessageCenterComponent;
import ui.activity.mine.contract.MessageCenterContract;
import ui.activity.mine.module.MessageCenterModule;
import ui.activity.mine.presenter.MessageCenterPresenter;
import ui.adapter.FragAdp;
import ui.fragment.MessageCenterFra;

import util.SysUtils;

import widget.tab.TabPageIndicator;

public class MessageAct extends BaseAct implements MessageCenterContract.View {

    @Inject
    MessageCenterPresenter presenter;
    @Inject
    MessageCenterBiz biz;
    /**
     * tab切换界面
     */
    @BindView(R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(R.id.my_vp)
    ViewPager vp;
    public List<BaseFra> fragments;
    /**
     * tab title
     */
    List<String> titles = new ArrayList<>();
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.number4)
    TextView number4;

    private SharedPreferences sp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_messagecenter);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.messagecenter), "");
        // Must run before setBiz, since presenter and biz are null until inject assigns them.
        DaggerMessageCenterComponent.builder().messageCenterModule(new MessageCenterModule(this)).build().inject(this);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        fragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.lang_ti));
        titles.add(getResources().getString(R.string.lang_gong));
        titles.add(getResources().getString(R.string.lang_ding));
        titles.add(getResources().getString(R.string.lang_shi));

        // i runs from 1 to titles.size(), so with four titles the pages get "dataString" 1, 2, 3
        // and 4 in title order, the same numbers setNumberType uses below.
        for (int i = 1; i < titles.size() + 1; i++) {
            MessageCenterFra fra = new MessageCenterFra();
            Bundle bundle = new Bundle();
            bundle.putInt("dataString", i);
            fra.setArguments(bundle);
            fragments.add(fra);
        }
        // A margin of 0 dp, so pages sit edge to edge.
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // The limit equals the page count, 4, so the pager keeps every page alive instead of
        // rebuilding ones that are off screen.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();
        // Each type is requested separately and reported separately through upDateNumber, all for
        // the stored user id, which falls back to "0".
        presenter.setNumberType(sp.getString("id","0"),1);
        presenter.setNumberType(sp.getString("id","0"),2);
        presenter.setNumberType(sp.getString("id","0"),3);
        presenter.setNumberType(sp.getString("id","0"),4);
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
    }

    //初始化tab指示器
    private void setTabPagerIndicator() {
        // The selected tab text and the indicator share #0099E6, other tab text is #333333, and
        // the 14 sp text size is converted to pixels.
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(TobuyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0099E6"));
        myTab.setTextColorSelected(Color.parseColor("#0099E6"));
        myTab.setTextColor(Color.parseColor("#333333"));
        myTab.setTextSize((int) SysUtils.sp2px(TobuyApplication.getInstance(), 14));
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void hasLoadMore(boolean canLoad) {

    }

    @Override
    public void upDateUI(List<MessagecenterBean.DataBean.ItemsBean> datas, int iRepreshType) {

    }

    @Override
    public void upDateNumber(int type, int size) {
        // Types 1 to 4 map to number1 to number4; any other type leaves every badge unchanged.
        switch (type) {
            case 1:
                // A zero count hides the badge with INVISIBLE, which keeps its layout space so
                // nearby views don't shift; a size of 3 shows "3".
                if (size == 0) {
                    number1.setVisibility(View.INVISIBLE);
                } else {
                    number1.setText("" + size);
                    number1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (size == 0) {
                    number2.setVisibility(View.INVISIBLE);
                } else {
                    number2.setText("" + size);
                    number2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (size == 0) {
                    number3.setVisibility(View.INVISIBLE);
                } else {
                    number3.setText("" + size);
                    number3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (size == 0) {
                    number4.setVisibility(View.INVISIBLE);
                } else {
                    number4.setText("" + size);
                    number4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
