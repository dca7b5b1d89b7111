/*
 * Binds NotActiveFra's twelve view fields to views inside an inflated layout, and clears them
 * again on unbind. The constructor assigns every field from Utils_2.findRequiredViewAsType,
 * passing the view id, a field description and the expected type. NotActiveFra keeps this object
 * as its Unbinder and calls unbind in onDestroyView.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class NotActiveFra_ViewBinding implements Unbinder {
  private NotActiveFra target;

  @UiThread
  public NotActiveFra_ViewBinding(NotActiveFra target, View source) {
    this.target = target;

    target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.fanxianfanwei_linear = Utils_2.findRequiredViewAsType(source, R.id.fanxianfanwei_linear, "field 'fanxianfanwei_linear'", LinearLayout.class);
    target.youxiaoqi_linear = Utils_2.findRequiredViewAsType(source, R.id.youxiaoqi_linear, "field 'youxiaoqi_linear'", LinearLayout.class);
    target.fanxianfanwei_image = Utils_2.findRequiredViewAsType(source, R.id.fanxianfanwei_image, "field 'fanxianfanwei_image'", ImageView.class);
    target.youxiaoqi_image = Utils_2.findRequiredViewAsType(source, R.id.youxiaoqi_image, "field 'youxiaoqi_image'", ImageView.class);
    target.piliangchuli_text = Utils_2.findRequiredViewAsType(source, R.id.piliangchuli_text, "field 'piliangchuli_text'", TextView.class);
    target.select_push_image = Utils_2.findRequiredViewAsType(source, R.id.select_push_image, "field 'select_push_image'", ImageView.class);
    target.return_amount_et = Utils_2.findRequiredViewAsType(source, R.id.return_amount_et, "field 'return_amount_et'", AppCompatEditText.class);
    target.flow_btn = Utils_2.findRequiredViewAsType(source, R.id.flow_btn, "field 'flow_btn'", TextView.class);
    target.total_count = Utils_2.findRequiredViewAsType(source, R.id.total_count, "field 'total_count'", TextView.class);
    target.selected_count = Utils_2.findRequiredViewAsType(source, R.id.selected_count, "field 'selected_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotActiveFra target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException rather than
    // repeat silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds its old views after they are torn
    // down.
    target.rv = null;
    target.ptr = null;
    target.fanxianfanwei_linear = null;
    target.youxiaoqi_linear = null;
    target.fanxianfanwei_image = null;
    target.youxiaoqi_image = null;
    target.piliangchuli_text = null;
    target.select_push_image = null;
    target.return_amount_et = null;
    target.flow_btn = null;
    target.total_count = null;
    target.selected_count = null;
  }
}
