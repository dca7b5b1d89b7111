/*
 * Connects a PushBackHisToryRecordMyFra to its inflated layout and later disconnects it. The
 * constructor looks up the list, the two header text views and the refresh layout in source by id
 * through Utils_2.findRequiredViewAsType and stores them in the fragment. unbind resets those same
 * four fields to null, and the fragment calls it from onDestroyView.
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

public class PushBackHisToryRecordMyFra_ViewBinding implements Unbinder {
  private PushBackHisToryRecordMyFra target;

  @UiThread
  public PushBackHisToryRecordMyFra_ViewBinding(PushBackHisToryRecordMyFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerView.class);
    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackHisToryRecordMyFra target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.posrecord_txt_total = null;
    target.posrecord_txt_jh = null;
    target.ptr = null;
  }
}
