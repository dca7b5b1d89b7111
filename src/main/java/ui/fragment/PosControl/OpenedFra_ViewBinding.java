/*
 * Connects an OpenedFra to its inflated layout and later disconnects it. The constructor looks up
 * the list, the refresh layout and two text views in source by id through
 * Utils_2.findRequiredViewAsType and writes them into the fragment's fields. unbind nulls those
 * same four fields so the fragment no longer holds the views.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class OpenedFra_ViewBinding implements Unbinder {
  private OpenedFra target;

  @UiThread
  public OpenedFra_ViewBinding(OpenedFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
    target.date_text = Utils_2.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenedFra target = this.target;
    // target is cleared before the fields are reset, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
    target.pos_num_text = null;
    target.date_text = null;
  }
}
