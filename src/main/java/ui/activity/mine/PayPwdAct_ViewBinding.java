/*
 * ButterKnife binding for PayPwdAct. It looks up the screen's six views by id from a root view and
 * assigns them to the activity's fields, then clears those fields on unbind.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class PayPwdAct_ViewBinding implements Unbinder {
  private PayPwdAct target;

  @UiThread
  public PayPwdAct_ViewBinding(PayPwdAct target) {
    // Uses the window's decor view as the root, so the layout must already have been set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdAct_ViewBinding(PayPwdAct target, View source) {
    this.target = target;

    // Each lookup takes the view id, a label naming the target field, and the class the view is
    // cast to.
    target.phone = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd_phone, "field 'phone'", TextView.class);
    target.code = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd_code, "field 'code'", ClearEditText.class);
    target.getCode = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd_get_code, "field 'getCode'", TextView.class);
    target.pwd = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd, "field 'pwd'", ClearEditText.class);
    target.pwdShow = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd_show, "field 'pwdShow'", ImageView.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.pay_pwd_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdAct target = this.target;
    // Clearing target first means a second unbind finds null and throws, so the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity keeps no reference to its views after unbinding.
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.pwd = null;
    target.pwdShow = null;
    target.submit = null;
  }
}
