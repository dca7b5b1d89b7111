/*
 * Connects a PhoneAct to its layout: the constructor looks up four views by resource id and stores
 * them in the activity's phone, code, getCode and submit fields, and unbind sets those fields back
 * to null.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class PhoneAct_ViewBinding implements Unbinder {
  private PhoneAct target;

  @UiThread
  public PhoneAct_ViewBinding(PhoneAct target) {
    // Searches from the window's decor view, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAct_ViewBinding(PhoneAct target, View source) {
    this.target = target;

    target.phone = Utils_2.findRequiredViewAsType(source, R.id.phone_phone, "field 'phone'", ClearEditText.class);
    target.code = Utils_2.findRequiredViewAsType(source, R.id.phone_code, "field 'code'", ClearEditText.class);
    target.getCode = Utils_2.findRequiredViewAsType(source, R.id.phone_get_code, "field 'getCode'", TextView.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.phone_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAct target = this.target;
    // The target is read and cleared first, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.submit = null;
  }
}
