/*
 * Connects UnRealNameFra's annotated view fields to views found in the inflated layout, and later
 * clears those fields. The constructor fills every field from the source view, and unbind, called
 * from the fragment's onDestroyView, sets them all back to null. Each instance is tied to one
 * target and can be unbound only once.
 */
package ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class UnRealNameFra_ViewBinding implements Unbinder {
  private UnRealNameFra target;

  @UiThread
  public UnRealNameFra_ViewBinding(UnRealNameFra target, View source) {
    this.target = target;

    // Each lookup takes the layout id, a field description and the expected view class, and the
    // result is stored straight into the matching fragment field.
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.userImage = Utils_2.findRequiredViewAsType(source, R.id.fragment1_ally_image, "field 'userImage'", SimpleDraweeView.class);
    target.userName = Utils_2.findRequiredViewAsType(source, R.id.fragment1_ally_name, "field 'userName'", TextView.class);
    target.level = Utils_2.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.allyTxt = Utils_2.findRequiredViewAsType(source, R.id.fragment_ally_txt, "field 'allyTxt'", TextView.class);
    target.allyArrow = Utils_2.findRequiredViewAsType(source, R.id.fragment_ally_arrow, "field 'allyArrow'", ImageView.class);
    target.allyLinear = Utils_2.findRequiredViewAsType(source, R.id.fragment1_ally_linear, "field 'allyLinear'", LinearLayout.class);
    target.allyNum = Utils_2.findRequiredViewAsType(source, R.id.fragment1_ally_num, "field 'allyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnRealNameFra target = this.target;
    // A second unbind on the same binding throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    // Nulling every field means the fragment holds no references to views of a destroyed layout.
    target.rv = null;
    target.ptr = null;
    target.userImage = null;
    target.userName = null;
    target.level = null;
    target.allyTxt = null;
    target.allyArrow = null;
    target.allyLinear = null;
    target.allyNum = null;
  }
}
