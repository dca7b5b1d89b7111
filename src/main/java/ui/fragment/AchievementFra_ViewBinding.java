/*
 * ButterKnife binding for AchievementFra: the constructor looks up each annotated view by id in
 * the inflated layout and casts it to the field's type, and unbind clears those fields again.
 */
package ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class AchievementFra_ViewBinding implements Unbinder {
  private AchievementFra target;

  @UiThread
  public AchievementFra_ViewBinding(AchievementFra target, View source) {
    this.target = target;

    // Each lookup gets the id, a label naming the field it fills, and the expected view class.
    target.day = Utils_2.findRequiredViewAsType(source, R.id.profit_day, "field 'day'", TextView.class);
    target.check = Utils_2.findRequiredViewAsType(source, R.id.profit_check, "field 'check'", TextView.class);
    target.renNumber = Utils_2.findRequiredViewAsType(source, R.id.perform_ren, "field 'renNumber'", TextView.class);
    target.shopNumber = Utils_2.findRequiredViewAsType(source, R.id.perform_shop, "field 'shopNumber'", TextView.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementFra target = this.target;
    // A second unbind fails fast instead of clearing twice. target is cleared before the fields so
    // the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.check = null;
    target.renNumber = null;
    target.shopNumber = null;
    target.rv = null;
    target.ptr = null;
  }
}
