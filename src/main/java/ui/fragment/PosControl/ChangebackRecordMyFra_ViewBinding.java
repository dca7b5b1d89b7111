/*
 * Binds ChangebackRecordMyFra's ptr and rv from an inflated layout and clears them again. The
 * constructor looks up pull_refresh_ptr and pushpeople_list in source and casts each to its
 * field's type. It keeps the target so that unbind, called from onDestroyView, can null both
 * fields.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class ChangebackRecordMyFra_ViewBinding implements Unbinder {
  private ChangebackRecordMyFra target;

  @UiThread
  public ChangebackRecordMyFra_ViewBinding(ChangebackRecordMyFra target, View source) {
    this.target = target;

    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerViewFinal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangebackRecordMyFra target = this.target;
    // Clearing target first makes any second unbind throw, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr = null;
    target.rv = null;
  }
}
