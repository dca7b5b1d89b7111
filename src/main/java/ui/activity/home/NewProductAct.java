/*
 * Shows one product fetched by id, lets the user choose a quantity, and passes the order on to
 * ConfirmOrderAct. setup injects presenter and biz and hands biz to presenter; init depends on
 * that, because the listeners it wires all call presenter. Those listeners cover pull-to-refresh,
 * the order and submit buttons, the minus and plus buttons, and typing in the quantity field. The
 * presenter answers through the NewProductContract.View methods. upDateUI fills the views and
 * keeps the item in itemBean, updatePrice and upDateNumber show quantity changes, and submitOrder
 * builds the confirmation Intent from itemBean.
 */
package ui.activity.home;

import Bean.ProductBean;

import Utils.StringUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import coom.Constants;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import ui.activity.home.biz.NewProductBiz;
import ui.activity.home.component.DaggerNewProductComponent;
import ui.activity.home.contract.NewProductContract;
import ui.activity.home.module.NewProductModule;
import ui.activity.home.presenter.NewProductPresenter;
import ui.activity.order.ConfirmOrderAct;

import util.HtmlTagHandler;

public class NewProductAct extends BaseAct implements NewProductContract.View{
    @BindView(R.id.product_image)
    SimpleDraweeView productImage;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_time)
    TextView productTime;
    @BindView(R.id.product_describe1)
    TextView productDescribe1;
    @BindView(R.id.product_describe2)
    TextView productDescribe2;
    @BindView(R.id.product_describe3)
    TextView productDescribe3;
    @BindView(R.id.product_describe4)
    TextView productDescribe4;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_money)
    TextView productMoney;
    @BindView(R.id.product_money_describe)
    TextView productMoneyDescribe;
    @BindView(R.id.product_subtract)
    Button productSubtract;
    @BindView(R.id.product_number)
    EditText productNumber;
    @BindView(R.id.product_addition)
    Button productAddition;
    @BindView(R.id.sv)
    ScrollViewFinal sv;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.product_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.product_order)
    Button order;
    @BindView(R.id.product_submit)
    Button submit;
    @Inject
    NewProductPresenter presenter;
    @Inject
    NewProductBiz biz;
    /**
     * Item from the last product passed to upDateUI. It is null until the first load arrives,
     * which is why submitOrder checks it before building an Intent.
     */
    ProductBean.DataBean.ItemBean itemBean;
    /**
     * Product id sent with every refresh. It is "0" when the launching Intent has no usable
     * dataString extra.
     */
    private String id;
    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_product_new);
    }

    protected void setup() {
        // Fills presenter and biz. Both stay null until this chain runs, so it must come before
        // presenter.setBiz below and before anything in init.
        DaggerNewProductComponent.builder()
                .newProductModule(new NewProductModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_product),"");
        presenter.setBiz(biz);
    }

    protected void init(@Nullable Bundle savedInstanceState) {
        // Resets the shared Constants.activitys list so that this activity is its only entry.
        Constants.activitys.clear();
        Constants.activitys.add(NewProductAct.this);
        // Falls back to "0" when the extra is missing or empty. For example, a launch without
        // dataString makes every refresh ask for product "0".
        id = StringUtils.isNullOrEmpty(getIntent().getStringExtra("dataString"))?"0":getIntent().getStringExtra("dataString");
        sv.setOnLoadMoreListener(() -> {

        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull asks the presenter for the same fixed id, passing true as the first
                // argument.
                presenter.getPosModel(true,id);
            }
        });
        // Starts a refresh as soon as the screen opens, so the product loads without the user
        // pulling.
        ptr.autoRefresh(true);
        // A click within 500 ms of one already handled is dropped, so a double tap gives one
        // toOrder call. bindToLifecycle ends the subscription with the activity.
        RxView.clicks(order)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        NewProductAct.this.presenter.toOrder();
                    }
                });
        RxView.clicks(submit)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toSubmitOrder();
                    }
                });
        // The minus and plus buttons both go to presenter.toNumber: 0 for the minus button and 1
        // for the plus button, each throttled the same way.
        RxView.clicks(productSubtract)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toNumber(0);
                    }
                });
        RxView.clicks(productAddition)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toNumber(1);
                    }
                });
        // Typed text reaches toInput only after 250 ms without further edits. Typing "12" quickly
        // sends "12" once instead of "1" and then "12". debounce emits on a background scheduler,
        // so the result is moved back to the main thread before it touches the presenter.
        RxTextView.afterTextChangeEvents(productNumber)
                .compose(NewProductAct.this.<TextViewAfterTextChangeEvent>bindToLifecycle())
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void call(TextViewAfterTextChangeEvent event) {
                        String s = event.editable().toString();
                        presenter.toInput(s);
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
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). The same biz object is also held by presenter through
        // setBiz.
        biz.onDestory();
    }

    @Override
    public void loadMoreComplete() {
        sv.onLoadMoreComplete();

    }

    @Override
    public void hasLoadMore(boolean b) {
        // Load-more stays switched off whatever value the presenter passes.
        sv.setHasLoadMore(false);
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void upDateUI(ProductBean.DataBean dataBean) {
        // Kept so submitOrder can read the item's id, image path, sell name and price later.
        itemBean = dataBean.getItem();
        productImage.setImageURI(Uri.parse(dataBean.getItem().getImgPath()));
        // Price line: "¥ ", then the formatted price inside a custom myfont tag, then "/", the
        // item number and 台. Html.fromHtml passes unknown tags to the given TagHandler, so
        // HtmlTagHandler handles myfont. For example, a price formatted as "99.00" with number 1
        // reads "¥ 99.00/1台".
        Spanned sp = Html.fromHtml("¥ "+"<myfont color=#FFFFFF size='30px' >"+StringUtils.getFormatPrice(itemBean.getPrice())+"</myfont>"+"/"+itemBean.getNumber()+"台", null, new HtmlTagHandler("myfont"));
        productPrice.setText(sp);
        String s;
        // s becomes the validity text shown in productMoneyDescribe. When rules exist it uses the
        // first rule's expire time; otherwise it uses the item's untilDay. For example, a first
        // rule with expire time 30 gives "（有效期30天）".
        if (dataBean.getRules().size() > 0) {
            s = "（有效期" + dataBean.getRules().get(0).getExpireTime() + "天）";
            String s2 = "";
            for (int i = 0; i < dataBean.getRules().size(); i++) {
                s2 += dataBean.getRules().get(i).getExpireTime() + "/";
            }
            if (s2.length() > 1) {
                s2.substring(0, s2.length() - 1);
            }
        } else {
            s = "（有效期" + itemBean.getUntilDay() + "天）";
            itemBean.getUntilDay();
        }
        productTime.setText(itemBean.getActTimeDesc());
        // Item name in the default color, followed by the sell name in #5A5E66.
        Spanned describe1 = Html.fromHtml(itemBean.getName() + "<font color=#5A5E66 >" + itemBean.getSellName() + "</font>");
        productDescribe1.setText(describe1);
        // Category ids "4", "3" and "2" each fill the three description lines differently. Any
        // other id leaves them unchanged, and a null category id throws here.
        if (itemBean.getCategoryId().equals("4")) {
            productDescribe2.setText(itemBean.getActDescription());
            productDescribe2.setTextColor(Color.parseColor("#00A0E9"));
            productDescribe3.setText("返代理商" + dataBean.getItem().getReturnAmount() + "元/台");
            productDescribe3.setTextColor(Color.parseColor("#00A0E9"));
            // Category "4" uses only two description lines, so the fourth is hidden.
            productDescribe4.setVisibility(View.GONE);
        } else if (itemBean.getCategoryId().equals("3")) {
            // Category "3" shows the purchase shipping rule with the shipped amount in #FF4040,
            // and the activation text in the same color on line four.
            Spanned describe2 = Html.fromHtml("单次采购<font color=#FF4040  >发货" + itemBean.getSingleShipPurchase() + "</font>，激活" + itemBean.getAfterActivation() + "后发余货");
            productDescribe2.setText(describe2);
            productDescribe3.setText(itemBean.getFreezeDesc());
            Spanned describe4 = Html.fromHtml(itemBean.getBackDesc()+"（<font color=#FF4040 >" +itemBean.getActiveDesc()+"</font>)");
            productDescribe4.setText(describe4);
        } else if (itemBean.getCategoryId().equals("2")) {
            productDescribe2.setText(itemBean.getDescription());
            productDescribe3.setText(itemBean.getFreezeDesc());
            productDescribe3.setTextColor(Color.parseColor("#00A0E9"));
            productDescribe4.setText(itemBean.getActiveDesc());
            productDescribe4.setTextColor(Color.parseColor("#FF4040"));
        }
        productName.setText(itemBean.getName());
        productMoney.setText(StringUtils.getFormatPrice(itemBean.getPrice()));
        productMoneyDescribe.setText(s);
        // The scroll content and bottom bar are made visible only once the data has been filled
        // in.
        sv.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void submitOrder(int type, String s) {
        // Covers a button press that arrives before any product has loaded.
        if (itemBean==null){
            showMsg("数据错误，请刷新页面");
            return;
        }
        Intent i =new Intent(NewProductAct.this, ConfirmOrderAct.class);
        i.putExtra("id",itemBean.getId());
        i.putExtra("pic",itemBean.getImgPath());
        // The type extra is always 1. The type parameter is sent as buyNumber instead, so type 3
        // gives buyNumber "3".
        i.putExtra("type", 1);
        i.putExtra("sellName",itemBean.getSellName());
        i.putExtra("buyNumber",type+"");
        i.putExtra("price",StringUtils.getFormatPrice(itemBean.getPrice()));
        // s is passed on unchanged as the total-price text.
        i.putExtra("totalPrice", s);
        startActivity(i);
    }

    @Override
    public void updatePrice(int count, String money_all, String sd) {
        // A 0 in the field is replaced with 1 and the cursor moved to the end, so zero is not left
        // showing after a price update.
        if (productNumber.getText().toString().equals("0")){
            productNumber.setText("1");
            productNumber.setSelection(productNumber.getText().toString().length());
        }
        // The minus button shows the subtract image at a count of 1 or less and subtract_drak
        // above that; for example, a count of 2 shows subtract_drak.
        if (count <=1){
            this.productSubtract.setBackgroundResource(R.mipmap.subtract);
        }else {
            this.productSubtract.setBackgroundResource(R.mipmap.subtract_drak);
        }
        this.productMoney.setText("\u00a5" + money_all);
        this.productMoneyDescribe.setText(sd);
    }

    @Override
    public void upDateNumber(int num) {
        // setText also fires the afterTextChange stream set up in init, so this number goes back
        // to presenter.toInput after the 250 ms debounce.
        productNumber.setText(num+"");
    }
}
