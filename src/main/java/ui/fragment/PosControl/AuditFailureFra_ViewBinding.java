/*
 * Binds AuditFailureFra's four view fields and clears them again. The constructor looks up
 * pull_refresh_rv, pull_refresh_ptr, pos_num_text and search_text in source and casts each to its
 * field's type. The target is kept so that unbind, called from onDestroyView through the Unbinder
 * that ButterKnife.bind returned, can null the same four fields.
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

public class AuditFailureFra_ViewBinding implements Unbinder {
  private AuditFailureFra target;

  @UiThread
  public AuditFailureFra_ViewBinding(AuditFailureFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
    target.search_text = Utils_2.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditFailureFra target = this.target;
    // The target is cleared before the fields, so a repeated unbind finds null and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.pos_num_text = null;
    target.search_text = null;
  }
}
