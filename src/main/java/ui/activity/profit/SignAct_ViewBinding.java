/*
 * Looks up SignAct's four views by id and writes them into its fields, then clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.signcalendar.SignCalendar;

public class SignAct_ViewBinding implements Unbinder {
  private SignAct target;

  @UiThread
  public SignAct_ViewBinding(SignAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAct_ViewBinding(SignAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or is of another type, and the quoted
    // field name goes into that error message.
    target.sign = Utils_2.findRequiredViewAsType(source, R.id.sign_in, "field 'sign'", TextView.class);
    target.signDay = Utils_2.findRequiredViewAsType(source, R.id.sign_day, "field 'signDay'", TextView.class);
    target.signCalendar = Utils_2.findRequiredViewAsType(source, R.id.sign_calendar, "field 'signCalendar'", SignCalendar.class);
    target.signIntegral = Utils_2.findRequiredViewAsType(source, R.id.sign_integral, "field 'signIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign = null;
    target.signDay = null;
    target.signCalendar = null;
    target.signIntegral = null;
  }
}
