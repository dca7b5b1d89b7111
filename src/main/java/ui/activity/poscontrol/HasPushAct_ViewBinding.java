/*
 * Ties HasPushAct's two TextViews and its RecyclerView to views found by id, and sets them back to
 * null in unbind. The one-argument constructor looks in the activity's decor view, so
 * setContentView must have run. Each lookup needs the id to exist and casts the view to the
 * field's type.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class HasPushAct_ViewBinding implements Unbinder {
  private HasPushAct target;

  @UiThread
  public HasPushAct_ViewBinding(HasPushAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasPushAct_ViewBinding(HasPushAct target, View source) {
    this.target = target;

    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
    // HasPushAct.setup sets a layout manager on this RecyclerView, so it must be bound before
    // setup runs.
    target.pushpeople_list = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'pushpeople_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPushAct target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posrecord_txt_total = null;
    target.posrecord_txt_jh = null;
    target.pushpeople_list = null;
  }
}
