/*
 * Links NewAddressAct's seven view fields, from the name, phone and detail inputs to the region
 * picker, to views found by id, and nulls them all again on unbind. Every lookup happens in the
 * constructor, each stating the field name and expected class. The layout must therefore contain
 * each id with a matching view type.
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

import net.fenberix.tobuycompany.R;

import widget.CitySelectView;

public class NewAddressAct_ViewBinding implements Unbinder {
  private NewAddressAct target;

  @UiThread
  public NewAddressAct_ViewBinding(NewAddressAct target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressAct_ViewBinding(NewAddressAct target, View source) {
    this.target = target;

    target.name = Utils_2.findRequiredViewAsType(source, R.id.edit_newaddress_name, "field 'name'", EditText.class);
    target.phone = Utils_2.findRequiredViewAsType(source, R.id.edit_newaddress_phone, "field 'phone'", EditText.class);
    target.addressTv = Utils_2.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressLinear = Utils_2.findRequiredViewAsType(source, R.id.newaddress_linear, "field 'addressLinear'", RelativeLayout.class);
    target.inputAddress = Utils_2.findRequiredViewAsType(source, R.id.edit_newaddress_address, "field 'inputAddress'", EditText.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.newaddress_submission, "field 'submit'", Button.class);
    target.citySelectView = Utils_2.findRequiredViewAsType(source, R.id.city_select_view, "field 'citySelectView'", CitySelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressAct target = this.target;
    // A binder unbinds only once; a second call finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.addressTv = null;
    target.addressLinear = null;
    target.inputAddress = null;
    target.submit = null;
    target.citySelectView = null;
  }
}
