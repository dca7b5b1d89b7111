/*
 * Binds ChangeBankAct's recycler_view and submit_btn views onto its fields and nulls them again on
 * unbind. The one-argument constructor searches under the activity window's decor view.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class ChangeBankAct_ViewBinding implements Unbinder {
  private ChangeBankAct target;

  @UiThread
  public ChangeBankAct_ViewBinding(ChangeBankAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankAct_ViewBinding(ChangeBankAct target, View source) {
    this.target = target;

    // Each view is looked up by id under source and stored, typed to the field's class, in the
    // activity.
    target.recyclerView = Utils_2.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.submit_btn = Utils_2.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankAct target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.submit_btn = null;
  }
}
