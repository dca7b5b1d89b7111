/*
 * Binds ChangePwdAct's oldPwd, newPwd, surePwd and submit fields to the views with ids
 * changepass_edit1, changepass_edit2, changepass_edit3 and changepass_but, and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup names the
 * field and the class it expects.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;

public class ChangePwdAct_ViewBinding implements Unbinder {
  private ChangePwdAct target;

  @UiThread
  public ChangePwdAct_ViewBinding(ChangePwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdAct_ViewBinding(ChangePwdAct target, View source) {
    this.target = target;

    target.oldPwd = Utils_2.findRequiredViewAsType(source, R.id.changepass_edit1, "field 'oldPwd'", ClearEditText.class);
    target.newPwd = Utils_2.findRequiredViewAsType(source, R.id.changepass_edit2, "field 'newPwd'", ClearEditText.class);
    target.surePwd = Utils_2.findRequiredViewAsType(source, R.id.changepass_edit3, "field 'surePwd'", ClearEditText.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.changepass_but, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdAct target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all four fields drops the activity's references to its views.
    target.oldPwd = null;
    target.newPwd = null;
    target.surePwd = null;
    target.submit = null;
  }
}
