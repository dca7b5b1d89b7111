/*
 * Binds the four views of InAuditFra from an inflated layout and releases them on unbind. The
 * constructor looks up the list, the refresh frame and the two text views by id, and fails if any
 * of them is missing or has the wrong type. unbind nulls every bound field and its own target, so
 * a second call throws IllegalStateException.
 */
package ui.fragment.PosControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils_2;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import net.fenberix.tobuycompany.R;

public class InAuditFra_ViewBinding implements Unbinder {
    private InAuditFra target;

    @UiThread
    public InAuditFra_ViewBinding(InAuditFra target, View source) {
        this.target = target;

        target.rv = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
        target.ptr = Utils_2.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        // The text views are bound the same way, so a layout without pos_num_text or search_text
        // fails here and not at the first setText.
        target.pos_num_text = Utils_2.findRequiredViewAsType(source, R.id.pos_num_text, "field 'pos_num_text'", TextView.class);
        target.search_text = Utils_2.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InAuditFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind one-shot; a later call hits the null check above.
        this.target = null;

        // All four fields are nulled, so once unbind has run the fragment keeps no reference to
        // the destroyed views.
        target.rv = null;
        target.ptr = null;
        target.pos_num_text = null;
        target.search_text = null;
    }
}
