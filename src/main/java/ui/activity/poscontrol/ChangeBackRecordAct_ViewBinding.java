/*
 * Ties ChangeBackRecordAct's myTab and vp fields to the views with ids my_tabs and my_vp, and sets
 * both back to null in unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class ChangeBackRecordAct_ViewBinding implements Unbinder {
  private ChangeBackRecordAct target;

  @UiThread
  public ChangeBackRecordAct_ViewBinding(ChangeBackRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBackRecordAct_ViewBinding(ChangeBackRecordAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBackRecordAct target = this.target;
    // After the first unbind target is null, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
  }
}
