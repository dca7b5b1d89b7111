// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: pull to refresh
// on the support library's SwipeRefreshLayout; a pull or autoRefresh calls the listener, onRefreshComplete ends it.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PtrFrameLayout extends SwipeRefreshLayout {
    private OnDefaultRefreshListener listener;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefreshBegin(this);
        });
    }

    public void setOnRefreshListener(OnDefaultRefreshListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    public void autoRefresh(boolean atOnce) {
        setRefreshing(true);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRefreshBegin(this);
        });
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
    }

    /**
     * Does nothing here; the library's version keeps sideways drags from starting a pull.
     */
    public void disableWhenHorizontalMove(boolean disable) {
    }
}
