/*
 * Connects ChangeBackAct's six view fields to the views with matching ids and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView has installed the layout.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class ChangeBackAct_ViewBinding implements Unbinder {
  private ChangeBackAct target;

  @UiThread
  public ChangeBackAct_ViewBinding(ChangeBackAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBackAct_ViewBinding(ChangeBackAct target, View source) {
    this.target = target;

    // Each field is filled from the view with its own id, taken as the type the field declares.
    target.oldmoney = Utils_2.findRequiredViewAsType(source, R.id.oldmoney, "field 'oldmoney'", TextView.class);
    target.postype = Utils_2.findRequiredViewAsType(source, R.id.postype, "field 'postype'", TextView.class);
    target.showmoney = Utils_2.findRequiredViewAsType(source, R.id.showmoney, "field 'showmoney'", TextView.class);
    target.snnumber = Utils_2.findRequiredViewAsType(source, R.id.snnumber, "field 'snnumber'", TextView.class);
    target.submit_changebank = Utils_2.findRequiredViewAsType(source, R.id.submit_changebank, "field 'submit_changebank'", TextView.class);
    target.inputmoney = Utils_2.findRequiredViewAsType(source, R.id.inputmoney, "field 'inputmoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBackAct target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.oldmoney = null;
    target.postype = null;
    target.showmoney = null;
    target.snnumber = null;
    target.submit_changebank = null;
    target.inputmoney = null;
  }
}
