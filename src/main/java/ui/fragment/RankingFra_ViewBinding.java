/*
 * Connects RankingFra's rv and ptr fields to the views with ids pull_refresh_rv and
 * pull_refresh_ptr in the given root view, and clears them again on unbind.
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

public class RankingFra_ViewBinding implements Unbinder {
  private RankingFra target;

  @UiThread
  public RankingFra_ViewBinding(RankingFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw IllegalStateException instead of
    // touching the fragment again.
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
