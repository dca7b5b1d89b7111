/*
 * Binds PresentRecordAct's month label, check button, list and refresh layout to the views
 * profit_day, profit_check, pull_refresh_rv and pull_refresh_ptr, and clears all four on unbind.
 * These fields must be bound before PresentRecordAct.init uses them, or init fails on a null view.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class PresentRecordAct_ViewBinding implements Unbinder {
  private PresentRecordAct target;

  @UiThread
  public PresentRecordAct_ViewBinding(PresentRecordAct target) {
    // Searches from the decor view, covering the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentRecordAct_ViewBinding(PresentRecordAct target, View source) {
    this.target = target;

    target.day = Utils_2.findRequiredViewAsType(source, R.id.profit_day, "field 'day'", TextView.class);
    target.check = Utils_2.findRequiredViewAsType(source, R.id.profit_check, "field 'check'", TextView.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentRecordAct target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated unbind throws
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.check = null;
    target.rv = null;
    target.ptr = null;
  }
}
