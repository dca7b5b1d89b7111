/*
 * Binds the RecyclerViewFinal with id pull_refresh_rv into a TodayMoneyCrahFra's rv field when
 * constructed, and clears that field in unbind.
 */
package ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class TodayMoneyCrahFra_ViewBinding implements Unbinder {
  private TodayMoneyCrahFra target;

  @UiThread
  public TodayMoneyCrahFra_ViewBinding(TodayMoneyCrahFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMoneyCrahFra target = this.target;
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
