/*
 * Connects LoginAct's five view fields to views found by id under a root view, and nulls them
 * again on unbind.
 */
package ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // The window's decor view serves as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(LoginAct target, View source) {
    this.target = target;

    // Each lookup gets the id, a field description for error messages, and the expected class, and
    // casts the result to that type.
    target.account = Utils_2.findRequiredViewAsType(source, R.id.edit_login_account, "field 'account'", ClearEditText.class);
    target.password = Utils_2.findRequiredViewAsType(source, R.id.edit_login_password, "field 'password'", ClearEditText.class);
    target.login = Utils_2.findRequiredViewAsType(source, R.id.but_dologin, "field 'login'", Button.class);
    target.register = Utils_2.findRequiredViewAsType(source, R.id.txt_register_account, "field 'register'", TextView.class);
    target.forget = Utils_2.findRequiredViewAsType(source, R.id.txt_forget_password, "field 'forget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAct target = this.target;
    // A repeat unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.password = null;
    target.login = null;
    target.register = null;
    target.forget = null;
  }
}
