/*
 * Binds four views of LogisticsInformationAct by id into its fields and clears those fields again
 * on unbind. The one-argument constructor looks the views up under the activity's decor view.
 */
package net.fenberix.tobuycompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

public class LogisticsInformationAct_ViewBinding implements Unbinder {
  private LogisticsInformationAct target;

  @UiThread
  public LogisticsInformationAct_ViewBinding(LogisticsInformationAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInformationAct_ViewBinding(LogisticsInformationAct target, View source) {
    this.target = target;

    target.listView = Utils_2.findRequiredViewAsType(source, R.id.logistics_list_view, "field 'listView'", ListView.class);
    target.noDate = Utils_2.findRequiredViewAsType(source, R.id.logistics_no_date, "field 'noDate'", TextView.class);
    target.logisticsNumber = Utils_2.findRequiredViewAsType(source, R.id.logistics_number, "field 'logisticsNumber'", TextView.class);
    target.logisticsShop = Utils_2.findRequiredViewAsType(source, R.id.logistics_shop, "field 'logisticsShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInformationAct target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to the views.
    target.listView = null;
    target.noDate = null;
    target.logisticsNumber = null;
    target.logisticsShop = null;
  }
}
