// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: the load-more callback.
package cn.finalteam.loadingviewfinal;

public interface OnLoadMoreListener {
    void loadMore();
}
