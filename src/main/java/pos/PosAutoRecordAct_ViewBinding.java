/*
 * Binds PosAutoRecordAct's pull-to-refresh frame and record list from the layout by id, and clears
 * them again. Each view is fetched under source through Utils_2.findRequiredViewAsType. unbind
 * nulls both fields and may run only once; a second call throws IllegalStateException.
 */
package pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class PosAutoRecordAct_ViewBinding implements Unbinder {
    private PosAutoRecordAct target;

    @UiThread
    public PosAutoRecordAct_ViewBinding(PosAutoRecordAct target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosAutoRecordAct_ViewBinding(PosAutoRecordAct target, View source) {
        this.target = target;

        target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.rv = Utils_2.findRequiredViewAsType(source, R.id.pushpeople_list, "field 'rv'", RecyclerViewFinal.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosAutoRecordAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptr = null;
        target.rv = null;
    }
}
