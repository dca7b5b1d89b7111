/*
 * Looks up ManagerAddressAct's RecyclerViewFinal and PtrClassicFrameLayout by id and stores them
 * in its rv and ptr fields; unbind clears both.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class ManagerAddressAct_ViewBinding implements Unbinder {
  private ManagerAddressAct target;

  @UiThread
  public ManagerAddressAct_ViewBinding(ManagerAddressAct target) {
    // Without an explicit root, views are found from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAddressAct_ViewBinding(ManagerAddressAct target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAddressAct target = this.target;
    // target is nulled by the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
