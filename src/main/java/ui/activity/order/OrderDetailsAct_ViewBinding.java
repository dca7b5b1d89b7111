/*
 * Binds the activity's view fields to views in its layout and releases them again. The
 * constructors look up each id under a root view and assign the typed view, and unbind clears
 * those same fields. The binding holds a reference to the activity until unbind, which can succeed
 * only once.
 */
package ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class OrderDetailsAct_ViewBinding implements Unbinder {
  private OrderDetailsAct target;

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target, View source) {
    this.target = target;

    // Assignment order does not matter, because each field is looked up by its own id under
    // source.
    target.orderdetailsImg = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_img, "field 'orderdetailsImg'", SimpleDraweeView.class);
    target.orderdetailsTxt3 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt3, "field 'orderdetailsTxt3'", TextView.class);
    target.orderdetailsTxt1 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt1, "field 'orderdetailsTxt1'", TextView.class);
    target.orderdetailsTxt2 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt2, "field 'orderdetailsTxt2'", TextView.class);
    target.orderdetailsTxt4 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt4, "field 'orderdetailsTxt4'", TextView.class);
    target.orderdetailsTxt5 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt5, "field 'orderdetailsTxt5'", TextView.class);
    target.orderdetailsTxt6 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt6, "field 'orderdetailsTxt6'", TextView.class);
    target.orderdetailsTxt7 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt7, "field 'orderdetailsTxt7'", TextView.class);
    target.orderdetailsTxt8 = Utils_2.findRequiredViewAsType(source, R.id.orderdetails_txt8, "field 'orderdetailsTxt8'", TextView.class);
    target.activeednum = Utils_2.findRequiredViewAsType(source, R.id.activeednum, "field 'activeednum'", TextView.class);
    target.activeedbaifenbi = Utils_2.findRequiredViewAsType(source, R.id.activeedbaifenbi, "field 'activeedbaifenbi'", TextView.class);
    target.recyclerView = Utils_2.findRequiredViewAsType(source, R.id.order_info_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAct target = this.target;
    // A second unbind fails here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use of them,
    // for example in upDateUI, would throw NullPointerException.
    target.orderdetailsImg = null;
    target.orderdetailsTxt3 = null;
    target.orderdetailsTxt1 = null;
    target.orderdetailsTxt2 = null;
    target.orderdetailsTxt4 = null;
    target.orderdetailsTxt5 = null;
    target.orderdetailsTxt6 = null;
    target.orderdetailsTxt7 = null;
    target.orderdetailsTxt8 = null;
    target.activeednum = null;
    target.activeedbaifenbi = null;
    target.recyclerView = null;
  }
}
