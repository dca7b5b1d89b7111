/*
 * Tracks visibility from three sources: setUserVisibleHint for ViewPager paging, onHiddenChanged
 * for show/hide, and onActivityCreated for the first display. Each time one of them finds the page
 * visible, it calls onVisible, which by default runs lazyLoad.
 */
package base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 懒加载: 页面对用户可见时才调用 lazyLoad (ViewPager 切换或 show/hide)
 */
public abstract class LazyFragment extends BaseFra {

    /** 当前是否对用户可见 */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager may call this before the view exists, so lazyLoad can run before
        // onActivityCreated and must not assume the views are there.
        if (isVisibleToUser) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 视图创建完成后, 若已可见则加载
        if (getUserVisibleHint() && !isHidden()) {
            isVisible = true;
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The page counts as visible only if it is not hidden and its hint is true, so showing a
        // page that ViewPager has marked off-screen still counts as invisible.
        isVisible = !hidden && getUserVisibleHint();
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        // There is no run-once guard, so lazyLoad runs again on every onVisible.
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected abstract void lazyLoad();
}
