/*
 * Shows the bank cards passed in through the launching Intent and lets the user make the checked
 * card the default one. The list arrives as the serializable extra "data" and goes to
 * ChangebankAdapter for display. On submit, the same list is scanned for the checked item. A
 * throttled click on the submit button calls submit, which validates the choice and sends the
 * request through BankCardBiz; on success the screen closes. init creates the BankCardBiz and
 * onDestroy releases it, so init must run first.
 */
package ui.activity.profit;

import Bean.GetBankcardBean;

import Utils.ToastUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.BankCardBiz;
import ui.adapter.ChangebankAdapter;

public class ChangeBankAct extends BaseAct {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    private ChangebankAdapter adapter;
    /**
     * Replaced in init by the Intent extra; this empty list only exists until init runs.
     */
    List<GetBankcardBean.DataBean.ItemsBean> list=new ArrayList<>();
    BankCardBiz biz;

    @Override
    protected void setRoot() { setContentView(R.layout.activity_changebanksetting);}

    @Override
    protected void setup() {
        setToolBar("设置","") ;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the "data" extra. The adapter gets this same reference, and submit
        // reads each item's isChecked flag from it.
        list= (List<GetBankcardBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ChangebankAdapter(this,list);
        recyclerView.setAdapter(adapter);
        biz=new BankCardBiz();
        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // sends one request. bindToLifecycle ends the subscription along with the activity.
        RxView.clicks(submit_btn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> submit());
    }

    /**
     * 提交验证数据
     * */
    private void submit() {
        // Scans every item and keeps the last checked index; -1 means none is checked. With items
        // 0 and 2 checked, position ends as 2.
        int position=-1;
        for (int i=0;i<list.size();i++){
            if (list.get(i).getIsChecked()){
                position=i;
            }
        }
        if (position==-1){
            ToastUtil.show(this,"请选择一张银行卡！");
            return;
        }
        // A card whose defaultCard value is 1 is already the default, so no request is sent.
        if (list.get(position).getDefaultCard()==1){
            ToastUtil.show(this,"当前选择银行卡已是默认银行卡！");
            return;
        }
        // The card id is appended to the base URL, e.g. id 7 gives <base>card/default/7.
        String urlStr=Utils.SystemDatas.getBaseUrl() + "card/default/"+list.get(position).getId();
        biz.changeCard(urlStr, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show(ChangeBankAct.this,"修改成功！");
                ChangeBankAct.this.finish();
            }

            @Override
            public void onFailure(Object msg) {

            }
        });
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() { super.onStop() ;
    }

    @Override
    protected void onDestroy() { super.onDestroy() ;
        // Releases the BankCardBiz that init created.
        biz.onDestory();
    }
}
