/*
 * Connects the four TextView fields of KF5CustomerAct to their views in the layout, and clears
 * them again on unbind.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class KF5CustomerAct_ViewBinding implements Unbinder {
  private KF5CustomerAct target;

  @UiThread
  public KF5CustomerAct_ViewBinding(KF5CustomerAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KF5CustomerAct_ViewBinding(KF5CustomerAct target, View source) {
    this.target = target;

    // Each view is looked up by id under source and returned as a TextView.
    target.helpCenter = Utils_2.findRequiredViewAsType(source, R.id.tvHelpCenter, "field 'helpCenter'", TextView.class);
    target.feedBack = Utils_2.findRequiredViewAsType(source, R.id.tvFeedBack, "field 'feedBack'", TextView.class);
    target.lookFeedBack = Utils_2.findRequiredViewAsType(source, R.id.tvLookFeedBack, "field 'lookFeedBack'", TextView.class);
    target.iM = Utils_2.findRequiredViewAsType(source, R.id.tvIM, "field 'iM'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KF5CustomerAct target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.helpCenter = null;
    target.feedBack = null;
    target.lookFeedBack = null;
    target.iM = null;
  }
}
