/*
 * Looks up the complaint input and the submit button of a ComplaintAct by id and stores them in
 * its fields; unbind clears them again.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class ComplaintAct_ViewBinding implements Unbinder {
  private ComplaintAct target;

  @UiThread
  public ComplaintAct_ViewBinding(ComplaintAct target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintAct_ViewBinding(ComplaintAct target, View source) {
    this.target = target;

    target.input = Utils_2.findRequiredViewAsType(source, R.id.complaint_edit, "field 'input'", ClearEditText.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.complaint_but, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAct target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.submit = null;
  }
}
