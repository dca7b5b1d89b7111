/*
 * Binds BankCardAct's rv, needsx and ptr fields to the views with ids ptr_list_view, needsx and
 * pull_refresh_ptr, and nulls them on unbind. The one-argument constructor searches the activity's
 * decor view. Each lookup is given the view id, a description naming the field, and the class the
 * view must have.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.ListViewFinal;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import net.fenberix.tobuycompany.R;

public class BankCardAct_ViewBinding implements Unbinder {
  private BankCardAct target;

  @UiThread
  public BankCardAct_ViewBinding(BankCardAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAct_ViewBinding(BankCardAct target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.ptr_list_view, "field 'rv'", ListViewFinal.class);
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAct target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the three fields drops the activity's references to the bound views.
    target.rv = null;
    target.needsx = null;
    target.ptr = null;
  }
}
