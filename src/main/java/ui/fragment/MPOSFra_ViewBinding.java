/*
 * Binds MPOSFra's refreshable grid and pull-to-refresh frame by id from the inflated view; this is
 * the Unbinder the fragment keeps and releases in onDestroyView.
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

public class MPOSFra_ViewBinding implements Unbinder {
  private MPOSFra target;

  @UiThread
  public MPOSFra_ViewBinding(MPOSFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPOSFra target = this.target;
    // A second unbind throws here, because the first call cleared target; the fragment guards
    // against this by nulling its own unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
