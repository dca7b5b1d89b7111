/*
 * Binds each @BindView field of the activity to its view by resource id, and clears them all again
 * on unbind. The constructor looks up every view under a root view with findRequiredViewAsType,
 * passing the expected type and a quoted field name, and writes the result straight into the
 * activity's package-visible field. It also keeps the activity in target, so that unbind can null
 * the same fields later and refuse a second call.
 */
package ui.activity.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import net.fenberix.tobuycompany.R;

import widget.tab.TabPageIndicator;

public class ProfitAct_ViewBinding implements Unbinder {
  private ProfitAct target;

  @UiThread
  public ProfitAct_ViewBinding(ProfitAct target) {
    // Uses the window's decor view as the search root, so every bound id has to be found somewhere
    // in the activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitAct_ViewBinding(ProfitAct target, View source) {
    this.target = target;

    // Each lookup names the id, a description of the field it fills and the class it must be, and
    // the result is stored on the activity right away.
    target.myTab = Utils_2.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils_2.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    target.daytxt = Utils_2.findRequiredViewAsType(source, R.id.profit_day, "field 'daytxt'", TextView.class);
    target.check = Utils_2.findRequiredViewAsType(source, R.id.profit_check, "field 'check'", TextView.class);
    target.amount = Utils_2.findRequiredViewAsType(source, R.id.item_profit_total_amount, "field 'amount'", TextView.class);
    target.income = Utils_2.findRequiredViewAsType(source, R.id.item_profit_divided_income, "field 'income'", TextView.class);
    target.reward = Utils_2.findRequiredViewAsType(source, R.id.item_profit_active_reward, "field 'reward'", TextView.class);
    target.merchant = Utils_2.findRequiredViewAsType(source, R.id.item_profit_active_merchant, "field 'merchant'", TextView.class);
    target.totalnum = Utils_2.findRequiredViewAsType(source, R.id.totalnum, "field 'totalnum'", TextView.class);
    target.item_profit_num1 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_num1, "field 'item_profit_num1'", TextView.class);
    target.item_profit_num2 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_num2, "field 'item_profit_num2'", TextView.class);
    target.item_profit_num3 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_num3, "field 'item_profit_num3'", TextView.class);
    target.item_profit_num4 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_num4, "field 'item_profit_num4'", TextView.class);
    target.item_profit_name1 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_name1, "field 'item_profit_name1'", TextView.class);
    target.item_profit_name2 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_name2, "field 'item_profit_name2'", TextView.class);
    target.item_profit_name3 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_name3, "field 'item_profit_name3'", TextView.class);
    target.item_profit_name4 = Utils_2.findRequiredViewAsType(source, R.id.item_profit_name4, "field 'item_profit_name4'", TextView.class);
    target.parentView = Utils_2.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.appbarlayout = Utils_2.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils_2.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAct target = this.target;
    // Unbinding is allowed only once: target is cleared on the next line, so a second call finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null drops the activity's references to its views, so no bound
    // view can be reached through these fields after unbinding.
    target.myTab = null;
    target.vp = null;
    target.daytxt = null;
    target.check = null;
    target.amount = null;
    target.income = null;
    target.reward = null;
    target.merchant = null;
    target.totalnum = null;
    target.item_profit_num1 = null;
    target.item_profit_num2 = null;
    target.item_profit_num3 = null;
    target.item_profit_num4 = null;
    target.item_profit_name1 = null;
    target.item_profit_name2 = null;
    target.item_profit_name3 = null;
    target.item_profit_name4 = null;
    target.parentView = null;
    target.ptr = null;
    target.appbarlayout = null;
    target.coordinatorLayout = null;
  }
}
