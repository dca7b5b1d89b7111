// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: a RecyclerView that
// calls the load-more listener when it is scrolled to its last item while more is allowed, and reports item taps.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewFinal extends RecyclerView {
    private OnLoadMoreListener loadMoreListener;
    private HeaderAndFooterRecyclerViewAdapter.OnItemClickListener itemClickListener;
    private boolean hasLoadMore;
    private boolean loadingMore;

    public RecyclerViewFinal(Context context) {
        this(context, null);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) checkLoadMore();
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (itemClickListener == null || view.hasOnClickListeners()) return;
                view.setOnClickListener(v -> {
                    ViewHolder holder = getChildViewHolder(v);
                    int position = holder == null ? NO_POSITION : holder.getAdapterPosition();
                    if (itemClickListener != null && position != NO_POSITION) {
                        itemClickListener.onItemClick(holder, position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void checkLoadMore() {
        if (!hasLoadMore || loadingMore || loadMoreListener == null || getAdapter() == null) return;
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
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

    /**
     * Does nothing: this stub has no load-more footer, while LoadingViewFinal's RecyclerViewFinal
     * hides its footer once no more can load.
     */
    public void setNoLoadMoreHideView(boolean hide) {
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
