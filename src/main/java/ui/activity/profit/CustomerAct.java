/*
 * Runs a customer-service chat screen. Messages go out over a STOMP connection via StompClientUtil
 * and are kept in a local store reached through StompClientUtil.ConnectDB. getDateBase reloads the
 * shown CustomerAdapter list from that store. Dagger injects the presenter and CustomerBiz in
 * setup and they are wired together; init then opens the connection and starts a refresh, which
 * asks the presenter for the online state and read messages. The presenter answers through
 * upDateUI and upDataMessage, and CloseActEvent events reload the list after a message is received
 * or sent.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.jakewharton.rxbinding.view.RxView;

import coom.MyType;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.profit.biz.CustomerBiz;
import ui.activity.profit.component.DaggerCustomerComponent;
import ui.activity.profit.contract.CustomerContract;
import ui.activity.profit.module.CustomerModule;
import ui.activity.profit.presenter.CustomerPresenter;
import ui.adapter.CustomerAdapter;
import ui.model.MessageBean;
import ui.model.MessageReadBean;
import ui.model.OnLineBean;

import util.CommonViewUtil;
import util.LogUtils;
import util.SysUtils;
import util.stomp.StompClientUtil;

import widget.ClearEditText;
import widget.MarqueeTextView;

public class CustomerAct extends BaseAct implements CustomerContract.View {
    @BindView(R.id.needsx)
    TextView needsx;

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.customer_input)
    ClearEditText input;
    @BindView(R.id.customer_send)
    TextView send;
    @BindView(R.id.marqueetext)
    MarqueeTextView marqueetext;
    @Inject
    CustomerPresenter presenter;
    @Inject
    CustomerBiz biz;
    SharedPrefStore store;
    CustomerAdapter adp;

    @Override
    protected void setRoot() { setContentView(R.layout.activity_customer);}

    @Override
    protected void setup() {
        // presenter and biz stay null until this inject call, so it must precede setBiz below.
        DaggerCustomerComponent.builder().customerModule(new CustomerModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_customer), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        CommonViewUtil.setDarw(needsx, this, R.mipmap.ic_delete, -1, -1, -1);

        store = new SharedPrefStore();
        // These stored values are read here with defaults such as id "0". They key the STOMP
        // subscription and the stored messages, and they label the messages.
        customId = store.getString("id", "0");
        realName = store.getString("realname", "");
        phone = store.getString("phonenumber", "");
        path = store.getString("headImage", "");
        sendUrl = "/app/v1/customer";//给客服发送的url固定字段
        StompClientUtil.IsOpen();
        // The topic is built from the phone number, e.g. phone 123 subscribes to
        // /topic/customer/123.
        StompClientUtil.ConnectStomp(this, customId, Utils.SystemDatas.getStompUrl(), "/topic/customer/" + phone);
        rv.setLayoutManager(new LinearLayoutManager(this));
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
                // A pull reloads from the store, ends the refresh and turns load-more off. It then
                // requests the online state and read messages, since both flags are true.
                getDateBase(true, true);
            }
        });
        // Starts a refresh at once, which runs the listener above without the user pulling.
        ptr.autoRefresh(true);
        RxView.clicks(send)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Sends the trimmed input. The field is cleared only later, when a SendMessage
                    // CloseActEvent arrives.
                    StompClientUtil.SendInfo(sendUrl, customId, input.getText().toString().trim(), realName, phone);
                });

        RxView.clicks(needsx)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Deletes each shown message from the store one at a time, then empties and
                    // redraws the list. An empty list does nothing.
                    if (adp.getData().size() > 0) {
                        for (int i = 0; i < adp.getData().size(); i++) {
                            StompClientUtil.ConnectDB(CustomerAct.this).deleteOldPerson(adp.getData().get(i));
                        }
                        adp.getData().clear();
                        adp.notifyDataSetChanged();
                        showMsg("删除消息记录成功");
                    }
                });

    }
    /**
     * Both handled types reload from the store with both flags false, so no refresh state or
     * network request is touched. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent clo) {
        if (clo.getType() == MyType.ReceiveMessage) {//接收到消息
          getDateBase(false, false);

        } else if (clo.getType() == MyType.SendMessage) {//发送消息
            //发送成功后重置
            input.setText("");
            input.setHint("请输入...");
            getDateBase(false, false);
        }
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    protected void onStop() { super.onStop() ;
    }

    @Override
    protected void onDestroy() { super.onDestroy() ;
        biz.onDestory();
    }

    /**
     * Shows the tip and may add a greeting or an offline notice as a service message. With an
     * empty list one is always added. Otherwise one is added only when the last message is neither
     * of those two texts and its time, formatted with SysUtils.sf1, differs from the current time
     * formatted the same way. Any exception skips the addition.
     */
    @Override
    public void upDateUI(OnLineBean bean) {
        showMsg(bean.getTip());
        if (adp.getData().size() == 0) {
            addCustomer(bean);

        } else {//先查找当前用户是否是第一次说话
            try {
                MessageBean LastBean = adp.getData().get(adp.getData().size() - 1);

                //最后一条消息的时间与当前时间格式化后不同时，重新展示在线或者不在线提示
                if ((!LastBean.getContentInfo().equals("您好，请问有什么可以帮助您的？") &&
                        !LastBean.getContentInfo().equals("客服暂不在线，您可以留言。" + bean.getTip()))
                        && !SysUtils.sf1.format(LastBean.getTimeInfo()).equals(SysUtils.sf1.format(System.currentTimeMillis()))) {
                    addCustomer(bean);
                }
            } catch (Exception e) {
            }
        }
        marqueetext.setFocusable(true);
        marqueetext.setMarqueeEnable(true);
    }

    /**
     * 刷新消息界面
     *
     * @param mesList
     */
    @Override
    public void upDataMessage(List<MessageReadBean> mesList) {

        // Each read message becomes a service-side MessageBean (messageType 0, type "0") stamped
        // with the current time. It is saved to the store and collected, and an empty mesList adds
        // nothing.
        List<MessageBean> listbean = new ArrayList();
        if (mesList.size() > 0) {
            for (int i = 0; i < mesList.size(); i++) {
                MessageBean bean = new MessageBean();
                bean.setMessageType(0);//0客服，1商家
                bean.setType("0");
                bean.setContentInfo(mesList.get(i).getContent());
                bean.setSignInfo(mesList.get(i).getSign());
                bean.setToInfo(realName + "-" + phone);
                bean.setFromInfo("service");
                bean.setTimeInfo(System.currentTimeMillis());
                bean.setUserId(customId);
                StompClientUtil.ConnectDB(this).add(bean);
                listbean.add(bean);
            }
        }
        // If no adapter exists yet, one is built from these beans. Otherwise they are appended to
        // the adapter's current list.
        if (adp == null) {
            adp = new CustomerAdapter(this, listbean, path);
            rv.setAdapter(adp);
        } else {
            adp.getData().addAll(listbean);
            adp.notifyDataSetChanged();
        }
    }

    /**
     * Builds one service message whose text depends on isOnline. It is signed with the phone plus
     * current millis, e.g. phone 123 at time 5000 gives 123-5000, then stored, and the list is
     * reloaded from the store.
     */
    private void addCustomer(OnLineBean bean) {
        String signInfo = phone + "-" + System.currentTimeMillis();
        MessageBean bean1 = new MessageBean();
        bean1.setContentInfo(bean.isOnline() == true ? "您好，请问有什么可以帮助您的？" : "客服暂不在线，您可以留言。" + bean.getTip());
        bean1.setFromInfo("service");
        bean1.setMessageType(0);//0客服，1商家
        bean1.setToInfo(realName + "-" + phone);
        bean1.setSignInfo(signInfo);
        bean1.setTimeInfo(System.currentTimeMillis());
        bean1.setType("0");
        bean1.setUserId(customId);
        StompClientUtil.ConnectDB(CustomerAct.this).add(bean1);
        getDateBase(false, false);
    }


    /**
     * 查找数据库
     */
    private void getDateBase(boolean isrefush, boolean b) {
        // Replaces the shown list with every stored message for customId and scrolls to the last
        // one. isrefush ends the pull-to-refresh and disables load-more; b also asks the presenter
        // for the online state and read messages. Any exception skips the remaining steps.
        try {
            List<MessageBean> result = StompClientUtil.ConnectDB(CustomerAct.this).query(customId);
            LogUtils.d("result-------" + result.size());
            if (adp == null) {
                adp = new CustomerAdapter(CustomerAct.this, result, path);
                rv.setAdapter(adp);
            } else {
                adp.setDatas(result);
                adp.notifyDataSetChanged();
            }
            if (adp.getData().size() > 0) {
                // The last index is the newest message, e.g. 5 items scroll to position 4.
                rv.scrollToPosition(adp.getItemCount() - 1);
            }
            if (isrefush) {
                ptr.onRefreshComplete();
                rv.setHasLoadMore(false);
            }
            if (b) {
                presenter.getInfo();//获取在线与否
                presenter.getReadMessage(realName + "-" + phone);//获取已读消息
            }
        } catch (Exception e) {
        }
    }

    /**
     * Filled in init from SharedPrefStore, with sendUrl fixed there; the send handler and the
     * message builders read them.
     */
    String customId,realName,phone,path,sendUrl;
}
