/*
 * Finds each of MatterAct's nineteen bound views by resource id and stores it in the matching
 * field, then clears all of them on unbind. The constructor does every lookup at once, so the
 * views must already be in the hierarchy given as source. For the one-argument form that source is
 * the activity window's decor view, so setContentView must have run first. After unbind, all of
 * the activity's view fields are null.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class MatterAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  private MatterAct target;

  @UiThread
  public MatterAct_ViewBinding(MatterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatterAct_ViewBinding(MatterAct target, View source) {
    this.target = target;

    // Each lookup takes the view id, a description naming the target field for error messages, and
    // the class the view is cast to.
    target.productImage = Utils_2.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", SimpleDraweeView.class);
    target.productPrice = Utils_2.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productTime = Utils_2.findRequiredViewAsType(source, R.id.product_time, "field 'productTime'", TextView.class);
    target.productDescribe1 = Utils_2.findRequiredViewAsType(source, R.id.product_describe1, "field 'productDescribe1'", TextView.class);
    target.productDescribe2 = Utils_2.findRequiredViewAsType(source, R.id.product_describe2, "field 'productDescribe2'", TextView.class);
    target.productDescribe3 = Utils_2.findRequiredViewAsType(source, R.id.product_describe3, "field 'productDescribe3'", TextView.class);
    target.productDescribe4 = Utils_2.findRequiredViewAsType(source, R.id.product_describe4, "field 'productDescribe4'", TextView.class);
    target.productName = Utils_2.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productMoney = Utils_2.findRequiredViewAsType(source, R.id.product_money, "field 'productMoney'", TextView.class);
    target.productMoneyDescribe = Utils_2.findRequiredViewAsType(source, R.id.product_money_describe, "field 'productMoneyDescribe'", TextView.class);
    target.productSubtract = Utils_2.findRequiredViewAsType(source, R.id.product_subtract, "field 'productSubtract'", Button.class);
    target.productNumber = Utils_2.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", EditText.class);
    target.productAddition = Utils_2.findRequiredViewAsType(source, R.id.product_addition, "field 'productAddition'", Button.class);
    // Fields sv and ptr map to ids sv and ptr_layout; the description strings use the field name,
    // not the id.
    target.sv = Utils_2.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptr'", PtrClassicFrameLayout.class);
    target.bottomLayout = Utils_2.findRequiredViewAsType(source, R.id.product_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.order = Utils_2.findRequiredViewAsType(source, R.id.product_order, "field 'order'", Button.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.product_submit, "field 'submit'", Button.class);
    target.kuaidifei = Utils_2.findRequiredViewAsType(source, R.id.kuaidifei, "field 'kuaidifei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatterAct target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above stops the activity from holding references to its views
    // after unbinding.
    target.productImage = null;
    target.productPrice = null;
    target.productTime = null;
    target.productDescribe1 = null;
    target.productDescribe2 = null;
    target.productDescribe3 = null;
    target.productDescribe4 = null;
    target.productName = null;
    target.productMoney = null;
    target.productMoneyDescribe = null;
    target.productSubtract = null;
    target.productNumber = null;
    target.productAddition = null;
    target.sv = null;
    target.ptr = null;
    target.bottomLayout = null;
    target.order = null;
    target.submit = null;
    target.kuaidifei = null;
  }
}
