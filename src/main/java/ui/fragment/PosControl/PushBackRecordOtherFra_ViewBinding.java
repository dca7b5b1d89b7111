/*
 * Connects the fragment's six view fields to views inside the inflated layout and disconnects them
 * again. The constructor looks each one up by id in source, passing the field label and the
 * expected view class, and stores it on target; unbind clears the same six fields.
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

public class PushBackRecordOtherFra_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which nulls it to mark the bindings as cleared.
   */
  private PushBackRecordOtherFra target;

  @UiThread
  public PushBackRecordOtherFra_ViewBinding(PushBackRecordOtherFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerView.class);
    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
    target.allow_btn = Utils_2.findRequiredViewAsType(source, R.id.allow_btn, "field 'allow_btn'", TextView.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.deallow_btn = Utils_2.findRequiredViewAsType(source, R.id.deallow_btn, "field 'deallow_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackRecordOtherFra target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.posrecord_txt_total = null;
    target.posrecord_txt_jh = null;
    target.allow_btn = null;
    target.ptr = null;
    target.deallow_btn = null;
  }
}
