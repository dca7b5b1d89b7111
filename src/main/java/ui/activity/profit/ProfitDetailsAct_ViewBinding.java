/*
 * Binds the views of the profit-details screen onto fields of ProfitDetailsAct and clears them
 * again. The constructor looks up each view under its resource id in a root view, casts it to the
 * expected widget class and stores it straight into the activity's field. unbind later nulls every
 * one of those fields and drops the activity reference. The activity's fields are written
 * directly, so they must stay non-private within this package. The constructor and unbind must
 * list the same fields.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

/**
 * Implements Unbinder so the owner can release all of the screen's views through one unbind call
 * once it no longer needs them.
 */
public class ProfitDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a non-null value means the bindings are
   * still live.
   */
  private ProfitDetailsAct target;

  /**
   * Convenience form for binding an activity: the window's decor view is the lookup root, so the
   * activity's content view must already be set, or none of the ids below can be found.
   */
  @UiThread
  public ProfitDetailsAct_ViewBinding(ProfitDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source, which may be any view containing all the ids below. Each
   * call gets the id, a quoted description naming the field being bound, and the class the view is
   * cast to. A layout change that renames an id or swaps a widget type must be mirrored here.
   */
  @UiThread
  public ProfitDetailsAct_ViewBinding(ProfitDetailsAct target, View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Header row: day, check and detailsDay are all bound as text views.
    target.day = Utils_2.findRequiredViewAsType(source, R.id.profit_day, "field 'day'", TextView.class);
    target.check = Utils_2.findRequiredViewAsType(source, R.id.profit_check, "field 'check'", TextView.class);
    target.detailsDay = Utils_2.findRequiredViewAsType(source, R.id.profit_details_day, "field 'detailsDay'", TextView.class);
    // The partners section sets a pattern repeated for merchants: an ImageView, then an expand
    // group and a promotion group. Each group has total, real and unreal text views plus the
    // LinearLayout that contains them.
    target.partnersImage = Utils_2.findRequiredViewAsType(source, R.id.partners_image, "field 'partnersImage'", ImageView.class);
    target.partnersExpandTotal = Utils_2.findRequiredViewAsType(source, R.id.partners_expand_total, "field 'partnersExpandTotal'", TextView.class);
    target.partnersExpandReal = Utils_2.findRequiredViewAsType(source, R.id.partners_expand_real, "field 'partnersExpandReal'", TextView.class);
    target.partnersExpandUnreal = Utils_2.findRequiredViewAsType(source, R.id.partners_expand_unreal, "field 'partnersExpandUnreal'", TextView.class);
    target.partnersExpandLayout = Utils_2.findRequiredViewAsType(source, R.id.partners_expand_layout, "field 'partnersExpandLayout'", LinearLayout.class);
    target.partnersPromotionTotal = Utils_2.findRequiredViewAsType(source, R.id.partners_promotion_total, "field 'partnersPromotionTotal'", TextView.class);
    target.partnersPromotionReal = Utils_2.findRequiredViewAsType(source, R.id.partners_promotion_real, "field 'partnersPromotionReal'", TextView.class);
    target.partnersPromotionUnreal = Utils_2.findRequiredViewAsType(source, R.id.partners_promotion_unreal, "field 'partnersPromotionUnreal'", TextView.class);
    target.partnersPromotionLayout = Utils_2.findRequiredViewAsType(source, R.id.partners_promotion_layout, "field 'partnersPromotionLayout'", LinearLayout.class);
    // Merchants section, with the same four-view groups as partners.
    target.merchantsImage = Utils_2.findRequiredViewAsType(source, R.id.merchants_image, "field 'merchantsImage'", ImageView.class);
    target.merchantsExpandTotal = Utils_2.findRequiredViewAsType(source, R.id.merchants_expand_total, "field 'merchantsExpandTotal'", TextView.class);
    target.merchantsExpandReal = Utils_2.findRequiredViewAsType(source, R.id.merchants_expand_real, "field 'merchantsExpandReal'", TextView.class);
    target.merchantsExpandUnreal = Utils_2.findRequiredViewAsType(source, R.id.merchants_expand_unreal, "field 'merchantsExpandUnreal'", TextView.class);
    target.merchantsExpandLayout = Utils_2.findRequiredViewAsType(source, R.id.merchants_expand_layout, "field 'merchantsExpandLayout'", LinearLayout.class);
    target.merchantsPromotionTotal = Utils_2.findRequiredViewAsType(source, R.id.merchants_promotion_total, "field 'merchantsPromotionTotal'", TextView.class);
    target.merchantsPromotionReal = Utils_2.findRequiredViewAsType(source, R.id.merchants_promotion_real, "field 'merchantsPromotionReal'", TextView.class);
    target.merchantsPromotionUnreal = Utils_2.findRequiredViewAsType(source, R.id.merchants_promotion_unreal, "field 'merchantsPromotionUnreal'", TextView.class);
    target.merchantsPromotionLayout = Utils_2.findRequiredViewAsType(source, R.id.merchants_promotion_layout, "field 'merchantsPromotionLayout'", LinearLayout.class);
    // The amount section replaces real and unreal with one text view per channel (Pos, Epos,
    // Qrcode, CloudPay) under each total. That gives six views per group instead of the four used
    // by partners and merchants.
    target.amountImage = Utils_2.findRequiredViewAsType(source, R.id.amount_image, "field 'amountImage'", ImageView.class);
    target.amountExpandTotal = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_total, "field 'amountExpandTotal'", TextView.class);
    target.amountExpandPos = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_pos, "field 'amountExpandPos'", TextView.class);
    target.amountExpandEpos = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_epos, "field 'amountExpandEpos'", TextView.class);
    target.amountExpandQrcode = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_qrcode, "field 'amountExpandQrcode'", TextView.class);
    target.amountExpandCloudPay = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_cloudPay, "field 'amountExpandCloudPay'", TextView.class);
    target.amountExpandLayout = Utils_2.findRequiredViewAsType(source, R.id.amount_expand_layout, "field 'amountExpandLayout'", LinearLayout.class);
    target.amountPromotionTotal = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_total, "field 'amountPromotionTotal'", TextView.class);
    target.amountPromotionPos = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_pos, "field 'amountPromotionPos'", TextView.class);
    target.amountPromotionEpos = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_epos, "field 'amountPromotionEpos'", TextView.class);
    target.amountPromotionQrcode = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_qrcode, "field 'amountPromotionQrcode'", TextView.class);
    target.amountPromotionCloudPay = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_cloudPay, "field 'amountPromotionCloudPay'", TextView.class);
    target.amountPromotionLayout = Utils_2.findRequiredViewAsType(source, R.id.amount_promotion_layout, "field 'amountPromotionLayout'", LinearLayout.class);
    // Income section, with the same six-view groups as amount.
    target.incomeImage = Utils_2.findRequiredViewAsType(source, R.id.income_image, "field 'incomeImage'", ImageView.class);
    target.incomeExpandTotal = Utils_2.findRequiredViewAsType(source, R.id.income_expand_total, "field 'incomeExpandTotal'", TextView.class);
    target.incomeExpandPos = Utils_2.findRequiredViewAsType(source, R.id.income_expand_pos, "field 'incomeExpandPos'", TextView.class);
    target.incomeExpandEpos = Utils_2.findRequiredViewAsType(source, R.id.income_expand_epos, "field 'incomeExpandEpos'", TextView.class);
    target.incomeExpandQrcode = Utils_2.findRequiredViewAsType(source, R.id.income_expand_qrcode, "field 'incomeExpandQrcode'", TextView.class);
    target.incomeExpandCloudPay = Utils_2.findRequiredViewAsType(source, R.id.income_expand_cloudPay, "field 'incomeExpandCloudPay'", TextView.class);
    target.incomeExpandLayout = Utils_2.findRequiredViewAsType(source, R.id.income_expand_layout, "field 'incomeExpandLayout'", LinearLayout.class);
    target.incomePromotionTotal = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_total, "field 'incomePromotionTotal'", TextView.class);
    target.incomePromotionPos = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_pos, "field 'incomePromotionPos'", TextView.class);
    target.incomePromotionEpos = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_epos, "field 'incomePromotionEpos'", TextView.class);
    target.incomePromotionQrcode = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_qrcode, "field 'incomePromotionQrcode'", TextView.class);
    target.incomePromotionCloudPay = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_cloudPay, "field 'incomePromotionCloudPay'", TextView.class);
    target.incomePromotionLayout = Utils_2.findRequiredViewAsType(source, R.id.income_promotion_layout, "field 'incomePromotionLayout'", LinearLayout.class);
    // Separate income row with two text values and the LinearLayout that holds them.
    target.incomeJiHuo = Utils_2.findRequiredViewAsType(source, R.id.income_ji_huo, "field 'incomeJiHuo'", TextView.class);
    target.incomeJiMoney = Utils_2.findRequiredViewAsType(source, R.id.income_ji_money, "field 'incomeJiMoney'", TextView.class);
    target.incomeJiLayout = Utils_2.findRequiredViewAsType(source, R.id.income_ji_layout, "field 'incomeJiLayout'", LinearLayout.class);
    // Despite their names, profitLayout1 to profitLayout4 are bound as TextView, so the views
    // under these ids must be TextView or a subclass of it.
    target.profitLayout1 = Utils_2.findRequiredViewAsType(source, R.id.profit_layout1, "field 'profitLayout1'", TextView.class);
    target.profitLayout2 = Utils_2.findRequiredViewAsType(source, R.id.profit_layout2, "field 'profitLayout2'", TextView.class);
    target.profitLayout3 = Utils_2.findRequiredViewAsType(source, R.id.profit_layout3, "field 'profitLayout3'", TextView.class);
    target.profitLayout4 = Utils_2.findRequiredViewAsType(source, R.id.profit_layout4, "field 'profitLayout4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailsAct target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity; the local copy
    // is used for the rest of the method.
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order (54 assignments on each
    // side), so the activity holds no views from its layout after unbinding.
    target.day = null;
    target.check = null;
    target.detailsDay = null;
    target.partnersImage = null;
    target.partnersExpandTotal = null;
    target.partnersExpandReal = null;
    target.partnersExpandUnreal = null;
    target.partnersExpandLayout = null;
    target.partnersPromotionTotal = null;
    target.partnersPromotionReal = null;
    target.partnersPromotionUnreal = null;
    target.partnersPromotionLayout = null;
    target.merchantsImage = null;
    target.merchantsExpandTotal = null;
    target.merchantsExpandReal = null;
    target.merchantsExpandUnreal = null;
    target.merchantsExpandLayout = null;
    target.merchantsPromotionTotal = null;
    target.merchantsPromotionReal = null;
    target.merchantsPromotionUnreal = null;
    target.merchantsPromotionLayout = null;
    target.amountImage = null;
    target.amountExpandTotal = null;
    target.amountExpandPos = null;
    target.amountExpandEpos = null;
    target.amountExpandQrcode = null;
    target.amountExpandCloudPay = null;
    target.amountExpandLayout = null;
    target.amountPromotionTotal = null;
    target.amountPromotionPos = null;
    target.amountPromotionEpos = null;
    target.amountPromotionQrcode = null;
    target.amountPromotionCloudPay = null;
    target.amountPromotionLayout = null;
    target.incomeImage = null;
    target.incomeExpandTotal = null;
    target.incomeExpandPos = null;
    target.incomeExpandEpos = null;
    target.incomeExpandQrcode = null;
    target.incomeExpandCloudPay = null;
    target.incomeExpandLayout = null;
    target.incomePromotionTotal = null;
    target.incomePromotionPos = null;
    target.incomePromotionEpos = null;
    target.incomePromotionQrcode = null;
    target.incomePromotionCloudPay = null;
    target.incomePromotionLayout = null;
    target.incomeJiHuo = null;
    target.incomeJiMoney = null;
    target.incomeJiLayout = null;
    target.profitLayout1 = null;
    target.profitLayout2 = null;
    target.profitLayout3 = null;
    target.profitLayout4 = null;
  }
}
