/*
 * Binds and releases PartnerFra's three view fields. The constructor fills myTab, vp and search
 * from the inflated layout by their ids, and unbind clears them. The target reference is dropped
 * before the fields are nulled. A repeated unbind therefore finds no target and throws
 * IllegalStateException instead of running twice.
 */
package ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

import widget.ClearEditText;
import widget.tab.TabPageIndicator;

/**
 * 我的合伙人
 */
public class PartnerFra_ViewBinding implements Unbinder {
  private PartnerFra target;

  @UiThread
  public PartnerFra_ViewBinding(PartnerFra target, View source) {
    this.target = target;

    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.search = Utils_2.findRequiredViewAsType(source, R.id.et_search_name, "field 'search'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.search = null;
  }
}
