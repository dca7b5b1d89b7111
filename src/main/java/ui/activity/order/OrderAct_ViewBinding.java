/*
 * Connects OrderAct's tab indicator and pager fields to their views by id, taken from the window's
 * decor view or from a given root. It clears both fields on unbind, and a second unbind throws
 * because the stored target is nulled first.
 */
package ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class OrderAct_ViewBinding implements Unbinder {
  private OrderAct target;

  @UiThread
  public OrderAct_ViewBinding(OrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAct_ViewBinding(OrderAct target, View source) {
    this.target = target;

    // Both views must be found here before OrderAct.init uses them to build the tabs.
    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
  }
}
