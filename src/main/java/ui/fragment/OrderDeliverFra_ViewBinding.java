/*
 * Binds OrderDeliverFra's rv and ptr fields to the views with IDs pull_refresh_rv and
 * pull_refresh_ptr inside source, and clears them on unbind. ButterKnife.bind in the fragment
 * returns this object as its Unbinder.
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

public class OrderDeliverFra_ViewBinding implements Unbinder {
  private OrderDeliverFra target;

  @UiThread
  public OrderDeliverFra_ViewBinding(OrderDeliverFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeliverFra target = this.target;
    // A second unbind throws, because the first one cleared target; the fragment calls it once, in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
