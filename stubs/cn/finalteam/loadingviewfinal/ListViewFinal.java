// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: a ListView that calls
// the load-more listener when its last row comes into view while more is allowed.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class ListViewFinal extends ListView {
    private OnLoadMoreListener loadMoreListener;
    private boolean hasLoadMore;
    private boolean loadingMore;

    public ListViewFinal(Context context) {
        this(context, null);
    }

    public ListViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Only the listener is called; unlike LoadingViewFinal's ListViewFinal, no
                // load-more footer view is added or updated here.
                if (hasLoadMore && !loadingMore && loadMoreListener != null && total > 0 && first + visible >= total) {
                    loadingMore = true;
                    loadMoreListener.loadMore();
                }
            }
        });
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
