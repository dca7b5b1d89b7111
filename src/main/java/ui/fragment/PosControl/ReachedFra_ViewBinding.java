/*
 * Looks up ReachedFra's five view fields by id inside source, passing each field label and its
 * expected view class, and clears all five on unbind.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class ReachedFra_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private ReachedFra target;

  @UiThread
  public ReachedFra_ViewBinding(ReachedFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
    target.hasback_text = Utils_2.findRequiredViewAsType(source, R.id.hasback_text, "field 'hasback_text'", TextView.class);
    target.yajinstatus_text = Utils_2.findRequiredViewAsType(source, R.id.yajinstatus_text, "field 'yajinstatus_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReachedFra target = this.target;
    // Calling unbind twice throws, which is why ReachedFra nulls its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.pos_num_text = null;
    target.hasback_text = null;
    target.yajinstatus_text = null;
  }
}
