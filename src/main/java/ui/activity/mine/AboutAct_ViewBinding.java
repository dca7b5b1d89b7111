/*
 * Connects AboutAct's aboutusTxt field to the view with id aboutus_txt and clears it again on
 * unbind. The one-argument constructor looks the view up under the activity's decor view.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class AboutAct_ViewBinding implements Unbinder {
  private AboutAct target;

  @UiThread
  public AboutAct_ViewBinding(AboutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAct_ViewBinding(AboutAct target, View source) {
    this.target = target;

    target.aboutusTxt = Utils_2.findRequiredViewAsType(source, R.id.aboutus_txt, "field 'aboutusTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAct target = this.target;
    // Unbinding is allowed once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutusTxt = null;
  }
}
