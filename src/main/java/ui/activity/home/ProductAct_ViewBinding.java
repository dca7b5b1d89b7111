/*
 * ButterKnife binding for ProductAct. The constructor looks up each view by id in the source view
 * and stores it in the matching field, and unbind nulls those fields. A binding works once: after
 * unbind its target is gone, and a second unbind throws.
 */
package ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class ProductAct_ViewBinding implements Unbinder {
  private ProductAct target;

  @UiThread
  public ProductAct_ViewBinding(ProductAct target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAct_ViewBinding(ProductAct target, View source) {
    this.target = target;

    // Each lookup passes the id, a field description and the class the view must be; a layout
    // change that drops or retypes one of these ids breaks binding here.
    target.productImage = Utils_2.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", SimpleDraweeView.class);
    target.productText1 = Utils_2.findRequiredViewAsType(source, R.id.product_text1, "field 'productText1'", TextView.class);
    target.productText2 = Utils_2.findRequiredViewAsType(source, R.id.product_text2, "field 'productText2'", TextView.class);
    target.productText3 = Utils_2.findRequiredViewAsType(source, R.id.product_text3, "field 'productText3'", TextView.class);
    target.productText4 = Utils_2.findRequiredViewAsType(source, R.id.product_text4, "field 'productText4'", TextView.class);
    target.productText5 = Utils_2.findRequiredViewAsType(source, R.id.product_text5, "field 'productText5'", TextView.class);
    target.productText6 = Utils_2.findRequiredViewAsType(source, R.id.product_text6, "field 'productText6'", TextView.class);
    target.productText7 = Utils_2.findRequiredViewAsType(source, R.id.product_text7, "field 'productText7'", TextView.class);
    target.productText8 = Utils_2.findRequiredViewAsType(source, R.id.product_text8, "field 'productText8'", TextView.class);
    target.productText9 = Utils_2.findRequiredViewAsType(source, R.id.product_text9, "field 'productText9'", TextView.class);
    target.sv = Utils_2.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptr'", PtrClassicFrameLayout.class);
    target.order = Utils_2.findRequiredViewAsType(source, R.id.but_product_myorder, "field 'order'", Button.class);
    target.submit = Utils_2.findRequiredViewAsType(source, R.id.but_product_depositadeposit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAct target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes any later unbind fail at the
    // check above.
    this.target = null;

    target.productImage = null;
    target.productText1 = null;
    target.productText2 = null;
    target.productText3 = null;
    target.productText4 = null;
    target.productText5 = null;
    target.productText6 = null;
    target.productText7 = null;
    target.productText8 = null;
    target.productText9 = null;
    target.sv = null;
    target.ptr = null;
    target.order = null;
    target.submit = null;
  }
}
