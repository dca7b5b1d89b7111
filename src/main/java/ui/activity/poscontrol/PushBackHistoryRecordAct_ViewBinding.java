/*
 * Binds the tab strip, pager and needsx label of PushBackHistoryRecordAct's layout to its fields,
 * and clears them in unbind(). unbind() may run only once before it throws.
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

public class PushBackHistoryRecordAct_ViewBinding implements Unbinder {
  private PushBackHistoryRecordAct target;

  @UiThread
  public PushBackHistoryRecordAct_ViewBinding(PushBackHistoryRecordAct target) {
    // The decor view is used as the search root, which covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushBackHistoryRecordAct_ViewBinding(PushBackHistoryRecordAct target, View source) {
    this.target = target;

    // Each id maps to the field named in the message text, for example my_tabs to myTab and my_vp
    // to vp.
    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushBackHistoryRecordAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.needsx = null;
  }
}
