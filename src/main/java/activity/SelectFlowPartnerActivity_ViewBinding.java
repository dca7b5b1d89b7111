/*
 * Binds the top_ss edit field and the usercount text view of SelectFlowPartnerActivity, and
 * releases them in unbind. The one-argument constructor uses the window's decor view as the root.
 * The two-argument form accepts any root view.
 */
package activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class SelectFlowPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; once it is null, unbind knows the bindings were already
   * cleared and throws on a second call.
   */
  private SelectFlowPartnerActivity target;

  @UiThread
  public SelectFlowPartnerActivity_ViewBinding(SelectFlowPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFlowPartnerActivity_ViewBinding(SelectFlowPartnerActivity target, View source) {
    this.target = target;

    target.top_ss = Utils_2.findRequiredViewAsType(source, R.id.top_ss, "field 'top_ss'", EditText.class);
    target.usercount = Utils_2.findRequiredViewAsType(source, R.id.usercount, "field 'usercount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFlowPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are nulled, so a repeated unbind fails at the
    // check above instead of touching the activity again.
    this.target = null;

    target.top_ss = null;
    target.usercount = null;
  }
}
