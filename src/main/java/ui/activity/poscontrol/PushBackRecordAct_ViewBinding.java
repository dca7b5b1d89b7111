/*
 * Binds the PushBackRecordAct screen's tab indicator, view pager and needsx text view to the
 * activity's fields by their layout ids, and sets those fields back to null on unbind.
 * Construction must happen after the activity's layout is in place.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class PushBackRecordAct_ViewBinding implements Unbinder {
  private PushBackRecordAct target;

  @UiThread
  public PushBackRecordAct_ViewBinding(PushBackRecordAct target) {
    // Searches from the window's decor view, so the ids are looked up in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushBackRecordAct_ViewBinding(PushBackRecordAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackRecordAct target = this.target;
    // target is nulled on the first unbind, so any second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.needsx = null;
  }
}
