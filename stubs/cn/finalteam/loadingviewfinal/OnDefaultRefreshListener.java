// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: the pull-to-refresh callback.
package cn.finalteam.loadingviewfinal;

public abstract class OnDefaultRefreshListener {
    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
