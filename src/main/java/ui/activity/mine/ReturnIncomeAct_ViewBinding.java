/*
 * Connects each bound view field of ReturnIncomeAct to the view with its layout id and clears the
 * fields again on unbind. The single-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. Each lookup passes the id, a label naming the
 * field and the expected view type, for example TextView for needsx. unbind must run at most once.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import net.fenberix.tobuycompany.R;

/**
 * Holds the activity only between binding and unbind; unbind clears the reference first and uses
 * it to detect a second call.
 */
public class ReturnIncomeAct_ViewBinding implements Unbinder {
  private ReturnIncomeAct target;

  @UiThread
  public ReturnIncomeAct_ViewBinding(ReturnIncomeAct target) {
    // Uses the whole window's view tree as the search root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnIncomeAct_ViewBinding(ReturnIncomeAct target, View source) {
    this.target = target;

    // Each field is looked up by id with its expected view type; the quoted label identifies the
    // field in lookup messages.
    target.needsx = Utils_2.findRequiredViewAsType(source, R.id.needsx, "field 'needsx'", TextView.class);
    target.cardName = Utils_2.findRequiredViewAsType(source, R.id.returnofincome_txt1, "field 'cardName'", TextView.class);
    target.cardLayout = Utils_2.findRequiredViewAsType(source, R.id.returnofincome_relati, "field 'cardLayout'", RelativeLayout.class);
    target.input = Utils_2.findRequiredViewAsType(source, R.id.returnofincome_edit, "field 'input'", EditText.class);
    target.totalMoeny = Utils_2.findRequiredViewAsType(source, R.id.returnofincome_txt2, "field 'totalMoeny'", TextView.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.returnofincome_but, "field 'submit'", Button.class);
    target.moneyLimit = Utils_2.findRequiredViewAsType(source, R.id.return_income_money_limit, "field 'moneyLimit'", TextView.class);
    target.moneyTime = Utils_2.findRequiredViewAsType(source, R.id.return_income_money_time, "field 'moneyTime'", TextView.class);
    target.tixiantimetxt = Utils_2.findRequiredViewAsType(source, R.id.tixiantimetxt, "field 'tixiantimetxt'", TextView.class);
    target.buy = Utils_2.findRequiredViewAsType(source, R.id.return_income_buy, "field 'buy'", TextView.class);
    target.sv = Utils_2.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnIncomeAct target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity keeps no views after unbind.
    target.needsx = null;
    target.cardName = null;
    target.cardLayout = null;
    target.input = null;
    target.totalMoeny = null;
    target.submit = null;
    target.moneyLimit = null;
    target.moneyTime = null;
    target.tixiantimetxt = null;
    target.buy = null;
    target.sv = null;
    target.ptr = null;
  }
}
