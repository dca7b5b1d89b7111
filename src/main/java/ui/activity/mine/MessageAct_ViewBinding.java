/*
 * Attaches MessageAct's tab indicator, view pager and four number text views to views looked up by
 * id, and detaches them again. Construction fills all six package-private fields at once. Unbind
 * nulls those fields and drops the activity, so each binder can be unbound only once.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class MessageAct_ViewBinding implements Unbinder {
  private MessageAct target;

  @UiThread
  public MessageAct_ViewBinding(MessageAct target) {
    // With no root given, the lookups search the whole window through its decor view, so the
    // content layout must already be set when this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAct_ViewBinding(MessageAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.number1 = Utils_2.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils_2.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils_2.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.number4 = Utils_2.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAct target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
  }
}
