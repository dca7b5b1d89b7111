/*
 * Shows one day's profit figures in four foldable sections and lets the user pick another day and
 * fetch its figures. init builds the starting day string Str from the launching intent and reads
 * customId. It then wires the day picker, the check button and the eight section toggles, and asks
 * the presenter for data once. The presenter answers through upDateUI with a ProfitDetailsBean and
 * through upDateVisibility with a section index. init relies on setup having run, because
 * presenter and biz stay null until injection and the presenter needs biz before getInfo is
 * called. Str and customId are the shared state that every query sends.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import event.NetErrorEvent;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.ProfitDetailsBiz;
import ui.activity.profit.component.DaggerProfitDetailsComponent;
import ui.activity.profit.contract.ProfitDetailsContract;
import ui.activity.profit.module.ProfitDetailsModule;
import ui.activity.profit.presenter.ProfitDetailsPresenter;
import ui.model.ProfitDetailsBean;

import util.AlertUtils;
import util.StringUtils;
import util.SysUtils;

/**
 * 收益明细
 */

public class ProfitDetailsAct extends BaseAct implements ProfitDetailsContract.View {

    /**
     * Views bound by ButterKnife. Each of the four sections has a header text, an arrow image, an
     * expand layout and a promotion layout, and the income section adds a third layout. The groups
     * are laid out in that order below.
     */
    @BindView(R.id.profit_details_day)
    TextView detailsDay;
    @BindView(R.id.profit_day)
    TextView day;
    @BindView(R.id.profit_check)
    TextView check;
    @BindView(R.id.profit_layout1)
    TextView profitLayout1;
    @BindView(R.id.partners_image)
    ImageView partnersImage;
    @BindView(R.id.partners_expand_layout)
    LinearLayout partnersExpandLayout;
    @BindView(R.id.partners_expand_total)
    TextView partnersExpandTotal;
    @BindView(R.id.partners_expand_real)
    TextView partnersExpandReal;
    @BindView(R.id.partners_expand_unreal)
    TextView partnersExpandUnreal;
    @BindView(R.id.partners_promotion_layout)
    LinearLayout partnersPromotionLayout;
    @BindView(R.id.partners_promotion_total)
    TextView partnersPromotionTotal;
    @BindView(R.id.partners_promotion_real)
    TextView partnersPromotionReal;
    @BindView(R.id.partners_promotion_unreal)
    TextView partnersPromotionUnreal;
    @BindView(R.id.profit_layout2)
    TextView profitLayout2;
    @BindView(R.id.merchants_image)
    ImageView merchantsImage;
    @BindView(R.id.merchants_expand_layout)
    LinearLayout merchantsExpandLayout;
    @BindView(R.id.merchants_expand_total)
    TextView merchantsExpandTotal;
    @BindView(R.id.merchants_expand_real)
    TextView merchantsExpandReal;
    @BindView(R.id.merchants_expand_unreal)
    TextView merchantsExpandUnreal;
    @BindView(R.id.merchants_promotion_layout)
    LinearLayout merchantsPromotionLayout;
    @BindView(R.id.merchants_promotion_total)
    TextView merchantsPromotionTotal;
    @BindView(R.id.merchants_promotion_real)
    TextView merchantsPromotionReal;
    @BindView(R.id.merchants_promotion_unreal)
    TextView merchantsPromotionUnreal;
    @BindView(R.id.profit_layout3)
    TextView profitLayout3;
    @BindView(R.id.amount_image)
    ImageView amountImage;
    @BindView(R.id.amount_expand_layout)
    LinearLayout amountExpandLayout;
    @BindView(R.id.amount_expand_total)
    TextView amountExpandTotal;
    @BindView(R.id.amount_expand_pos)
    TextView amountExpandPos;
    @BindView(R.id.amount_expand_epos)
    TextView amountExpandEpos;
    @BindView(R.id.amount_expand_qrcode)
    TextView amountExpandQrcode;
    @BindView(R.id.amount_expand_cloudPay)
    TextView amountExpandCloudPay;
    @BindView(R.id.amount_promotion_layout)
    LinearLayout amountPromotionLayout;
    @BindView(R.id.amount_promotion_total)
    TextView amountPromotionTotal;
    @BindView(R.id.amount_promotion_pos)
    TextView amountPromotionPos;
    @BindView(R.id.amount_promotion_epos)
    TextView amountPromotionEpos;
    @BindView(R.id.amount_promotion_qrcode)
    TextView amountPromotionQrcode;
    @BindView(R.id.amount_promotion_cloudPay)
    TextView amountPromotionCloudPay;
    @BindView(R.id.profit_layout4)
    TextView profitLayout4;
    @BindView(R.id.income_image)
    ImageView incomeImage;
    @BindView(R.id.income_expand_layout)
    LinearLayout incomeExpandLayout;
    @BindView(R.id.income_expand_total)
    TextView incomeExpandTotal;
    @BindView(R.id.income_expand_pos)
    TextView incomeExpandPos;
    @BindView(R.id.income_expand_epos)
    TextView incomeExpandEpos;
    @BindView(R.id.income_expand_qrcode)
    TextView incomeExpandQrcode;
    @BindView(R.id.income_expand_cloudPay)
    TextView incomeExpandCloudPay;
    @BindView(R.id.income_promotion_layout)
    LinearLayout incomePromotionLayout;
    @BindView(R.id.income_promotion_total)
    TextView incomePromotionTotal;
    @BindView(R.id.income_promotion_pos)
    TextView incomePromotionPos;
    @BindView(R.id.income_promotion_epos)
    TextView incomePromotionEpos;
    @BindView(R.id.income_promotion_qrcode)
    TextView incomePromotionQrcode;
    @BindView(R.id.income_promotion_cloudPay)
    TextView incomePromotionCloudPay;
    @BindView(R.id.income_ji_layout)
    LinearLayout incomeJiLayout;
    @BindView(R.id.income_ji_huo)
    TextView incomeJiHuo;
    @BindView(R.id.income_ji_money)
    TextView incomeJiMoney;

