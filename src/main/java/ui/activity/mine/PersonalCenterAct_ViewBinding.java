/*
 * ButterKnife binding for PersonalCenterAct. It resolves five text views and the avatar image view
 * by id from a root view and stores them in the activity's fields. unbind releases the activity
 * and nulls those six fields again.
 */
package ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberix.tobuycompany.R;

public class PersonalCenterAct_ViewBinding implements Unbinder {
  private PersonalCenterAct target;

  @UiThread
  public PersonalCenterAct_ViewBinding(PersonalCenterAct target) {
    // Falls back to the window's decor view as the search root, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterAct_ViewBinding(PersonalCenterAct target, View source) {
    this.target = target;

    // Each call takes the resource id, a label naming the target field, and the view class
    // expected for that field.
    target.realName = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_txt1, "field 'realName'", TextView.class);
    target.loginAccount = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_txt2, "field 'loginAccount'", TextView.class);
    target.personCode = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_txt3, "field 'personCode'", TextView.class);
    target.iDCard = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_txt4, "field 'iDCard'", TextView.class);
    target.backNumber = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_txt5, "field 'backNumber'", TextView.class);
    target.personalImg = Utils_2.findRequiredViewAsType(source, R.id.personalcenter_img, "field 'personalImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterAct target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realName = null;
    target.loginAccount = null;
    target.personCode = null;
    target.iDCard = null;
    target.backNumber = null;
    target.personalImg = null;
  }
}
