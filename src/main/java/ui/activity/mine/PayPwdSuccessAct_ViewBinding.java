/*
 * ButterKnife binding for PayPwdSuccessAct's single submit button. The button is looked up from
 * the decor view when the binding is constructed and nulled on unbind.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class PayPwdSuccessAct_ViewBinding implements Unbinder {
  private PayPwdSuccessAct target;

  @UiThread
  public PayPwdSuccessAct_ViewBinding(PayPwdSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdSuccessAct_ViewBinding(PayPwdSuccessAct target, View source) {
    this.target = target;

    target.submit = Utils_2.findRequiredViewAsType(source, R.id.pay_success_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdSuccessAct target = this.target;
    // target is cleared before the field, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
  }
}
