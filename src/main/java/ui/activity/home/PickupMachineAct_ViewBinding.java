/*
 * Finds PickupMachineAct's tab strip (my_tabs) and ViewPager (my_vp) under the window's decor view
 * or a given root, and clears both fields on unbind. unbind works only once; a second call throws
 * IllegalStateException because target is already null.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class PickupMachineAct_ViewBinding implements Unbinder {
  private PickupMachineAct target;

  @UiThread
  public PickupMachineAct_ViewBinding(PickupMachineAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickupMachineAct_ViewBinding(PickupMachineAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupMachineAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
  }
}
