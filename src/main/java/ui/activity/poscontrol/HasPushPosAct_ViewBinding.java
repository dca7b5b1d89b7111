/*
 * Binds the six view fields of HasPushPosAct to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * it needs the content view to be set already. unbind works once: it drops its target before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class HasPushPosAct_ViewBinding implements Unbinder {
  private HasPushPosAct target;

  @UiThread
  public HasPushPosAct_ViewBinding(HasPushPosAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasPushPosAct_ViewBinding(HasPushPosAct target, View source) {
    this.target = target;

    // Each lookup is required and typed to the field it fills, and the quoted text names the field
    // being bound.
    target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
    target.hasback_text = Utils_2.findRequiredViewAsType(source, R.id.hasback_text, "field 'hasback_text'", TextView.class);
    target.flow_custom_name = Utils_2.findRequiredViewAsType(source, R.id.flow_custom_name, "field 'flow_custom_name'", TextView.class);
    target.peoplehasposnum = Utils_2.findRequiredViewAsType(source, R.id.peoplehasposnum, "field 'peoplehasposnum'", TextView.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPushPosAct target = this.target;
    // Guards against a repeated unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pos_num_text = null;
    target.hasback_text = null;
    target.flow_custom_name = null;
    target.peoplehasposnum = null;
    target.rv = null;
    target.ptr = null;
  }
}
