/*
 * View binder for AreaAct. It finds the RecyclerViewFinal and the PtrClassicFrameLayout by id
 * inside a source view and stores them in the activity's rv and ptr fields; unbind sets both
 * fields back to null. The one-argument constructor uses the window's decor view as the source, so
 * the content view must already be set.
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

public class AreaAct_ViewBinding implements Unbinder {
  private AreaAct target;

  @UiThread
  public AreaAct_ViewBinding(AreaAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaAct_ViewBinding(AreaAct target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAct target = this.target;
    // target is cleared on the first unbind, so a second unbind throws IllegalStateException
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
