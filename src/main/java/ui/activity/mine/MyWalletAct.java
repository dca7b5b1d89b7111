/*
 * Shows the wallet screen: three money totals, three notes on when payouts arrive, and buttons
 * that lead to the card list, the withdrawal pages and the score page. setup injects the presenter
 * and biz through a Dagger component and hands the biz to the presenter. init wires
 * pull-to-refresh and the throttled clicks, then starts a refresh. Results come back through the
 * contract methods upDateUI, upDateInfo and refreshComplete, and the biz is released in onDestroy.
 */
package ui.activity.mine;

import Utils.StringUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import rx.functions.Action1;

import ui.activity.mine.biz.MyWalletBiz;
import ui.activity.mine.component.DaggerMyWalletComponent;
import ui.activity.mine.contract.MyWalletContract;
import ui.activity.mine.module.MyWalletModule;
import ui.activity.mine.presenter.MyWalletPresenter;
import ui.model.AccountMoneyInfo;
import ui.model.WithDrawInfo;

/**
 * 我的钱包
 */

public class MyWalletAct extends BaseAct implements MyWalletContract.View {

    @Inject
    MyWalletPresenter presenter;

    @Inject
    MyWalletBiz biz;

    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.my_wallet_fen)
    TextView fenMoney;

    @BindView(R.id.my_wallet_fen_draw)
    TextView fenDraw;

    @BindView(R.id.my_wallet_return)
    TextView returnMoney;

    @BindView(R.id.my_wallet_return_draw)
    TextView returnDraw;

    @BindView(R.id.my_wallet_bank)
    TextView bankCard;

    @BindView(R.id.my_wallet_fen_integral)
    TextView fenIntegral;

    // 分红到账说明
    @BindView(R.id.my_wallet_fen_info)
    TextView fenInfo;

    // 提现到账说明
    @BindView(R.id.my_wallet_return_info)
    TextView returnInfo;

    // 推荐奖励到账说明
    @BindView(R.id.my_wallet_tuijian_info)
    TextView recommendInfo;

    // 推荐奖励
    @BindView(R.id.my_wallet_tuijian)
    TextView recommendMoney;

    // 推荐奖励
    @BindView(R.id.my_wallet_tuijian_draw)
    TextView recommendDraw;


    @BindView(R.id.sv)
    ScrollViewFinal sv;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_mywallet);
    }

    @Override
    protected void setup() {
        // The module receives this activity as the contract view; presenter and biz exist only
        // after inject returns, which is why setBiz comes after it.
        DaggerMyWalletComponent.builder()
                .myWalletModule(new MyWalletModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.mywallet),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // A pull gesture reloads income with the flag true.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.getUserIncome(true);
            }
        });

        // Each button stream is tied to the activity lifecycle and lets only the first click of
        // any 500 ms window through, so a quick double tap opens one page.
        RxView.clicks(bankCard).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toCardList();
                    }
                });
        RxView.clicks(returnDraw).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The three draw buttons share one presenter call and differ only by the
                        // code they pass: "2" here, "1" for fenDraw and "4" for recommendDraw.
                        presenter.toReturNofincome("2");
                    }
                });
        RxView.clicks(fenDraw).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toReturNofincome("1");
                    }
                });
        RxView.clicks(recommendDraw).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toReturNofincome("4");
                    }
                });
        RxView.clicks(fenIntegral).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toScore();
                    }
                });


        // Called after the listener is registered, so the automatic refresh reaches onRefreshBegin
        // and loads income when the screen opens.
        ptr.autoRefresh();

    }


    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads income each time the activity resumes, passing false, unlike the pull-to-refresh
        // path.
        presenter.getUserIncome(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestory();
    }


    @Override
    public void upDateUI(AccountMoneyInfo data) {
        // An exception stops the updates at that point: texts set before it keep their new values,
        // and later ones keep their old values.
        try {
            fenMoney.setText(StringUtils.getFormatPrice(data.getDividedTotal()));
            returnMoney.setText(StringUtils.getFormatPrice(data.getReturnTotal()));
            recommendMoney.setText(StringUtils.getFormatPrice(data.getRecommendAmount()));
        }catch (Exception e){

        }
    }

    @Override
    public void loadMoreComplete() {
        sv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean bol) {
        sv.setHasLoadMore(false);
    }

    @Override
    public void upDateInfo(WithDrawInfo info) {
        // info must be non-null; each tip goes to the note under its matching total.
        fenInfo.setText(info.getTip_devided_time());
        returnInfo.setText(info.getTip_back_time());
        recommendInfo.setText(info.getTip_recommend_time());
    }

    @Override
    public void refreshComplete() {ptr.onRefreshComplete();}

    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
