/*
 * Binds the two list views of ChangebackRecordOtherFra from an inflated layout and clears them
 * again on unbind. The constructor looks up rv and ptr by id and fails if either is missing or has
 * the wrong type. unbind nulls both fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class ChangebackRecordOtherFra_ViewBinding implements Unbinder {
    private ChangebackRecordOtherFra target;

    @UiThread
    public ChangebackRecordOtherFra_ViewBinding(ChangebackRecordOtherFra target, View source) {
        this.target = target;

        // The quoted field name goes into the error message when the id is missing or the view is
        // not of the given type.
        target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerViewFinal.class);
        target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangebackRecordOtherFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind one-shot: a repeat call hits the null
        // check above.
        this.target = null;

        target.rv = null;
        target.ptr = null;
    }
}
