/*
 * Connects the three @BindView fields of PushBackRecordMyFra to views in its inflated layout, and
 * nulls them on unbind.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import net.fenberix.tobuycompany.R;

public class PushBackRecordMyFra_ViewBinding implements Unbinder {
  private PushBackRecordMyFra target;

  @UiThread
  public PushBackRecordMyFra_ViewBinding(PushBackRecordMyFra target, View source) {
    this.target = target;

    // Each required lookup takes the view id, a field description and the expected class; the
    // layout needs all three ids with those view types.
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerView.class);
    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackRecordMyFra target = this.target;
    // A second unbind throws because target is cleared before the fields, so the fields are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr = null;
    target.rv = null;
    target.posrecord_txt_total = null;
  }
}
