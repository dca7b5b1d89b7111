/*
 * Links OrderCompletedFra's list and pull-to-refresh fields to views by resource id, and clears
 * them in unbind, as a ButterKnife Unbinder. It must be created after pull_refresh_layout has been
 * inflated.
 */
package ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class OrderCompletedFra_ViewBinding implements Unbinder {
  private OrderCompletedFra target;

  @UiThread
  public OrderCompletedFra_ViewBinding(OrderCompletedFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompletedFra target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same two fields the constructor set.
    target.rv = null;
    target.ptr = null;
  }
}
