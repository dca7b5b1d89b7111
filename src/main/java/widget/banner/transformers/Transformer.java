/*
 * Enum of page-turn effects, each wrapping a ViewPager transformer; its single constant, Default,
 * holds none, which keeps the ordinary slide.
 */
package widget.banner.transformers;

import android.support.v4.view.ViewPager;

/**
 * 轮播图翻页效果
 */
public enum Transformer {
    /** 普通左右滑动 */
    Default(null);

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