    //0:Partners,1:Merchants,2:amount,3:income
    private int[][] textView1 = {{R.id.profit_title1, R.id.profit_title2}, {R.id.profit_title3, R.id.profit_title4}, {R.id.profit_title5, R.id.profit_title6},
            {R.id.profit_title7, R.id.profit_title8, R.id.profit_title9}};

    /**
     * Both are set by the Dagger component in setup and stay null before injection.
     */
    @Inject
    ProfitDetailsPresenter presenter;
    @Inject
    ProfitDetailsBiz biz;

    /**
     * Millisecond time the picker opens on. It starts at the current time and is overwritten by
     * each picked date, but queries send Str, not this value.
     */
    long selectTime;
    /**
     * Day string passed to presenter.getInfo. init sets it from the intent, and the picker
     * replaces it with the sf1 form of each picked date.
     */
    String Str = "";
    SharedPrefStore store;
    /**
     * Read once in init from the stored "id" key and left unchanged afterward. Every query sends
     * it as it stands.
     */
    String customId;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_profit_details);
    }

    @Override
    protected void setup() {
        // Injection has to come before setBiz, because presenter and biz are null until inject
        // runs.
        DaggerProfitDetailsComponent.builder()
                .profitDetailsModule(new ProfitDetailsModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_money_detail), "");
        // Gives the injected biz to the presenter; getInfo in init depends on this link.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The picker starts at the current moment even when Str starts on a day taken from the
        // intent.
        selectTime = System.currentTimeMillis();
        // Three cases. A missing or empty "dataString" extra gives today in sf1 form. An extra
        // equal to today's sf2 form also gives today in sf1 form. Any other extra is used with
        // "-01" appended, so an extra "X" becomes "X-01".
        Str = StringUtils.isEmpty(getIntent().getStringExtra("dataString")) ? SysUtils.sf1.format(new Date(System.currentTimeMillis())) : SysUtils.sf2.format(new Date(System.currentTimeMillis())).equals(getIntent().getStringExtra("dataString")) ?
                SysUtils.sf1.format(new Date(System.currentTimeMillis())) : getIntent().getStringExtra("dataString") + "-01";
        store = new SharedPrefStore();
        // When no "id" is stored, "0" is used, so a query is still sent rather than skipped.
        customId = store.getString("id", "0");
        detailsDay.setText(Str);
        // day always shows today at start, so it can differ from detailsDay until a date is
        // picked.
        day.setText(SysUtils.sf1.format(new Date(System.currentTimeMillis())));
        // Local reference used by the lambda and the anonymous listener below to reach this
        // activity's fields and fragment manager.
        final ProfitDetailsAct act = this;
        // touches() emits on every motion event, not only on completed clicks. Only ACTION_DOWN is
        // kept, and throttleFirst keeps the first in each 500 ms window, so one press opens one
        // picker. bindToLifecycle ends the subscription with the activity.
        RxView.touches(day).compose(this.bindToLifecycle()).filter(event -> event.getAction() == MotionEvent.ACTION_DOWN).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            // Picking a date fetches nothing by itself. The new Str is sent only when check is
            // clicked.
            AlertUtils.timePicker4(act, 1825, 0, selectTime, new OnDateSetListener() {
                @Override
                public void onDateSet(TimePickerDialog timePickerView, long d) {
                    // selectTime, both labels and Str are updated together, so reopening the
                    // picker starts from the picked day and the next query uses it.
                    act.selectTime = d;
                    day.setText(SysUtils.sf1.format(new Date(d)));
                    detailsDay.setText(SysUtils.sf1.format(new Date(d)));
                    Str = SysUtils.sf1.format(new Date(d));
                }
            }).show(act.getSupportFragmentManager(), "all");
        });
        //选择时间后点击查看
        RxView.clicks(check).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            // Sends whatever Str holds at click time, including a day picked since the last click.
            presenter.getInfo(customId,Str);
        });

        // The arrow image and the header text of a section toggle the same index, 0 to 3. That
        // index matches the switch cases in upDateVisibility and the rows of textView1.
        RxView.clicks(partnersImage).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(0);
        });

        RxView.clicks(merchantsImage).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(1);
        });

        RxView.clicks(amountImage).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(2);
        });

        RxView.clicks(incomeImage).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(3);
        });

        // The header text clicks mirror the arrow clicks above, each with its own 500 ms throttle.
        // A quick tap on both an arrow and its header can therefore toggle the section twice.
        RxView.clicks(profitLayout1).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(0);
        });

        RxView.clicks(profitLayout2).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(1);
        });

        RxView.clicks(profitLayout3).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(2);
        });

        RxView.clicks(profitLayout4).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            presenter.toUpdateVisibility(3);
        });
        // First fetch, using the Str built from the intent and the stored customId. It runs after
        // every subscription is in place.
        presenter.getInfo(customId,Str);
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
        // Releases biz after the base class teardown has run.
        biz.onDestory();
    }

    @Override
    public void upDateUI(ProfitDetailsBean bean) {
        if(bean.getDetailList()!=null && bean.getDetailList().size()>0){
            if(bean.getDetailList().get(0).getNewPartners()!=null){
                if(bean.getDetailList().get(0).getNewPartners().getExpandPartners()!=null){
                    ProfitDetailsBean.DetailListBean.NewPartnersBean.ExpandPartnersBean bo = bean.getDetailList().get(0).getNewPartners().getExpandPartners();
                    partnersExpandTotal.setText(bo.getTotal());
                    Html.fromHtml("已实名：<font color=#0CA6F0>"+bo.getRealName()+"</font>");
                    partnersExpandReal.setText(bo.getRealName());
                    partnersExpandUnreal.setText(bo.getUnRealName());
                }
                if(bean.getDetailList().get(0).getNewPartners().getPromotionPartners()!=null){
                    ProfitDetailsBean.DetailListBean.NewPartnersBean.PromotionPartnersBean bo = bean.getDetailList().get(0).getNewPartners().getPromotionPartners();
                    partnersPromotionTotal.setText(bo.getTotal());
                    Html.fromHtml("已实名：<font color=#0CA6F0>"+bo.getRealName()+"</font>");
                    partnersPromotionReal.setText(bo.getRealName());
                    partnersPromotionUnreal.setText(bo.getUnRealName());
                }
            }
            // Same pattern as the partners group: total, real and unreal counts for the expand and
            // promotion subgroups.
            if(bean.getDetailList().get(0).getNewMerchants()!=null){
                if(bean.getDetailList().get(0).getNewMerchants().getExpandMerchants()!=null){
                    ProfitDetailsBean.DetailListBean.NewMerchantsBean.ExpandMerchantsBean bo = bean.getDetailList().get(0).getNewMerchants().getExpandMerchants();
                    merchantsExpandTotal.setText(bo.getTotal());
                    Html.fromHtml("已激活：<font color=#0CA6F0>"+bo.getRealName()+"</font>");
                    merchantsExpandReal.setText(bo.getRealName());
                    merchantsExpandUnreal.setText(bo.getUnRealName());
                }
                if(bean.getDetailList().get(0).getNewMerchants().getPromotionMerchants()!=null){
                    ProfitDetailsBean.DetailListBean.NewMerchantsBean.PromotionMerchantsBean bo = bean.getDetailList().get(0).getNewMerchants().getPromotionMerchants();
                    merchantsPromotionTotal.setText(bo.getTotal());
                    Html.fromHtml("已激活：<font color=#0CA6F0>"+bo.getRealName()+"</font>");
                    merchantsPromotionReal.setText(bo.getRealName());
                    merchantsPromotionUnreal.setText(bo.getUnRealName());
                }
            }
            // The amount and income groups each hold a total plus four per-channel values (pos,
            // epos, qrcode, cloudPay) for both subgroups.
            if(bean.getDetailList().get(0).getTotalAmount()!=null){
                if(bean.getDetailList().get(0).getTotalAmount().getExpandAmount()!=null){
                    ProfitDetailsBean.DetailListBean.TotalAmountBean.ExpandAmountBean bo = bean.getDetailList().get(0).getTotalAmount().getExpandAmount();
                    amountExpandTotal.setText(bo.getTotal());
                    amountExpandPos.setText(bo.getPos());
                    amountExpandEpos.setText(bo.getEpos());
                    amountExpandQrcode.setText(bo.getQrcode());
                    amountExpandCloudPay.setText(bo.getCloudPay());
                }
                if(bean.getDetailList().get(0).getTotalAmount().getPromotionAmount()!=null){
                    ProfitDetailsBean.DetailListBean.TotalAmountBean.PromotionAmountBean bo = bean.getDetailList().get(0).getTotalAmount().getPromotionAmount();
                    amountPromotionTotal.setText(bo.getTotal());
                    amountPromotionPos.setText(bo.getPos());
                    amountPromotionEpos.setText(bo.getEpos());
                    amountPromotionQrcode.setText(bo.getQrcode());
                    amountPromotionCloudPay.setText(bo.getCloudPay());
                }
            }
            // Income has a third subgroup besides expand and promotion. It feeds the two labels in
            // incomeJiLayout.
            if(bean.getDetailList().get(0).getIncome()!=null){
                if(bean.getDetailList().get(0).getIncome().getExpandIncome()!=null){
                    ProfitDetailsBean.DetailListBean.IncomeBean.ExpandIncomeBean bo = bean.getDetailList().get(0).getIncome().getExpandIncome();
                    incomeExpandTotal.setText(bo.getTotal());
                    incomeExpandPos.setText(bo.getPos());
                    incomeExpandEpos.setText(bo.getEpos());
                    incomeExpandQrcode.setText(bo.getQrcode());
                    incomeExpandCloudPay.setText(bo.getCloudPay());
                }
                if(bean.getDetailList().get(0).getIncome().getPromotionIncome()!=null){
                    ProfitDetailsBean.DetailListBean.IncomeBean.PromotionIncomeBean bo = bean.getDetailList().get(0).getIncome().getPromotionIncome();
                    incomePromotionTotal.setText(bo.getTotal());
                    incomePromotionPos.setText(bo.getPos());
                    incomePromotionEpos.setText(bo.getEpos());
                    incomePromotionQrcode.setText(bo.getQrcode());
                    incomePromotionCloudPay.setText(bo.getCloudPay());
                }
                if(bean.getDetailList().get(0).getIncome().getActIncome()!=null){
                    ProfitDetailsBean.DetailListBean.IncomeBean.ActIncomeBean bo = bean.getDetailList().get(0).getIncome().getActIncome();
                    incomeJiHuo.setText(bo.getActIncome());
                    incomeJiMoney.setText(bo.getActIncome());
                }
            }
        }

    }

    @Override
    public void upDateVisibility(int section) {
        switch (section) {
            case 0://合作商
                if (partnersExpandLayout.getVisibility() == View.VISIBLE) {
                    partnersExpandLayout.setVisibility(View.GONE);
                    partnersPromotionLayout.setVisibility(View.GONE);
                    partnersImage.setBackgroundResource(R.mipmap.arrow_down_xi);
                    // The collapsed color is the same for all four sections.
                    setColor(section, Color.parseColor("#666666"));
                } else {
                    partnersExpandLayout.setVisibility(View.VISIBLE);
                    partnersPromotionLayout.setVisibility(View.VISIBLE);
                    partnersImage.setBackgroundResource(R.mipmap.arrow_up_xi);
                    setColor(section, Color.parseColor("#0CA6F0"));
                }
                break;
            case 1://商户
                if (merchantsExpandLayout.getVisibility() == View.VISIBLE) {
                    merchantsExpandLayout.setVisibility(View.GONE);
                    merchantsPromotionLayout.setVisibility(View.GONE);
                    merchantsImage.setBackgroundResource(R.mipmap.arrow_down_xi);
                    setColor(section, Color.parseColor("#666666"));
                } else {
                    merchantsExpandLayout.setVisibility(View.VISIBLE);
                    merchantsPromotionLayout.setVisibility(View.VISIBLE);
                    merchantsImage.setBackgroundResource(R.mipmap.arrow_up_xi);
                    setColor(section, Color.parseColor("#0CA6F0"));
                }
                break;
            case 2://金额
                if (amountExpandLayout.getVisibility() == View.VISIBLE) {
                    amountExpandLayout.setVisibility(View.GONE);
                    amountPromotionLayout.setVisibility(View.GONE);
                    amountImage.setBackgroundResource(R.mipmap.arrow_down_xi);
                    setColor(section, Color.parseColor("#666666"));
                } else {
                    amountExpandLayout.setVisibility(View.VISIBLE);
                    amountPromotionLayout.setVisibility(View.VISIBLE);
                    amountImage.setBackgroundResource(R.mipmap.arrow_up_xi);
                    // The amount and income sections use a different expanded color from the
                    // partners and merchants sections.
                    setColor(section, Color.parseColor("#F52626"));
                }
                break;
            case 3://收益
                if (incomeExpandLayout.getVisibility() == View.VISIBLE) {
                    incomeExpandLayout.setVisibility(View.GONE);
                    incomePromotionLayout.setVisibility(View.GONE);
                    incomeImage.setBackgroundResource(R.mipmap.arrow_down_xi);
                    // The income section also folds its third layout together with the other two,
                    // so all three always share one state.
                    incomeJiLayout.setVisibility(View.GONE);
                    setColor(section, Color.parseColor("#666666"));
                } else {
                    incomeExpandLayout.setVisibility(View.VISIBLE);
                    incomePromotionLayout.setVisibility(View.VISIBLE);
                    incomeImage.setBackgroundResource(R.mipmap.arrow_up_xi);
                    incomeJiLayout.setVisibility(View.VISIBLE);
                    setColor(section, Color.parseColor("#F52626"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Recolors every title view in textView1's row for the given section. The partners, merchants
     * and amount rows hold two ids, and the income row holds three. Views are looked up by id on
     * each call rather than cached. A section outside 0 to 3 would throw
     * ArrayIndexOutOfBoundsException, but upDateVisibility only calls this from cases 0 to 3.
     */
    private void setColor(int section, int color) {
        for (int i : textView1[section]
                ) {
            ((TextView) findViewById(i)).setTextColor(color);
        }
    }
}
