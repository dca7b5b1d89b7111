/*
 * Connects the thirteen @BindView fields of MyWalletAct to views found by id, and clears them on
 * unbind. The constructor performs every lookup at once, each with the field's name and expected
 * class, so every id listed must exist, with a matching view type, in the layout the activity set.
 * Unbind releases the activity and nulls every field it filled.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import net.fenberix.tobuycompany.R;

public class MyWalletAct_ViewBinding implements Unbinder {
  private MyWalletAct target;

  @UiThread
  public MyWalletAct_ViewBinding(MyWalletAct target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletAct_ViewBinding(MyWalletAct target, View source) {
    this.target = target;

    target.fenMoney = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_fen, "field 'fenMoney'", TextView.class);
    target.fenDraw = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_fen_draw, "field 'fenDraw'", TextView.class);
    target.returnMoney = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_return, "field 'returnMoney'", TextView.class);
    target.returnDraw = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_return_draw, "field 'returnDraw'", TextView.class);
    target.bankCard = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_bank, "field 'bankCard'", TextView.class);
    target.fenIntegral = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_fen_integral, "field 'fenIntegral'", TextView.class);
    target.sv = Utils_2.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollViewFinal.class);
    // ptr and sv are library container types; the class requested here must match the view
    // declared in the layout for the lookup to yield that type.
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptr'", PtrClassicFrameLayout.class);
    target.fenInfo = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_fen_info, "field 'fenInfo'", TextView.class);
    target.returnInfo = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_return_info, "field 'returnInfo'", TextView.class);
    target.recommendInfo = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_tuijian_info, "field 'recommendInfo'", TextView.class);
    target.recommendMoney = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_tuijian, "field 'recommendMoney'", TextView.class);
    target.recommendDraw = Utils_2.findRequiredViewAsType(source, R.id.my_wallet_tuijian_draw, "field 'recommendDraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAct target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenMoney = null;
    target.fenDraw = null;
    target.returnMoney = null;
    target.returnDraw = null;
    target.bankCard = null;
    target.fenIntegral = null;
    target.sv = null;
    target.ptr = null;
    target.fenInfo = null;
    target.returnInfo = null;
    target.recommendInfo = null;
    target.recommendMoney = null;
    target.recommendDraw = null;
  }
}
