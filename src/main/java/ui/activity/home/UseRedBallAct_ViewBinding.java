/*
 * Ties three views of a UseRedBallAct to its fields and releases them. The two-argument
 * constructor looks each view up by id under a root view and stores it on the target, and unbind
 * nulls those fields again.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class UseRedBallAct_ViewBinding implements Unbinder {
  private UseRedBallAct target;

  @UiThread
  public UseRedBallAct_ViewBinding(UseRedBallAct target) {
    // The window's decor view is the root of the whole window, so the lookup can reach every view
    // the activity has placed there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseRedBallAct_ViewBinding(UseRedBallAct target, View source) {
    this.target = target;

    target.pushpeople_list = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'pushpeople_list'", RecyclerView.class);
    target.noredballlayout = Utils_2.findRequiredViewAsType(source, R.id.noredballlayout, "field 'noredballlayout'", LinearLayout.class);
    target.noredballimg = Utils_2.findRequiredViewAsType(source, R.id.noredballimg, "field 'noredballimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseRedBallAct target = this.target;
    // Target is cleared before the fields, so a second unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushpeople_list = null;
    target.noredballlayout = null;
    target.noredballimg = null;
  }
}
