/*
 * Binds the tab strip, ViewPager and needsx text view of MyPosControlAct by id under a root view,
 * by default the window's decor view, and nulls them again in unbind. unbind works once: it drops
 * the target first, so a repeated call throws IllegalStateException instead of clearing twice.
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

public class MyPosControlAct_ViewBinding implements Unbinder {
  private MyPosControlAct target;

  @UiThread
  public MyPosControlAct_ViewBinding(MyPosControlAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPosControlAct_ViewBinding(MyPosControlAct target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPosControlAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.needsx = null;
  }
}
