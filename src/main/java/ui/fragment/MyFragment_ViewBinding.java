/*
 * Links MyFragment's view fields to widgets in an inflated layout and clears them again, as a
 * ButterKnife Unbinder. The constructor finds each view by resource id inside the source view,
 * checks it against a class and stores it in the fragment field. unbind nulls those same fields.
 * The binding keeps its target until then, and drops it before clearing, so a second unbind fails
 * at once.
 */
package ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which marks the binding as
   * used up.
   */
  private MyFragment target;

  /**
   * Runs on the UI thread, after the layout with every id below has been inflated into source.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup takes the source view, an id, a label naming the field and the expected class.
    // The fragment's field types must match these classes.
    target.myImage = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_image, "field 'myImage'", SimpleDraweeView.class);
    target.realName = Utils_2.findRequiredViewAsType(source, R.id.user_real_name, "field 'realName'", TextView.class);
    target.phone = Utils_2.findRequiredViewAsType(source, R.id.user_phone, "field 'phone'", TextView.class);
    target.myLinear = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_linear, "field 'myLinear'", LinearLayout.class);
    // Ids and field names do not always match; for example, shareRight comes from
    // R.id.arrow_right. When editing the layout, find bindings by id.
    target.shareRight = Utils_2.findRequiredViewAsType(source, R.id.arrow_right, "field 'shareRight'", ImageView.class);
    target.share = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_toshare, "field 'share'", ImageView.class);
    target.orderCenter = Utils_2.findRequiredViewAsType(source, R.id.order_center_layout, "field 'orderCenter'", RelativeLayout.class);
    target.address = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_relative_address, "field 'address'", RelativeLayout.class);
    target.myIssm = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_issm, "field 'myIssm'", TextView.class);
    target.authLayout = Utils_2.findRequiredViewAsType(source, R.id.auth_layout, "field 'authLayout'", RelativeLayout.class);
    target.mywallet = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_relative_mywallet, "field 'mywallet'", RelativeLayout.class);
    target.messagecenter = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_relative_messagecenter, "field 'messagecenter'", RelativeLayout.class);
    target.complaint = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_complaint, "field 'complaint'", RelativeLayout.class);
    target.fragment_my_relative_tixian = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_relative_tixian, "field 'fragment_my_relative_tixian'", RelativeLayout.class);
    target.fragment_my_relative_support = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_relative_support, "field 'fragment_my_relative_support'", RelativeLayout.class);
    target.fragment_my_moreproblemem = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_moreproblemem, "field 'fragment_my_moreproblemem'", RelativeLayout.class);
    target.aboutus = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_aboutus, "field 'aboutus'", RelativeLayout.class);
    target.setting = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_setting, "field 'setting'", RelativeLayout.class);
    target.fragment_my_my_redball = Utils_2.findRequiredViewAsType(source, R.id.fragment_my_my_redball, "field 'fragment_my_my_redball'", RelativeLayout.class);
    target.messageNumber = Utils_2.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    MyFragment target = this.target;
    // Reached when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, in the same order, so the fragment
    // keeps no views after its view is gone. When adding a binding, add it to both lists.
    target.myImage = null;
    target.realName = null;
    target.phone = null;
    target.myLinear = null;
    target.shareRight = null;
    target.share = null;
    target.orderCenter = null;
    target.address = null;
    target.myIssm = null;
    target.authLayout = null;
    target.mywallet = null;
    target.messagecenter = null;
    target.complaint = null;
    target.fragment_my_relative_tixian = null;
    target.fragment_my_relative_support = null;
    target.fragment_my_moreproblemem = null;
    target.aboutus = null;
    target.setting = null;
    target.fragment_my_my_redball = null;
    target.messageNumber = null;
  }
}
