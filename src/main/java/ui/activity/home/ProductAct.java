/*
 * Shows one product's details and hands off to order confirmation. setup builds a Dagger component
 * around this view, which fills presenter and biz, then gives biz to the presenter. init reads the
 * product id, starts an automatic pull-to-refresh that asks the presenter to load that id, and
 * routes throttled button clicks to the presenter. The presenter answers through the View
 * callbacks: upDateUI fills the texts and keeps the item, and submitOrder uses that item to open
 * ConfirmOrderAct. presenter is null until setup's injection has run, so init's calls depend on
 * setup coming first.
 */
package ui.activity.home;

import Bean.ProductBean;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import coom.Constants;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.home.biz.ProductBiz;
import ui.activity.home.component.DaggerProductComponent;
import ui.activity.home.contract.ProductContract;
import ui.activity.home.module.ProductModule;
import ui.activity.home.presenter.ProductPresenter;
import ui.activity.order.ConfirmOrderAct;

import util.HtmlTagHandler;
import util.StringUtils;

/**
 * description：产品详情页
 */
public class ProductAct extends BaseAct implements ProductContract.View {

    @BindView(R.id.product_image)
    SimpleDraweeView productImage;
    @BindView(R.id.product_text1)
    TextView productText1;
    @BindView(R.id.product_text2)
    TextView productText2;
    @BindView(R.id.product_text3)
    TextView productText3;
    @BindView(R.id.product_text4)
    TextView productText4;
    @BindView(R.id.product_text5)
    TextView productText5;
    @BindView(R.id.product_text6)
    TextView productText6;
    @BindView(R.id.product_text7)
    TextView productText7;
    @BindView(R.id.product_text8)
    TextView productText8;
    @BindView(R.id.product_text9)
    TextView productText9;
    @BindView(R.id.sv)
    ScrollViewFinal sv;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.but_product_myorder)
    Button order;
    @BindView(R.id.but_product_depositadeposit)
    Button submit;

    @Inject
    ProductPresenter presenter;
    @Inject
    ProductBiz biz;
    /**
     * Product id sent with every refresh; "0" when the launching intent gives no usable id.
     */
    private String id;
    /**
     * Item from the last successful load; null until upDateUI first runs, which is why submitOrder
     * checks it.
     */
    ProductBean.DataBean.ItemBean itemBean;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_product);
    }

    @Override
    protected void setup() {
        // Injects presenter and biz into this activity through ProductAct_MembersInjector, with
        // the module bound to this activity as the View.
        DaggerProductComponent.builder().productModule(new ProductModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.lang_product), "");

        // Handing over the injected biz makes the presenter use the same instance that onDestroy
        // later shuts down.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // After these two calls this activity is the only entry in the shared Constants.activitys
        // list.
        Constants.activitys.clear();
        Constants.activitys.add(this);

        // A missing or empty "dataString" extra falls back to "0"; for example, with no extra the
        // refresh requests id "0".
        id = StringUtils.isEmpty(getIntent().getStringExtra("dataString")) ? "0" : getIntent().getStringExtra("dataString");
        //加载更多
        sv.setOnLoadMoreListener(() -> {});
        //下拉刷新
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull reloads the same id; the presenter is expected to answer with upDateUI
                // and refreshComplete.
                presenter.getPosModel(true,id);
            }
        });
        // Runs onRefreshBegin without a user gesture, so the first load starts as soon as the page
        // opens.
        ptr.autoRefresh(true);
        // throttleFirst lets through only the first click in each 500 ms window, and
        // bindToLifecycle ends the stream with the activity.
        RxView.clicks(order)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toOrder());

        RxView.clicks(submit)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> presenter.toSubmitOrder());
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
        // Shuts down biz, the same instance the presenter was given in setup.
        biz.onDestory();
    }

    @Override
    public void loadMoreComplete() {
        sv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasLoad) {
        sv.setHasLoadMore(false);
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void upDateUI(ProductBean.DataBean bean) {
        // Kept for submitOrder, which reads its id, image, name and price.
        itemBean = bean.getItem();
        productImage.setImageURI(Uri.parse(bean.getItem().getImgPath()));
        productText1.setText(bean.getItem().getName());
        productText2.setText(bean.getItem().getSellName());
        // The custom "myfont" tag is handled by HtmlTagHandler, which styles the return-amount
        // part; for an amount of 50 the inner text reads 返现50元/台.
        Spanned string2_1 = Html.fromHtml("激活"+
                "<myfont color=#FF4040 size='30px' >返现"+"" + bean.getItem().getReturnAmount()+ "元/台</myfont>",
                null, new HtmlTagHandler("myfont"));
        productText3.setText(string2_1);
        productText4.setText(bean.getItem().getActDescription());
        productText5.setText(bean.getItem().getActTimeDesc());
        // The price is shown with a "¥ " prefix, so a price of 99 displays as "¥ 99"; productText9
        // repeats it.
        productText6.setText("¥ "+bean.getItem().getPrice());
        productText7.setText(bean.getItem().getName());
        productText8.setText(bean.getItem().getNumber()+"台");
        productText9.setText("¥ "+bean.getItem().getPrice());


    }

    @Override
    public void submitOrder() {
        // Guards against a tap before any load has finished: it shows a refresh prompt and stays
        // on the page.
        if(itemBean==null) {
            showMsg("数据错误，请刷新页面");
            return;
        }
        Intent intent1 = new Intent(ProductAct.this, ConfirmOrderAct.class);
        intent1.putExtra("id", itemBean.getId());
        intent1.putExtra("pic", itemBean.getImgPath());
        intent1.putExtra("sellName", itemBean.getSellName());
        intent1.putExtra("price", Utils.StringUtils.getFormatPrice(itemBean.getPrice()));//单价
        // Quantity is fixed at "1", so totalPrice is passed the same formatted value as the unit
        // price.
        intent1.putExtra("buyNumber", "1");
        intent1.putExtra("totalPrice", Utils.StringUtils.getFormatPrice(itemBean.getPrice()));//数量为1，总价即单价
        startActivity(intent1);
    }
}
