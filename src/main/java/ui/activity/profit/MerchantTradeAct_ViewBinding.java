/*
 * Attaches MerchantTradeAct's list, refresh layout and two TextView fields to their views, and
 * nulls them on unbind.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class MerchantTradeAct_ViewBinding implements Unbinder {
  private MerchantTradeAct target;

  @UiThread
  public MerchantTradeAct_ViewBinding(MerchantTradeAct target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantTradeAct_ViewBinding(MerchantTradeAct target, View source) {
    this.target = target;

    // Each lookup is returned as the class given, so the layout views behind these ids must be a
    // RecyclerViewFinal and a PtrClassicFrameLayout.
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.day = Utils_2.findRequiredViewAsType(source, R.id.profit_day, "field 'day'", TextView.class);
    target.check = Utils_2.findRequiredViewAsType(source, R.id.profit_check, "field 'check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTradeAct target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.day = null;
    target.check = null;
  }
}
