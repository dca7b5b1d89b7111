/*
 * ButterKnife view binding for SettingAct. The constructor looks up the four settings rows by id
 * in a source view and writes them into the activity's package-visible fields. unbind nulls those
 * fields again. One binding serves one target and can be unbound only once.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class SettingAct_ViewBinding implements Unbinder {
  private SettingAct target;

  @UiThread
  public SettingAct_ViewBinding(SettingAct target) {
    // The one-argument form uses the activity's decor view as the source, so the content layout
    // has to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAct_ViewBinding(SettingAct target, View source) {
    this.target = target;

    // Each lookup passes the id, a description of the target field for error text, and TextView as
    // the expected view type.
    target.changePwd = Utils_2.findRequiredViewAsType(source, R.id.setting_changepassword, "field 'changePwd'", TextView.class);
    target.loginOut = Utils_2.findRequiredViewAsType(source, R.id.setting_logout, "field 'loginOut'", TextView.class);
    target.payPassword = Utils_2.findRequiredViewAsType(source, R.id.setting_pay_password, "field 'payPassword'", TextView.class);
    target.changePhone = Utils_2.findRequiredViewAsType(source, R.id.setting_change_phone, "field 'changePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAct target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call finds null and
    // throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePwd = null;
    target.loginOut = null;
    target.payPassword = null;
    target.changePhone = null;
  }
}
