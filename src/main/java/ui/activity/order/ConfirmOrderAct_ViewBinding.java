/*
 * Connects the thirteen @BindView fields of ConfirmOrderAct to their views and later disconnects
 * them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind nulls the stored target first and then every
 * field, so a second call throws.
 */
package ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class ConfirmOrderAct_ViewBinding implements Unbinder {
  private ConfirmOrderAct target;

  @UiThread
  public ConfirmOrderAct_ViewBinding(ConfirmOrderAct target) {
    // The decor view is used as the root, so the content view must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderAct_ViewBinding(ConfirmOrderAct target, View source) {
    this.target = target;

    // Each view is matched by id in source and cast to the field's declared type; the quoted text
    // names the field being filled.
    target.noAddressLayout = Utils_2.findRequiredViewAsType(source, R.id.no_address_layout, "field 'noAddressLayout'", RelativeLayout.class);
    target.addressName = Utils_2.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils_2.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressInfo = Utils_2.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
    target.addressLayout = Utils_2.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.relative_redball = Utils_2.findRequiredViewAsType(source, R.id.relative_redball, "field 'relative_redball'", RelativeLayout.class);
    target.orderImage = Utils_2.findRequiredViewAsType(source, R.id.confirm_order_image, "field 'orderImage'", SimpleDraweeView.class);
    target.orderName = Utils_2.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'orderName'", TextView.class);
    target.orderPrice = Utils_2.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'orderPrice'", TextView.class);
    target.orderNumber = Utils_2.findRequiredViewAsType(source, R.id.confirm_order_number, "field 'orderNumber'", TextView.class);
    target.redballnum = Utils_2.findRequiredViewAsType(source, R.id.redballnum, "field 'redballnum'", TextView.class);
    target.orderTotalPrice = Utils_2.findRequiredViewAsType(source, R.id.confirm_order_total_price, "field 'orderTotalPrice'", TextView.class);
    target.confirmOrder = Utils_2.findRequiredViewAsType(source, R.id.confirm_order, "field 'confirmOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAct target = this.target;
    // Clearing this.target before the fields makes any repeated unbind stop here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAddressLayout = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressInfo = null;
    target.addressLayout = null;
    target.relative_redball = null;
    target.orderImage = null;
    target.orderName = null;
    target.orderPrice = null;
    target.orderNumber = null;
    target.redballnum = null;
    target.orderTotalPrice = null;
    target.confirmOrder = null;
  }
}
