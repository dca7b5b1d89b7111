/*
 * Connects Ranking2Fra's rv and ptr fields to the views with ids pull_refresh_rv and
 * pull_refresh_ptr in the given layout. unbind sets both back to null.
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

public class Ranking2Fra_ViewBinding implements Unbinder {
  private Ranking2Fra target;

  @UiThread
  public Ranking2Fra_ViewBinding(Ranking2Fra target, View source) {
    this.target = target;

    // The quoted text names the bound field, for the lookup's error message.
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ranking2Fra target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
