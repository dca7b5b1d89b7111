/*
 * Connects ForgetPwdAct's view fields to the views in its layout and clears them again. The
 * constructor looks up each field by id under a root view and casts it to the field's type. unbind
 * nulls the same fields and works only once per binding.
 */
package ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class ForgetPwdAct_ViewBinding implements Unbinder {
  private ForgetPwdAct target;

  @UiThread
  public ForgetPwdAct_ViewBinding(ForgetPwdAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdAct_ViewBinding(ForgetPwdAct target, View source) {
    this.target = target;

    // Each lookup gets the view id, a field description used in error messages, and the expected
    // class. All eleven fields go through findRequiredViewAsType.
    target.phone = Utils_2.findRequiredViewAsType(source, R.id.edit_forgetpass_phonenum, "field 'phone'", ClearEditText.class);
    target.getCode = Utils_2.findRequiredViewAsType(source, R.id.forgetpass_txt, "field 'getCode'", TextView.class);
    target.code = Utils_2.findRequiredViewAsType(source, R.id.edit_forgetpass_verificationcode, "field 'code'", ClearEditText.class);
    target.linear1 = Utils_2.findRequiredViewAsType(source, R.id.forgetpass_linear1, "field 'linear1'", LinearLayout.class);
    target.newpass = Utils_2.findRequiredViewAsType(source, R.id.edit_forgetpass_newpass, "field 'newpass'", ClearEditText.class);
    target.confimpass = Utils_2.findRequiredViewAsType(source, R.id.edit_forgetpass_confimpass, "field 'confimpass'", ClearEditText.class);
    target.linear2 = Utils_2.findRequiredViewAsType(source, R.id.forgetpass_linear2, "field 'linear2'", LinearLayout.class);
    target.next = Utils_2.findRequiredViewAsType(source, R.id.but_next, "field 'next'", Button.class);
    target.confim = Utils_2.findRequiredViewAsType(source, R.id.but_confim, "field 'confim'", Button.class);
    target.linear3 = Utils_2.findRequiredViewAsType(source, R.id.forgetpassword_linear3, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils_2.findRequiredViewAsType(source, R.id.forgetpassword_linear4, "field 'linear4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdAct target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.phone = null;
    target.getCode = null;
    target.code = null;
    target.linear1 = null;
    target.newpass = null;
    target.confimpass = null;
    target.linear2 = null;
    target.next = null;
    target.confim = null;
    target.linear3 = null;
    target.linear4 = null;
  }
}
