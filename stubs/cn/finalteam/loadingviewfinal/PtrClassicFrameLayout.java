// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: the classic-header
// pull-to-refresh layout, here the same SwipeRefreshLayout-based PtrFrameLayout.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
