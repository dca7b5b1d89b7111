/*
 * Shows the order-confirmation screen for a single item. It reads the item id, name, price,
 * quantity, total, type and picture from the launching Intent, then asks the injected presenter
 * for the user's addresses and red packets; the presenter answers through upAddressUI and
 * upRedballUI. The chosen address and red packet are kept in fields that the confirm button passes
 * to presenter.toSubmitOrder, and the presenter then calls toPay. Address screens reply through
 * EventBus events, the red-packet picker through request code 113, and the payment page through
 * request code 112, which ends the purchase flow and opens the order list.
 */
package ui.activity.order;

import Bean.FindAddressBean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import coom.Constants;

import event.AddressDeleteEvent;
import event.AddressEvent;
import event.AddressRefreshEvent;
import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.PaymentorderActivity;
import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.home.UseRedBallAct;
import ui.activity.order.biz.ConfirmOrderBiz;
import ui.activity.order.component.DaggerConfirmOrderComponent;
import ui.activity.order.contract.ConfirmOrderContract;
import ui.activity.order.module.ConfirmOrderModule;
import ui.activity.order.presenter.ConfirmOrderPresenter;
import ui.activity.poscontrol.beanmodel.RedBallnumBean;

import util.StringUtils;

public class ConfirmOrderAct extends BaseAct implements ConfirmOrderContract.View{
    @Inject
    ConfirmOrderPresenter presenter;
    @Inject
    ConfirmOrderBiz biz;
    @BindView(R.id.no_address_layout)
    RelativeLayout noAddressLayout;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.relative_redball)
    RelativeLayout relative_redball;
    @BindView(R.id.confirm_order_image)
    SimpleDraweeView orderImage;
    @BindView(R.id.confirm_order_name)
    TextView orderName;
    @BindView(R.id.confirm_order_price)
    TextView orderPrice;
    @BindView(R.id.confirm_order_number)
    TextView orderNumber;
    @BindView(R.id.redballnum)
    TextView redballnum;
    @BindView(R.id.confirm_order_total_price)
    TextView orderTotalPrice;
    @BindView(R.id.confirm_order)
    Button confirmOrder;
    /**
     * Id and text of the address currently shown. Both stay empty until an address arrives, are
     * reset to empty when that address is deleted, and are sent with the submitted order.
     */
    private String addressId = "";
    private String address = "";
    private SharedPreferences sp;
    /**
     * newTotalPrice starts equal to totalPrice and is the amount actually submitted. It changes
     * only when a red packet is picked or dropped, while totalPrice keeps the undiscounted value
     * from the Intent.
     */
    private String id,sellname,price,buyNumber,totalPrice,newTotalPrice;
    private int type;
    /**
     * Last value returned by the red-packet picker; it is sent back to the picker on the next
     * visit.
     */
    private String redballid="";
    //选择的红包ID
    private int selecttickid=-1;
    private int tickid = 1;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_confrim_order);
    }

    @Override
    protected void setup() {
        // presenter and biz stay null until this injection runs, so it must come before setBiz
        // below and before every presenter call made in init.
        DaggerConfirmOrderComponent.builder().confirmOrderModule(new ConfirmOrderModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_confirm_order),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Registers this screen in the shared list that the payment-result branch of
        // onActivityResult finishes all at once.
        Constants.activitys.add(this);
        sp= getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        // A missing String extra becomes an empty string, except buyNumber, which falls back to
        // "1"; type falls back to 1.
        id=StringUtils.isEmpty(getIntent().getStringExtra("id"))?"":getIntent().getStringExtra("id");
        sellname=StringUtils.isEmpty(getIntent().getStringExtra("sellName"))?"":getIntent().getStringExtra("sellName");
        price=StringUtils.isEmpty(getIntent().getStringExtra("price"))?"":getIntent().getStringExtra("price");
        buyNumber=StringUtils.isEmpty(getIntent().getStringExtra("buyNumber"))?"1":getIntent().getStringExtra("buyNumber");
        totalPrice= StringUtils.isEmpty(getIntent().getStringExtra("totalPrice"))?"":getIntent().getStringExtra("totalPrice");
        // No red packet is applied yet, so the payable amount equals the full total.
        newTotalPrice=totalPrice;
        type=getIntent().getIntExtra("type",1);
        String picUrl=StringUtils.isEmpty(getIntent().getStringExtra("pic"))?"":getIntent().getStringExtra("pic");
        Uri uri= Uri.parse(picUrl);
        orderImage.setImageURI(uri);
        orderName.setText(sellname);
        orderNumber.setText(buyNumber);
        orderPrice.setText("¥ "+price);
        Spanned convertSpan= Html.fromHtml("合计金额："+"<font color=#FF2F2F>¥ "+totalPrice+"</font>");
        orderTotalPrice.setText(convertSpan);
        // Loads addresses for the user id stored under "id" in the ToBuy preferences, or "0" when
        // none is stored.
        presenter.getAddressList(sp.getString("id","0"));
        presenter.getRedballNum(id);
        // Only the first tap within each 500 ms window acts, and bindToLifecycle ties each
        // subscription to the activity's lifecycle.
        RxView.clicks(noAddressLayout).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> presenter.toAddress());
        RxView.clicks(addressLayout).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> presenter.toAddress());
        RxView.clicks(relative_redball).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toSelectRedball());
        // The submitted values are read at click time, so they reflect whichever address and red
        // packet are selected when the button is pressed.
        RxView.clicks(confirmOrder).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> presenter.toSubmitOrder(buyNumber,id,address,newTotalPrice,addressId,type,selecttickid));
    }

    /**
     * Opens the red-packet picker for a result, which the 113 branch of onActivityResult handles.
     */
    private void toSelectRedball() {
        Intent it=new Intent(this, UseRedBallAct.class);
        it.putExtra("redballid",redballid);
        it.putExtra("tickid",redballid);
        startActivityForResult(it,113);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the payment page with any result code opens the order list and finishes
        // every registered activity, this one included. clear() runs after the loop so the list is
        // not changed while it is being iterated.
        if (requestCode == 112){
            startAct(OrderAct.class,null);
            if (Constants.activitys.size()>0){
                for (Activity act:Constants.activitys){
                    act.finish();
                }
                Constants.activitys.clear();
            }
        }
        if (requestCode==113){
            // A null Intent leaves the current red-packet selection and total unchanged.
            if (data!=null){
                redballid=data.getStringExtra("redballid");
                // The value "2" from the picker selects no red packet: the selection resets to -1
                // and the full total is shown and submitted again.
                if (redballid.equals("2")){
                    redballnum.setText("不使用红包");
                    selecttickid=-1;
                    Spanned convertSpan= Html.fromHtml("合计金额："+"<font color=#FF2F2F>¥ "+totalPrice+"</font>");
                    newTotalPrice=""+totalPrice;
                    orderTotalPrice.setText(convertSpan);
                    redballnum.setTextColor(Color.parseColor("#333333"));
                }else {
                    // The picked packet comes back as the "id" int extra and the "redballmoney"
                    // amount string.
                    selecttickid=data.getIntExtra("id",-1);
                    redballnum.setText("-¥"+data.getStringExtra("redballmoney"));
                    redballnum.setTextColor(Color.parseColor("#FF2F2F"));
                    // The discount is subtracted in double arithmetic: a total of "100" with a
                    // packet of "20" gives 80.0, so newTotalPrice becomes "80.0".
                    Double money=Double.parseDouble(totalPrice)-Double.parseDouble(data.getStringExtra("redballmoney"));
                    Spanned convertSpan= Html.fromHtml("合计金额："+"<font color=#FF2F2F>¥ "+money+"</font>");
                    newTotalPrice=""+money;
                    orderTotalPrice.setText(convertSpan);
                }
            }
        }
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
        // The base class finishes its own teardown before biz.onDestory runs.
        super.onDestroy();
        biz.onDestory();
    }

    /**
     * Called by the presenter with the address to show. A null bean only switches to the
     * no-address prompt and leaves addressId and address as they were.
     */
    @Override
    public void upAddressUI(FindAddressBean.DataBean.ItemsBean bean) {
        if (bean==null){
            noAddressLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }else{
            noAddressLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            addressId = bean.getId();
            addressName.setText("收货人："+bean.getName());
            addressPhone.setText("电话："+bean.getPhone());
            addressInfo.setText("收货地址："+bean.getAddress());
            address=bean.getAddress();
        }
    }

    /**
     * The red-packet row is made visible when shop tickets exist and is never hidden here.
     */
    @Override
    public void upRedballUI(RedBallnumBean redballbean) {
        if (redballbean.getShopTickets().size()>0){
            relative_redball.setVisibility(View.VISIBLE);
        }
        // Sums the counts of the user's tickets. For example, counts 2 and 3 show "5个红包" in red,
        // while a sum of 0 shows the no-packet text in grey.
        int p=0;
        for (int i = 0; i < redballbean.getUserShopTickets().size(); i++) {
            p=p+redballbean.getUserShopTickets().get(i).getCount();
        }
            if (p==0){
                redballnum.setText("无可用红包");
                redballnum.setTextColor(Color.parseColor("#333333"));
            }else {
                redballnum.setText(p+"个红包");
                redballnum.setTextColor(Color.parseColor("#FF2F2F"));
            }
    }

    /**
     * Called by the presenter once an order number exists. The payment page is opened for a result
     * so that its return reaches the 112 branch of onActivityResult.
     */
    @Override
    public void toPay(String orderNo,String newmoney) {
        Intent it=new Intent(this, PaymentorderActivity.class);
        it.putExtra("id",orderNo);
        it.putExtra("price",newmoney);
        startActivityForResult(it,112);
    }

    /**
     * Receives an address chosen on another screen and updates the view the same way upAddressUI
     * does, including keeping the old addressId when the bean is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerAddressEvent(AddressEvent event){
        if (event.getBean()==null){
            noAddressLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }else{
            noAddressLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            addressId = event.getBean().getId();
            addressName.setText("收货人："+event.getBean().getName());
            addressPhone.setText("电话："+event.getBean().getPhone());
            addressInfo.setText("收货地址："+event.getBean().getAddress());
            address=event.getBean().getAddress();
        }
    }

    /**
     * Events with an empty id are ignored. The no-address prompt appears only if the deleted id
     * matches the shown address, but the address block is hidden and every address field cleared
     * in either case. The list is then reloaded so upAddressUI can show whatever address remains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerAddressDelete(AddressDeleteEvent event){
        if (!StringUtils.isEmpty(event.getAddressId())){
            if (addressId.equals(event.getAddressId())){
                noAddressLayout.setVisibility(View.VISIBLE);
            }
            addressLayout.setVisibility(View.GONE);
            addressId = "";
            addressName.setText("");
            addressPhone.setText("");
            addressInfo.setText("");
            address="";
            presenter.getAddressList(sp.getString("id","0"));
        }
    }

    /**
     * Any address change reported elsewhere triggers a fresh address load for the stored user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerAddressDefresh(AddressRefreshEvent event){
        presenter.getAddressList(sp.getString("id","0"));
    }


    /**
     * Network errors get nothing here beyond what onNetErrorEvent forwards to the base class.
     */
    @Override
    protected void onNetError(NetErrorEvent event) {

    }

}
