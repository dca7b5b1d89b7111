/*
 * Binds MainActivity's views. The constructor looks up each id in the given root, which is the
 * window's decor view by default, and assigns the view to the matching activity field; it fails if
 * a view is missing or has the wrong type. unbind clears the fields.
 */
package net.fenberix.tobuycompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or of the wrong
    // type.
    target.content = Utils_2.findRequiredViewAsType(source, R.id.main_framelayout, "field 'content'", FrameLayout.class);
    target.homepage = Utils_2.findRequiredViewAsType(source, R.id.homepage, "field 'homepage'", RadioButton.class);
    target.profit = Utils_2.findRequiredViewAsType(source, R.id.profit, "field 'profit'", RadioButton.class);
    target.partner = Utils_2.findRequiredViewAsType(source, R.id.partner, "field 'partner'", RadioButton.class);
    target.mine = Utils_2.findRequiredViewAsType(source, R.id.mine, "field 'mine'", RadioButton.class);
    target.navi = Utils_2.findRequiredViewAsType(source, R.id.navi, "field 'navi'", RadioGroup.class);
    target.number = Utils_2.findRequiredViewAsType(source, R.id.message_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first lets unbind succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.homepage = null;
    target.profit = null;
    target.partner = null;
    target.mine = null;
    target.navi = null;
    target.number = null;
  }
}
