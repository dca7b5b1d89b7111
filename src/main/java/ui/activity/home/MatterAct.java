/*
 * Shows one product's detail page and lets the user pick a quantity and go on to order it. Setup
 * injects a presenter and a biz object through Dagger and hands the biz to the presenter. Init
 * then starts a pull-to-refresh that asks the presenter for the product by id. The presenter
 * answers through the NewProductContract.View callbacks below: upDateUI fills the page and stores
 * the item, updatePrice and upDateNumber show quantity changes, and submitOrder opens the order
 * confirmation screen from the stored item. Button taps and quantity edits reach the presenter as
 * Rx streams.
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

public class MatterAct extends BaseAct implements NewProductContract.View {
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
  @BindView(R.id.kuaidifei)
  TextView kuaidifei;

  @Inject
  NewProductPresenter presenter;
  @Inject
  NewProductBiz biz;
  /**
   * Product id sent with each refresh request; it is set once in init and is "0" when the
   * launching intent carries none.
   */
  private String id;

  /**
   * Item from the latest upDateUI call; it stays null until the first load succeeds, which
   * submitOrder checks.
   */
  ProductBean.DataBean.ItemBean itemBean;

  @Override protected void setRoot() {
    setContentView(R.layout.activity_matter_new);
  }

  @Override protected void setup() {
    DaggerNewProductComponent.builder()
        .newProductModule(new NewProductModule(this))
        .build()
        .inject(this);
    setToolBar(getResources().getString(R.string.lang_product), "");
    // Injection above must come first, because presenter and biz are null until then, and init
    // relies on presenter.
    presenter.setBiz(biz);
  }

  @Override protected void init(@Nullable Bundle savedInstanceState) {
    // Leaves this activity as the only entry in the shared activity list, dropping whatever
    // earlier screens put there.
    Constants.activitys.clear();
    Constants.activitys.add(this);
    // A missing or empty "dataString" extra falls back to "0"; for example an extra of "15" gives
    // id "15", and no extra gives "0".
    id = StringUtils.isNullOrEmpty(getIntent().getStringExtra("dataString"))? "0" : getIntent().getStringExtra("dataString");

    // Single product page: nothing more to load
    sv.setOnLoadMoreListener(() -> {

    });
    ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
      @Override public void onRefreshBegin(PtrFrameLayout in) {
        presenter.getPosModel(true, id);
      }
    });
    // Starting a refresh at once runs the listener above, so the product loads when the page opens
    // without the user pulling.
    ptr.autoRefresh(true);
    // throttleFirst passes the first tap and drops further taps for the next 500 ms, so taps at 0
    // ms and 200 ms send one request; the three buttons below work the same way.
    RxView.clicks(order)
        .compose(bindToLifecycle())
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> presenter.toOrder());
    RxView.clicks(submit)
        .compose(bindToLifecycle())
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> presenter.toSubmitOrder());
    // The minus button sends 0 and the plus button below sends 1 to the same presenter method.
    RxView.clicks(productSubtract)
        .compose(bindToLifecycle())
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> presenter.toNumber(0));
    RxView.clicks(productAddition)
        .compose(bindToLifecycle())
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(aVoid -> presenter.toNumber(1));

    // debounce waits until edits pause for 250 ms and sends only the latest text, so typing "1"
    // then "12" within 100 ms yields one call with "12". It emits on a background scheduler, so
    // observeOn moves delivery back to the main thread before the presenter is called.
    RxTextView.afterTextChangeEvents(productNumber)
        .compose(bindToLifecycle())
        .debounce(250L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
          @Override
          public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
            String b = textViewAfterTextChangeEvent.editable().toString();
            presenter.toInput(b);
          }
        });
  }

  @Override public void onNetErrorEvent(NetErrorEvent aEvent) {
    super.onNetErrorEvent(aEvent);
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the biz object after the activity's own teardown.
    biz.onDestory();
  }
  @Override protected void onNetError(NetErrorEvent aEvent) {

  }

  @Override public void loadMoreComplete() {
    sv.onLoadMoreComplete();
  }

  @Override public void hasLoadMore(boolean has) {
    // Passes false whatever the presenter reports, so the scroll view never offers load-more on
    // this page.
    sv.setHasLoadMore(false);
  }

  @Override public void refreshComplete() {
    ptr.onRefreshComplete();
  }

  @Override public void upDateUI(ProductBean.DataBean datas) {
    sv.setVisibility(android.view.View.VISIBLE);
    bottomLayout.setVisibility(android.view.View.VISIBLE);
    // Kept for submitOrder, which builds the order from this item rather than from the views.
    itemBean = datas.getItem();
    productImage.setImageURI(Uri.parse(datas.getItem().getImgPath()));
    // Html.fromHtml hands the unknown myfont tag to the HtmlTagHandler made for that tag name; a
    // price of 12.5 gives "¥ <myfont ...>12.5</myfont>/张".
    String price = "¥ <myfont color=#FFFFFF size='48px' >" + itemBean.getPrice() + "</myfont>/张";
    Spanned spanned = Html.fromHtml(price, null, new HtmlTagHandler("myfont"));
    productPrice.setText(spanned);

    productTime.setText(itemBean.getActTimeDesc());
    // The name is parsed as HTML here but shown as plain text in productName below.
    Spanned spanned1 = Html.fromHtml(itemBean.getName());
    productDescribe1.setText(spanned1);
    productDescribe2.setText(itemBean.getActDescription());
    productDescribe2.setTextColor(Color.parseColor("#5A5E66"));
    productDescribe3.setText(itemBean.getActTimeDesc());
    productDescribe3.setTextColor(Color.parseColor("#00A0E9"));
    productDescribe4.setVisibility(android.view.View.GONE);
    productName.setText(itemBean.getName());
    productMoney.setText("¥" + itemBean.getPrice());
    productMoneyDescribe.setText("");
    productMoneyDescribe.setVisibility(android.view.View.GONE);
  }

  @Override public void submitOrder(int number, String totalMonet) {
    // Stops taps that arrive before the first load has stored an item.
    if (itemBean == null) {
      showMsg("数据错误，请刷新页面");
      return;
    }
    Intent intent = new Intent(this, ConfirmOrderAct.class);
    intent.putExtra("id", itemBean.getId());
    intent.putExtra("pic", itemBean.getImgPath());
    intent.putExtra("sellName", itemBean.getSellName());
    intent.putExtra("type", 2);
    // Quantity goes as a string and the price is formatted by StringUtils, while type is a fixed 2
    // and the total is passed on unchanged.
    intent.putExtra("buyNumber", number + "");
    intent.putExtra("price", StringUtils.getFormatPrice(itemBean.getPrice()));
    intent.putExtra("totalPrice", totalMonet);
    startActivity(intent);
  }

  @Override public void updatePrice(final int number, String price, String monetDescribe) {
    // A quantity field reading "0" is reset to "1" with the cursor moved to the end; this setText
    // fires the text-change stream again, so the presenter later receives "1".
    if (productNumber.getText().toString().equals("0")) {
      productNumber.setText("1");
      productNumber.setSelection(productNumber.getText().toString().length());
    }
    // Quantities of 1 or less get the subtract image and higher ones subtract_drak, so 1 shows one
    // image and 2 the other.
    if (number <= 1) {
      productSubtract.setBackgroundResource(R.mipmap.subtract);
    } else {
      productSubtract.setBackgroundResource(R.mipmap.subtract_drak);
    }
    productMoney.setText("¥" + price);
    // The shipping label switches at 100 units: 99 shows one text, and 100 or more shows the
    // other.
    if (number >= 100) {
      kuaidifei.setText("快递费：顺丰包邮");
    } else {
      kuaidifei.setText("快递费：顺丰到付");
    }
    productMoneyDescribe.setText(monetDescribe);
  }

  @Override public void upDateNumber(int number) {
    // Writing the number also goes through the debounced text stream set up in init, so the
    // presenter receives it as input about 250 ms later.
    productNumber.setText(number + "");
  }
}
