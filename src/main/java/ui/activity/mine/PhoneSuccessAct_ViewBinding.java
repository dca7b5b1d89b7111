/*
 * Binds PhoneSuccessAct's submit field to the pay_success_submit view and clears it on unbind; a
 * second unbind throws IllegalStateException because target is already null.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class PhoneSuccessAct_ViewBinding implements Unbinder {
  private PhoneSuccessAct target;

  @UiThread
  public PhoneSuccessAct_ViewBinding(PhoneSuccessAct target) {
    // Uses the window's decor view as the search root, so the button may sit anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSuccessAct_ViewBinding(PhoneSuccessAct target, View source) {
    this.target = target;

    target.submit = Utils_2.findRequiredViewAsType(source, R.id.pay_success_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSuccessAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
  }
}
