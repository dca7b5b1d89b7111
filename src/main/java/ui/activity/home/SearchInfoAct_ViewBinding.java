/*
 * ButterKnife binding for SearchInfoAct that finds the cancel button, the search field and the
 * result list by id in the source view and stores them in the activity's fields. unbind nulls all
 * three and throws if it runs twice, because target is cleared on the first call.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class SearchInfoAct_ViewBinding implements Unbinder {
  private SearchInfoAct target;

  @UiThread
  public SearchInfoAct_ViewBinding(SearchInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInfoAct_ViewBinding(SearchInfoAct target, View source) {
    this.target = target;

    target.cancel_btn = Utils_2.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.top_ss = Utils_2.findRequiredViewAsType(source, R.id.top_ss, "field 'top_ss'", EditText.class);
    target.searchinfo_list = Utils_2.findRequiredViewAsType(source, R.id.searchinfo_list, "field 'searchinfo_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_btn = null;
    target.top_ss = null;
    target.searchinfo_list = null;
  }
}
