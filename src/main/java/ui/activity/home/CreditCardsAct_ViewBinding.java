/*
 * Binds and releases CreditCardsAct's three layout views. The constructor looks up the list, the
 * pull-to-refresh frame and the header share view by id in source, which defaults to the window's
 * decor view, and unbind sets them back to null. The footer text views are not covered here,
 * because init finds them itself.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class CreditCardsAct_ViewBinding implements Unbinder {
  private CreditCardsAct target;

  @UiThread
  public CreditCardsAct_ViewBinding(CreditCardsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardsAct_ViewBinding(CreditCardsAct target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardsAct target = this.target;
    // Clearing target before the views makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.needsx = null;
  }
}
