/*
 * Shows a ViewPager's adapter titles as a horizontal scroll strip of TextView tabs. setViewPager
 * must come first, because notifyDataSetChanged reads the pager. It registers a page listener
 * whose scroll callbacks store the position and fractional offset, scroll the strip to center the
 * current tab, and redraw. onDraw draws dividers between tabs and an underline blended between the
 * current and next tab. Page selection recolors the tabs through updateTabStyles, which also
 * rebuilds each tab's layout params for the current IndicatorMode.
 */
package widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏: 按页标题显示标签, 点击切换页面, 下划线跟随页面滑动
 */
public class TabPageIndicator extends HorizontalScrollView {

    public enum IndicatorMode {
        /** 标签平分宽度 */
        MODE_WEIGHT_EXPAND_SAME,
        /** 标签等宽 (取最宽者), 总宽不足时撑满 */
        MODE_NOWEIGHT_EXPAND_SAME
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_WEIGHT_EXPAND_SAME;
    /**
     * currentPosition and currentOffset follow the scroll and drive the underline;
     * selectedPosition is the chosen page and only picks the text color.
     */
    private int currentPosition;
    private float currentOffset;
    private int selectedPosition;
    private int indicatorColor = Color.parseColor("#0099E6");
    private int indicatorHeight;
    private int dividerPadding;
    private int textColor = Color.parseColor("#333333");
    private int textColorSelected = Color.parseColor("#0099E6");
    private int textSize;
    private int tabPadding;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            scrollToChild(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                currentPosition = pager.getCurrentItem();
                currentOffset = 0;
                scrollToChild(currentPosition, 0);
                invalidate();
            }
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the tab container to at least the strip's width, so weighted tabs
        // can expand when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the dividers and underline are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density + 0.5f);
        dividerPadding = (int) (12 * density + 0.5f);
        tabPadding = (int) (16 * density + 0.5f);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        dividerPaint.setColor(Color.parseColor("#1A000000"));
        // The divider is 1px wide at any density.
        dividerPaint.setStrokeWidth(1);
    }

    public void setViewPager(ViewPager pager) {
        // Detaching from the previous pager stops it from driving this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        // notifyDataSetChanged reads the adapter's count and titles, so a pager without an adapter
        // is rejected.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab; call it again after the adapter's pages or titles change. It uses
        // pager directly, so it must come after setViewPager.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes an empty tab.
            addTab(i, title == null ? "" : title);
        }
        selectedPosition = currentPosition = pager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null) {
                    // Changing the page triggers the page listener, which then moves the strip and
                    // the underline.
                    pager.setCurrentItem(position);
                }
            }
        });
        tabsContainer.addView(tab);
    }

    private void updateTabStyles() {
        int count = tabsContainer.getChildCount();
        int maxWidth = 0;
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? textColorSelected : textColor);
            // Measuring with an unspecified spec gives each tab's natural width whatever the
            // container's size; the widest one sets the width in the second mode.
            tab.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            maxWidth = Math.max(maxWidth, tab.getMeasuredWidth());
        }
        for (int i = 0; i < count; i++) {
            View tab = tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp;
            // Example for the second mode: three tabs whose widest is 100px, in a 600px strip,
            // each become 200px because the weight shares out the spare width; if the tabs are
            // wider in total than the strip, it scrolls instead.
            if (indicatorMode == IndicatorMode.MODE_WEIGHT_EXPAND_SAME) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            } else {
                // 等宽; 总宽不足时由 weight 撑满
                lp = new LinearLayout.LayoutParams(maxWidth, LayoutParams.MATCH_PARENT, 1.0f);
            }
            tab.setLayoutParams(lp);
        }
        invalidate();
    }

    private void scrollToChild(int position, float offset) {
        if (position >= tabsContainer.getChildCount()) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        // Centers the tab, offset included, in the visible strip: a tab at left 300 and width 200,
        // in a 600px strip at offset 0.5, gives 300 + 100 - 200 = 200. The left end is clamped at
        // 0, and HorizontalScrollView clamps the right end.
        int target = child.getLeft() + (int) (offset * child.getWidth()) - (getWidth() - child.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            // Draws a divider at the right edge of each tab except the last, inset by
            // dividerPadding at the top and bottom.
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
        // min keeps the index valid if the stored position exceeds the current tab count.
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (currentOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Blends the two tabs linearly: at offset 0.25, with the current tab at 0..200 and the
            // next at 200..400, the underline spans 50..250.
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        indicatorPaint.setColor(indicatorColor);
        // The underline sits at the bottom and is indicatorHeight px tall (2dp by default).
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    /**
     * Mode, text color and size setters restyle the tabs at once; the indicator color and divider
     * padding setters only redraw.
     */
    public void setIndicatorMode(IndicatorMode mode) {
        indicatorMode = mode;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setDividerPadding(int padding) {
        dividerPadding = padding;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabStyles();
    }

    /** 单位 px */
    public void setTextSize(int size) {
        textSize = size;
        updateTabStyles();
    }
}
