/*
 * Lists the user's bank cards in a pull-to-refresh list with an add-card footer row. When started
 * with a dataString extra other than "0", tapping a card hands it back through an event instead.
 * setup injects the presenter and biz and links them. onResume and pull-to-refresh both call
 * presenter.getCardList(true), and the presenter answers through upDateUI, refreshComplete,
 * loadMoreComplete and hasLoadMore. A DeleteCardEvent, delivered on the main thread, opens a
 * confirmation dialog before the delete is passed to the presenter. biz.onDestory is called when
 * the activity is destroyed.
 */
package ui.activity.mine;

import Bean.GetBankcardBean;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.jakewharton.rxbinding.view.RxView;

import event.BankCardEvent;
import event.DeleteCardEvent;
import event.NetErrorEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.AddCardActivity;
import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.mine.biz.BankCardBiz;
import ui.activity.mine.component.DaggerBankCardComponent;
import ui.activity.mine.contract.BankCardContract;
import ui.activity.mine.module.BankCardModule;
import ui.activity.mine.presenter.BankCardPresenter;
import ui.adapter.BankCardAdapter;

import util.AlertUtils;
import util.CommonViewUtil;
import util.StringUtils;

/**
 * 银行卡
 */

public class BankCardAct extends BaseAct implements BankCardContract.View{
    @BindView(R.id.ptr_list_view)
    ListViewFinal rv;
    /**
     * Clicks on this view call presenter.goToChangeBank.
     */
    @BindView(R.id.needsx)
    TextView needsx;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    BankCardPresenter presenter;
    @Inject
    BankCardBiz biz;

    BankCardAdapter adp;

    LinearLayout add;

    /**
     * Selection mode, read from the dataString extra in init. "0", also used when
     * StringUtils.isEmpty reports the extra empty, means row taps do nothing. Any other value
     * makes a tap post the card and close the screen.
     */
    String type = "0";

    /**
     * Request code for opening AddCardActivity. On return, onResume reloads the list.
     */
    private static final int REQUEST_CODE_ADD_CARD = 101;

    private SharedPreferences sp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_bank_card);
    }

    @Override
    protected void setup() {
        // Injection has to come first: presenter and biz stay null until this call, and setBiz
        // below reads both.
        DaggerBankCardComponent.builder().bankCardModule(new BankCardModule(this)).build().inject(this);
        CommonViewUtil.setDarw(needsx,this,-1,-1,R.mipmap.setting,-1);
        setToolBar(getResources().getString(R.string.bankcark),"");
        presenter.setBiz(biz);


    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        type = StringUtils.isEmpty(getIntent().getStringExtra("dataString"))?"0":getIntent().getStringExtra("dataString");
        sp = getSharedPreferences("ToBuy",MODE_PRIVATE);
        // The footer is inflated without a parent. Its layout_add row becomes the add-card button
        // wired below.
        View vi = View.inflate(this, R.layout.footer_bank_card,null);
        add = (LinearLayout) vi.findViewById(R.id.layout_add);

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);

        // Load-more requests are ignored. Only pull-to-refresh and onResume reload the cards.
        rv.setOnLoadMoreListener(() -> {});

        ptr.setOnRefreshListener(new OnDefaultRefreshListener(){
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getCardList(true);
            }
        });

        adp = new BankCardAdapter(this);
        rv.addFooterView(vi);
        rv.setAdapter(adp);

        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check skips the footer row. With 3 cards, for example, the footer sits
                // at position 3, fails 3 < 3, and does nothing.
                if (!type.equals("0") && position < adp.getData().size()) {
                    // The chosen card goes to BankCardEvent subscribers, and the screen closes.
                    EventBus.getDefault().post(new BankCardEvent(adp.getData().get(position)));
                    finish();
                }
            }
        });

        // Gives the click lambdas below a named reference to this activity.
        BankCardAct act = this;

        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens
        // one add screen. bindToLifecycle ends the subscription with the activity.
        RxView.clicks(add).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    Intent it = new Intent(act, AddCardActivity.class);
                    act.startActivityForResult(it, REQUEST_CODE_ADD_CARD);
                });
        RxView.clicks(needsx).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    act.presenter.goToChangeBank();
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddCardActivity, so a newly added card
        // appears.
        presenter.getCardList(true);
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
        // Lets biz release its resources after the base teardown.
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<GetBankcardBean.DataBean.ItemsBean> data) {
        // The old rows are dropped before the new list is set, so each result replaces the list
        // rather than appending to it.
        adp.getData().clear();
        adp.setData(data);
        adp.notifyDataSetChanged();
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
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerDeleteCard(DeleteCardEvent event){
        AlertUtils.showInfo(BankCardAct.this, new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int position) {
                // Only the first dialog option acts. A card with getDefaultCard() == 1 is refused
                // with a message and never reaches the presenter. Otherwise the card id and list
                // position are passed for deletion.
                if(position == 0){
                    if (event.getDefaultCard() == 1) {
                        showMsg("暂不支持删除默认银行卡");
                    } else {
                        presenter.deleteCard(event.getCardId(), event.getPosition());
                    }
                }
            }
        },"提示", "是否删除此银行卡？").show();
    }

}
