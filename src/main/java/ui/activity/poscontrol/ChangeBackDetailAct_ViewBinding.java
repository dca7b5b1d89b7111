/*
 * Ties the ten TextView fields of ChangeBackDetailAct to views looked up by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view, so it only finds
 * views after setContentView has run; the two-argument form searches any given root. Each
 * findRequiredViewAsType call looks up an id and casts the view to TextView, and the string passed
 * names the field for its error message. unbind nulls every field and works only once.
 */
package ui.activity.poscontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import net.fenberix.tobuycompany.R;

public class ChangeBackDetailAct_ViewBinding implements Unbinder {
  private ChangeBackDetailAct target;

  @UiThread
  public ChangeBackDetailAct_ViewBinding(ChangeBackDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBackDetailAct_ViewBinding(ChangeBackDetailAct target, View source) {
    this.target = target;

    target.peoplename = Utils_2.findRequiredViewAsType(source, R.id.peoplename, "field 'peoplename'", TextView.class);
    target.peoplephone = Utils_2.findRequiredViewAsType(source, R.id.peoplephone, "field 'peoplephone'", TextView.class);
    target.oldamount = Utils_2.findRequiredViewAsType(source, R.id.oldamount, "field 'oldamount'", TextView.class);
    target.changeamount = Utils_2.findRequiredViewAsType(source, R.id.changeamount, "field 'changeamount'", TextView.class);
    target.sn = Utils_2.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.postype = Utils_2.findRequiredViewAsType(source, R.id.postype, "field 'postype'", TextView.class);
    target.creattime = Utils_2.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.status = Utils_2.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The layout id allowbtn fills the field allow_btn, and deallowbtn fills deallow_btn below;
    // ids and field names differ here, unlike the other eight.
    target.allow_btn = Utils_2.findRequiredViewAsType(source, R.id.allowbtn, "field 'allow_btn'", TextView.class);
    target.deallow_btn = Utils_2.findRequiredViewAsType(source, R.id.deallowbtn, "field 'deallow_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBackDetailAct target = this.target;
    // target is set to null on the first call, so a second unbind always throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peoplename = null;
    target.peoplephone = null;
    target.oldamount = null;
    target.changeamount = null;
    target.sn = null;
    target.postype = null;
    target.creattime = null;
    target.status = null;
    target.allow_btn = null;
    target.deallow_btn = null;
  }
}
