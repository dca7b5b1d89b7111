/*
 * Assigns CustomerAct's six bound views (clear-history button, list, refresh layout, input, send
 * button and marquee) from their layout ids, and nulls them on unbind. The one-argument
 * constructor searches the activity window's decor view; the two-argument form accepts any root
 * view.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;
import widget.MarqueeTextView;

public class CustomerAct_ViewBinding implements Unbinder {
  private CustomerAct target;

  @UiThread
  public CustomerAct_ViewBinding(CustomerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAct_ViewBinding(CustomerAct target, View source) {
    this.target = target;

    // Each lookup is by id under source, typed to the class of the field it fills.
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.input = Utils_2.findRequiredViewAsType(source, R.id.customer_input, "field 'input'", ClearEditText.class);
    target.send = Utils_2.findRequiredViewAsType(source, R.id.customer_send, "field 'send'", TextView.class);
    target.marqueetext = Utils_2.findRequiredViewAsType(source, R.id.marqueetext, "field 'marqueetext'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAct target = this.target;
    // Unbinding twice throws, because the first call clears target. After that, every bound field
    // in the activity is null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needsx = null;
    target.rv = null;
    target.ptr = null;
    target.input = null;
    target.send = null;
    target.marqueetext = null;
  }
}
