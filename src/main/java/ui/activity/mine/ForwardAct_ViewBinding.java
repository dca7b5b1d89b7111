/*
 * Looks up ForwardAct's three text views and its button by id and stores them in its fields;
 * unbind sets them back to null.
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

public class ForwardAct_ViewBinding implements Unbinder {
  private ForwardAct target;

  @UiThread
  public ForwardAct_ViewBinding(ForwardAct target) {
    // Without an explicit root, the search starts at the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardAct_ViewBinding(ForwardAct target, View source) {
    this.target = target;

    target.totalMoney = Utils_2.findRequiredViewAsType(source, R.id.forward_txt1, "field 'totalMoney'", TextView.class);
    target.money = Utils_2.findRequiredViewAsType(source, R.id.forward_txt2, "field 'money'", TextView.class);
    target.cardNumber = Utils_2.findRequiredViewAsType(source, R.id.forward_txt3, "field 'cardNumber'", TextView.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.forward_but, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardAct target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalMoney = null;
    target.money = null;
    target.cardNumber = null;
    target.submit = null;
  }
}
