/*
 * Finds TradeRecordAct's list and refresh layout by id and assigns them to its fields, and unbind
 * sets both back to null. The one-argument constructor searches the window's decor view.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class TradeRecordAct_ViewBinding implements Unbinder {
  private TradeRecordAct target;

  @UiThread
  public TradeRecordAct_ViewBinding(TradeRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordAct_ViewBinding(TradeRecordAct target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, naming the field in
    // the error.
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordAct target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
