/*
 * Binds PushBackControlAct's summary labels, submit button, refresh layout and list to its fields,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view,
 * and the other searches a given root.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import net.fenberix.tobuycompany.R;

public class PushBackControlAct_ViewBinding implements Unbinder {
  private PushBackControlAct target;

  @UiThread
  public PushBackControlAct_ViewBinding(PushBackControlAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushBackControlAct_ViewBinding(PushBackControlAct target, View source) {
    this.target = target;

    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
    target.pushback_btn = Utils_2.findRequiredViewAsType(source, R.id.pushback_btn, "field 'pushback_btn'", TextView.class);
    // The ptr field comes from the pull_refresh_ptr id. The order of these lookups has no effect,
    // since each one is independent.
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.pushpeople_list = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'pushpeople_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackControlAct target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to its views after unbind.
    target.posrecord_txt_total = null;
    target.posrecord_txt_jh = null;
    target.pushback_btn = null;
    target.ptr = null;
    target.pushpeople_list = null;
  }
}
