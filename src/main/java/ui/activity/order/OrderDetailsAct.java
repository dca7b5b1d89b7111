/*
 * Shows one order's details. The activity sets its layout, has Dagger inject a presenter and a biz
 * object, hands the biz to the presenter and asks for the order whose id came in the launching
 * intent. Results come back through the contract's view methods. upDateUI fills the header, price,
 * payment, activation and date fields from an OrderDetailsNewBean, and upDateSnList fills the list
 * below. The list uses a layout manager whose vertical scrolling is switched off, and the biz is
 * given a teardown call when the activity is destroyed.
 */
package ui.activity.order;

import Bean.OrderDetailsNewBean;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import event.NetErrorEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.order.biz.OrderDetailsBiz;
import ui.activity.order.component.DaggerOrderDetailsComponent;
import ui.activity.order.contract.OrderDetailsContract;
import ui.activity.order.module.OrderDetailsModule;
import ui.activity.order.presenter.OrderDetailsPresenter;
import ui.activity.poscontrol.adapter.orderinfo2Adapter;

import util.StringUtils;

/**
 * 订单详情
 */

public class OrderDetailsAct extends BaseAct implements OrderDetailsContract.View {
    @BindView(R.id.orderdetails_img)
    SimpleDraweeView orderdetailsImg;
    @BindView(R.id.orderdetails_txt1)
    TextView orderdetailsTxt1;
    @BindView(R.id.orderdetails_txt2)
    TextView orderdetailsTxt2;
    @BindView(R.id.orderdetails_txt3)
    TextView orderdetailsTxt3;
    @BindView(R.id.orderdetails_txt4)
    TextView orderdetailsTxt4;
    @BindView(R.id.orderdetails_txt5)
    TextView orderdetailsTxt5;
    @BindView(R.id.orderdetails_txt6)
    TextView orderdetailsTxt6;
    @BindView(R.id.orderdetails_txt7)
    TextView orderdetailsTxt7;
    @BindView(R.id.orderdetails_txt8)
    TextView orderdetailsTxt8;
    @BindView(R.id.order_info_recycleview)
    RecyclerView recyclerView;
    /**
     * Created by the first upDateSnList call and null until then.
     */
    orderinfo2Adapter adapter;
    @BindView(R.id.activeednum)
    TextView activeednum;
    @BindView(R.id.activeedbaifenbi)
    TextView activeedbaifenbi;
    @Inject
    OrderDetailsPresenter presenter;

    @Inject
    OrderDetailsBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_orderdetails);
    }

    @Override
    protected void setup() {
        // This is the only place in this class that assigns presenter and biz, so init relies on
        // it having run first.
        DaggerOrderDetailsComponent.builder().orderDetailsModule(new OrderDetailsModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.orderdetailes), "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        presenter.setBiz(biz);
        // When StringUtils.isEmpty reports the id extra as empty, "" is sent instead of the extra
        // itself.
        presenter.getOrderInfo(StringUtils.isEmpty(getIntent().getStringExtra("id")) ? "" : getIntent().getStringExtra("id"));

        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        // With scrolling off, canScrollVertically returns false, so the list does not scroll
        // vertically on its own.
        manager.setScrollEnable(false);
        recyclerView.setLayoutManager(manager);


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
        // Gives the biz its teardown call after the activity's own onDestroy has run.
        biz.onDestory();
    }

    @Override
    public void upDateUI(OrderDetailsNewBean bean) {
        orderdetailsImg.setImageURI(Uri.parse(bean.getShopOrderPosModel().getImgPath()));
        orderdetailsTxt1.setText(bean.getShopOrderPosModel().getPosName());
        orderdetailsTxt2.setText("¥" + bean.getShopOrderPosModel().getPrice());
        orderdetailsTxt3.setText("X " + bean.getShopOrderPosModel().getNumber());
        // Example: a number of 3 and a total of 297 read as "共3件商品 合计：¥ 297".
        orderdetailsTxt4.setText("共" + bean.getShopOrderPosModel().getNumber() + "件商品" + " 合计：¥ " + bean.getTotalAmount());
        orderdetailsTxt5.setText(bean.getPayId());
        orderdetailsTxt6.setText(bean.getPaySerial());

        activeednum.setText(bean.getActiveCount()+"台");

        //完成比例不低于70时，状态为2的额外显示已完成

        if(bean.getProportion()>=70.00){

            // The status must be non-null here, since equals is called on it. Example: a
            // proportion of 85.5 with status "2" shows "85.5%(已完成，代发货)", and with any other status
            // just "85.5%". A proportion of 69.9 shows "69.9%(未完成)" whatever the status.
            if(bean.getOrderStatus().equals("2")){
                activeedbaifenbi.setText(bean.getProportion()+"%(已完成，代发货)");

            }
            else{
                activeedbaifenbi.setText(bean.getProportion()+"%");

            }
        }else{

            activeedbaifenbi.setText(bean.getProportion()+"%(未完成)");
        }


        // 创建一个日期格式的格式化对象
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // 根据时间戳创建日期
        Date date = new Date(bean.getShopOrderPosModel().getGmtCreate());
        // DateFormat类的format方法用于对日期进行格式化
        orderdetailsTxt7.setText(format.format(date));
        // Both timestamps are read as milliseconds since the epoch and formatted in the device's
        // default time zone; Locale.CHINA sets only the locale symbols.
        Date date2 = new Date(bean.getPayDate());

        orderdetailsTxt8.setText(format.format(date2));

    }

    @Override
    public void upDateSnList(List<OrderDetailsNewBean.PosOrderShipVOListBean> list) {
        // The first call builds the adapter around this list. Later calls only refresh it, so they
        // show new data only if that same list instance was changed; a different list passed later
        // never reaches the adapter.
        if (adapter == null) {
            adapter = new orderinfo2Adapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * LinearLayoutManager with a switch that can veto vertical scrolling; everything else is
     * inherited unchanged.
     */
    public class ScrollLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnable = true;


        public ScrollLinearLayoutManager(Context context) {
            super(context);
        }

        public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public ScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollVertically() {
            // Both conditions must hold. Disabling always wins, and enabling still defers to
            // LinearLayoutManager, which answers true only for vertical orientation.
            return isScrollEnable && super.canScrollVertically();
        }

        public void setScrollEnable(boolean isScrollEnable) {
            this.isScrollEnable = isScrollEnable;
        }
    }


}
