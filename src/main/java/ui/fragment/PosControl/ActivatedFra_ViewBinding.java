/*
 * Binds ActivatedFra's three view fields from an inflated layout and clears them again. The
 * constructor looks up pull_refresh_rv, pull_refresh_ptr and pos_num_text in source and casts each
 * one to its field's type. It keeps the target for unbind, which onDestroyView reaches through the
 * Unbinder returned by ButterKnife.bind.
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

public class ActivatedFra_ViewBinding implements Unbinder {
  private ActivatedFra target;

  @UiThread
  public ActivatedFra_ViewBinding(ActivatedFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivatedFra target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.pos_num_text = null;
  }
}
