/*
 * Binds the registration screen's views to the activity's fields and releases them again.
 * Construction looks up each view by id under a root view and stores it in the matching field.
 * Unbind clears the target and then every field, and it may run only once per binding.
 */
package ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class RegisterAct_ViewBinding implements Unbinder {
  private RegisterAct target;

  @UiThread
  public RegisterAct_ViewBinding(RegisterAct target) {
    // With no root given, the window's decor view is used, so every bound view must be somewhere
    // inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAct_ViewBinding(RegisterAct target, View source) {
    this.target = target;

    // Each lookup uses the id and the class given, so the field types declared in the activity
    // must match these classes.
    target.registerName = Utils_2.findRequiredViewAsType(source, R.id.edit_register_name, "field 'registerName'", ClearEditText.class);
    target.registerPhone = Utils_2.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'registerPhone'", ClearEditText.class);
    target.getphonecode = Utils_2.findRequiredViewAsType(source, R.id.register_txt_getphonecode, "field 'getphonecode'", TextView.class);
    target.registerVerificationcode = Utils_2.findRequiredViewAsType(source, R.id.edit_register_verificationcode, "field 'registerVerificationcode'", ClearEditText.class);
    target.passwrod = Utils_2.findRequiredViewAsType(source, R.id.edit_register_passwrod, "field 'passwrod'", ClearEditText.class);
    target.passwordagain = Utils_2.findRequiredViewAsType(source, R.id.edit_register_inputpasswordagain, "field 'passwordagain'", ClearEditText.class);
    target.registerCheckbox = Utils_2.findRequiredViewAsType(source, R.id.register_checkbox, "field 'registerCheckbox'", CheckBox.class);
    target.registerWord = Utils_2.findRequiredViewAsType(source, R.id.txt_register_word, "field 'registerWord'", TextView.class);
    target.regitser = Utils_2.findRequiredViewAsType(source, R.id.but_regitser, "field 'regitser'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAct target = this.target;
    // A second unbind finds target null and throws, because target is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.registerName = null;
    target.registerPhone = null;
    target.getphonecode = null;
    target.registerVerificationcode = null;
    target.passwrod = null;
    target.passwordagain = null;
    target.registerCheckbox = null;
    target.registerWord = null;
    target.regitser = null;
  }
}
