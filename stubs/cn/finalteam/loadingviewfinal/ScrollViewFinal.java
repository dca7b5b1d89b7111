// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: a ScrollView that calls
// the load-more listener when scrolled to its bottom while more is allowed.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewFinal extends ScrollView {
    private OnLoadMoreListener loadMoreListener;
    private boolean hasLoadMore;
    private boolean loadingMore;

    public ScrollViewFinal(Context context) {
        super(context);
    }

    public ScrollViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t > oldt && getChildCount() > 0 && t + getHeight() >= getChildAt(0).getBottom()
                && hasLoadMore && !loadingMore && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.loadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
    }
}
