/*
 * Binds and releases RealNameFra's nine view fields. The constructor fills each field from the
 * inflated layout by its id: the list, the refresh frame, the header views and the sort bar.
 * unbind nulls its own target first, so a second call throws IllegalStateException instead of
 * clearing again. It then sets every bound field to null, so the fragment holds no views after
 * onDestroyView.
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

/**
 * 真实合伙人
 */
public class RealNameFra_ViewBinding implements Unbinder {
  private RealNameFra target;

  @UiThread
  public RealNameFra_ViewBinding(RealNameFra target, View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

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
    RealNameFra target = this.target;
    // A null target means unbind already ran, so a double unbind fails with an exception rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here. A binding added there needs a matching
    // null assignment here.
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
