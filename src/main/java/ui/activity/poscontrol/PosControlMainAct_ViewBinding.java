/*
 * Binds the views of PosControlMainAct's layout to the activity's fields and releases them again.
 * The one-argument constructor looks views up under the activity window's decor view, while the
 * two-argument one searches any given root. After construction each listed field refers to a view
 * of the expected type. unbind() may be called once, and it leaves those fields null.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import net.fenberix.tobuycompany.R;

public class PosControlMainAct_ViewBinding implements Unbinder {
  private PosControlMainAct target;

  @UiThread
  public PosControlMainAct_ViewBinding(PosControlMainAct target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosControlMainAct_ViewBinding(PosControlMainAct target, View source) {
    this.target = target;

    // Each lookup takes the root, the view id, a text naming the target field and the expected
    // class, and the result goes straight into the activity's package-visible field.
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
    target.my_device_head = Utils_2.findRequiredViewAsType(source, R.id.my_device_head, "field 'my_device_head'", RelativeLayout.class);
    target.pushback_list = Utils_2.findRequiredViewAsType(source, R.id.pushback_list, "field 'pushback_list'", RelativeLayout.class);
    target.changeback_list = Utils_2.findRequiredViewAsType(source, R.id.changeback_list, "field 'changeback_list'", RelativeLayout.class);
    target.flowed_device_head = Utils_2.findRequiredViewAsType(source, R.id.flowed_device_head, "field 'flowed_device_head'", RelativeLayout.class);
    target.my_pos_num = Utils_2.findRequiredViewAsType(source, R.id.my_pos_num, "field 'my_pos_num'", TextView.class);
    target.posrecord_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_total, "field 'posrecord_txt_total'", TextView.class);
    target.posopen_txt_total = Utils_2.findRequiredViewAsType(source, R.id.posopen_txt_total, "field 'posopen_txt_total'", TextView.class);
    target.posrecord_txt_jh = Utils_2.findRequiredViewAsType(source, R.id.posrecord_txt_jh, "field 'posrecord_txt_jh'", TextView.class);
    target.push_pos_num = Utils_2.findRequiredViewAsType(source, R.id.push_pos_num, "field 'push_pos_num'", TextView.class);
    // Here the id differs from the field name: the ptr field holds the pull_refresh_ptr view.
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosControlMainAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind() hit the exception above.
    this.target = null;

    target.needsx = null;
    target.my_device_head = null;
    target.pushback_list = null;
    target.changeback_list = null;
    target.flowed_device_head = null;
    target.my_pos_num = null;
    target.posrecord_txt_total = null;
    target.posopen_txt_total = null;
    target.posrecord_txt_jh = null;
    target.push_pos_num = null;
    target.ptr = null;
  }
}
