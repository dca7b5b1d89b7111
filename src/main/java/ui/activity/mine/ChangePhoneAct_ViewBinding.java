/*
 * Binds ChangePhoneAct's pwd, show and submit fields to the views with ids change_phone_pwd,
 * change_phone_show and change_phone_submit. unbind clears them. By default the views are looked
 * up under the activity's decor view, and each lookup is given the expected class.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class ChangePhoneAct_ViewBinding implements Unbinder {
  private ChangePhoneAct target;

  @UiThread
  public ChangePhoneAct_ViewBinding(ChangePhoneAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneAct_ViewBinding(ChangePhoneAct target, View source) {
    this.target = target;

    target.pwd = Utils_2.findRequiredViewAsType(source, R.id.change_phone_pwd, "field 'pwd'", ClearEditText.class);
    target.show = Utils_2.findRequiredViewAsType(source, R.id.change_phone_show, "field 'show'", ImageView.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.change_phone_submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneAct target = this.target;
    // unbind may succeed only once: target is nulled here, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three fields are set to null so the activity no longer refers to its views.
    target.pwd = null;
    target.show = null;
    target.submit = null;
  }
}
