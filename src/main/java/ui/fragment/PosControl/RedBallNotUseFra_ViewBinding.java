/*
 * Fills the fragment's rv, ptr and nomessage fields from the views with ids pushpeople_list,
 * pull_refresh_ptr and nomessage in the given layout. unbind nulls those three fields again. The
 * fragment configures these views right after construction, so construction must come first, and a
 * second unbind is rejected.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class RedBallNotUseFra_ViewBinding implements Unbinder {
  private RedBallNotUseFra target;

  @UiThread
  public RedBallNotUseFra_ViewBinding(RedBallNotUseFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.nomessage = Utils_2.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBallNotUseFra target = this.target;
    // target is set to null just below, which is how a repeated unbind is detected here and turned
    // into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.nomessage = null;
  }
}
