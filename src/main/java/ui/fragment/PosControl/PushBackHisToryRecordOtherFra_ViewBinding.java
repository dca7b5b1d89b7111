/*
 * Connects the four @BindView fields of PushBackHisToryRecordOtherFra to views in its inflated
 * layout, and clears them again on unbind.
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

public class PushBackHisToryRecordOtherFra_ViewBinding implements Unbinder {
  private PushBackHisToryRecordOtherFra target;

  @UiThread
  public PushBackHisToryRecordOtherFra_ViewBinding(PushBackHisToryRecordOtherFra target,
      View source) {
    this.target = target;

    // Each lookup gets the view id, a field description string and the expected class; the layout
    // has to contain all four ids with matching view types.
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerView.class);
    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackHisToryRecordOtherFra target = this.target;
    // unbind works only once: target is dropped first, so a second call throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references into the old view hierarchy; code that touches
    // these fields later finds null.
    target.ptr = null;
    target.rv = null;
    target.posrecord_txt_total = null;
    target.posrecord_txt_jh = null;
  }
}
