/*
 * Binds a KnowledgeAct's tab indicator and view pager into the activity's fields by resource id,
 * and clears both fields again on unbind.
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

public class KnowledgeAct_ViewBinding implements Unbinder {
  private KnowledgeAct target;

  @UiThread
  public KnowledgeAct_ViewBinding(KnowledgeAct target) {
    // With no root given, the lookups search the activity window's decor view, which holds the
    // whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeAct_ViewBinding(KnowledgeAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any later unbind call fail the check above.
    this.target = null;

    target.myTab = null;
    target.vp = null;
  }
}
