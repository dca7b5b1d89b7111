/*
 * Binds and releases EnterPriseAct's list and pull-to-refresh frame. The one-argument constructor
 * searches the window's decor view, the two-argument form searches the given source view, and
 * unbind nulls both fields and forgets the target.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class EnterPriseAct_ViewBinding implements Unbinder {
  private EnterPriseAct target;

  @UiThread
  public EnterPriseAct_ViewBinding(EnterPriseAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterPriseAct_ViewBinding(EnterPriseAct target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPriseAct target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
