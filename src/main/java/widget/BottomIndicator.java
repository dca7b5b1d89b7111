/*
 * Draws a horizontal row of page markers, one per ViewPager page, and highlights the selected one
 * either with a pair of bitmaps or with coloured circles. init reads spacing, radius, colours and
 * optional bitmaps from XML attributes. setUpWithViewPager takes the page count from the adapter
 * and registers a listener that forwards page changes to onPageSelected. It then computes a left
 * offset that centres the row on the screen width and redraws. Bitmap mode is chosen only when
 * both bitmap dimensions are positive; otherwise circles of mRadius are used.
 */
package widget;

import Utils.ScreenUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import net.fenberix.tobuycompany.R;

public class BottomIndicator extends View implements IPagerIndicator {
    private Paint mPaint;
    /**
     * Horizontal space in pixels between adjacent markers, added after each marker's width or
     * diameter.
     */
    private float mGap;
    private float mStartOffset;
    private float mRadius;
    /**
     * Index of the highlighted marker, counted from 0 within mCount; setUpWithViewPager resets it
     * to 0.
     */
    private int mSelectedPosition;
    private int mSelectedColor;
    private int mUnselectedColor;
    private Bitmap mSelectedBitmap;
    private Bitmap mUnSelectedBitmap;
    /**
     * Largest width and height of the two bitmaps, so every slot has the same pitch; both stay 0
     * when no bitmaps are set, which keeps useBitmap false.
     */
    private int mBitmapWidth;
    private int mBitmapHeight;
    private int mCount;

    public BottomIndicator(Context context) {
        this(context, null);
    }

    public BottomIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray attributes = getContext()
                .obtainStyledAttributes(attrs, R.styleable.BottomIndicator);
        mGap = attributes.getDimension(R.styleable.BottomIndicator_bi_interval, ScreenUtil
                .dip2px(getContext(), 6.5f));
        mRadius = attributes.getDimension(R.styleable.BottomIndicator_bi_radius, ScreenUtil
                .dip2px(getContext(), 3));
        mSelectedColor = attributes.getColor(R.styleable.BottomIndicator_bi_selected_color, getResources().getColor(R.color.white));
        mUnselectedColor = attributes.getColor(R.styleable.BottomIndicator_bi_unselected_color, Color.GRAY);

        // A value of -1 means the attribute is absent, and bitmaps load only when both are given,
        // so supplying just one leaves the view in circle mode.
        int selectedId = attributes.getResourceId(R.styleable.BottomIndicator_bi_selected_bitmap, -1);
        int unselectedId = attributes.getResourceId(R.styleable.BottomIndicator_bi_unselected_bitmap, -1);
        if (selectedId != -1 && unselectedId != -1) {
            // The cast requires a plain bitmap resource; any other drawable type throws
            // ClassCastException here.
            mSelectedBitmap = ((BitmapDrawable) getResources().getDrawable
                    (selectedId)).getBitmap();
            mUnSelectedBitmap = ((BitmapDrawable) getResources().getDrawable
                    (unselectedId)).getBitmap();
            mBitmapWidth = Math.max(mSelectedBitmap.getWidth(), mUnSelectedBitmap.getWidth());
            mBitmapHeight = Math.max(mSelectedBitmap.getHeight(), mUnSelectedBitmap.getHeight());
        }
        // The TypedArray must be recycled once all values are read.
        attributes.recycle();

        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the tallest bitmap or the circle diameter plus one pixel; for example, a
        // radius of 3 gives 7.
        if (useBitmap()) {
            setMeasuredDimension(widthMeasureSpec, mBitmapHeight + 1);
        } else {
            setMeasuredDimension(widthMeasureSpec, (int) (mRadius * 2 + 1));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Shifting the canvas by mStartOffset lets the loop place marker 0 at x = 0.
        canvas.translate(mStartOffset, 0);
        for (int i = 0; i < mCount; i++) {
            if (i == mSelectedPosition) {
                if (mSelectedBitmap != null) {
                    // A bitmap's left edge is at i * (mBitmapWidth + mGap), so slots keep an even
                    // pitch even when the two bitmaps differ in width.
                    canvas.drawBitmap(mSelectedBitmap, i * (mBitmapWidth + mGap), 0, mPaint);
                } else {
                    mPaint.setColor(mSelectedColor);
                    // The circle centre is at r(2i+1) + gap*i; with r = 3 and gap = 6.5, marker 2
                    // sits at 15 + 13 = 28.
                    canvas.drawCircle(mRadius * (2 * i + 1) + mGap * i, mRadius, mRadius, mPaint);
                }
            } else {
                if (mUnSelectedBitmap != null) {
                    canvas.drawBitmap(mUnSelectedBitmap, i * (mBitmapWidth + mGap), 0, mPaint);
                } else {
                    mPaint.setColor(mUnselectedColor);
                    canvas.drawCircle(mRadius * (2 * i + 1) + mGap * i, mRadius, mRadius, mPaint);
                }
            }
        }
        canvas.restore();
    }

    public void setUpWithViewPager(ViewPager pager, boolean wheelViewPager) {
        mSelectedPosition = 0;
        if (wheelViewPager) {
            // In wheel mode the adapter has one extra page at each end, so an adapter count of 6
            // gives 4 markers.
            mCount = pager.getAdapter().getCount() - 2;
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    // do nothing
                }

                @Override
                public void onPageSelected(int position) {
                    // The extra pages 0 and mCount+1 leave the highlight unchanged; the real pages
                    // 1 to mCount map to markers 0 to mCount-1.
                    if (position == 0 || position == mCount + 1) {
                        return;
                    }
                    BottomIndicator.this.onPageSelected(position - 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // do nothing
                }
            });
        } else {
            // Without wheel mode, each adapter page maps to the marker with the same index.
            mCount = pager.getAdapter().getCount();
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    // do nothing
                }

                @Override
                public void onPageSelected(int position) {
                    BottomIndicator.this.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // do nothing
                }
            });
        }

        // The offset depends on mCount, so it is recomputed only after the count is set.
        setCanvasStartOffset();
        invalidate();
    }

    private void setCanvasStartOffset() {
        if (useBitmap()) {
            // The offset is half the unused screen width, plus half a pixel; a 1080-pixel screen
            // with 4 circles of radius 3 and a gap of 6.5 gives (1080 - 24 - 19.5 + 1) / 2 =
            // 518.75.
            mStartOffset = (getResources().getDisplayMetrics().widthPixels -
                    (mBitmapWidth * mCount) - mGap * (mCount - 1) + 1) / 2;
        } else {
            mStartOffset = (getResources().getDisplayMetrics().widthPixels - mRadius * 2 * mCount
                    - mGap * (mCount - 1) + 1) / 2;
        }
    }

    private boolean useBitmap() {
        // Both sizes must be positive; a zero-sized bitmap falls back to circle sizing in layout
        // and centring.
        if (mBitmapWidth > 0 && mBitmapHeight > 0) return true;
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the index and requests a redraw; both registered listeners call this method.
        this.mSelectedPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    public Bitmap getmSelectedBitmap() {
        return mSelectedBitmap;
    }

    /**
     * Call this before setUpWithViewPager so that the centring offset uses these bitmap sizes.
     */
    public void setIndicatorBitmap(int selected, int unselectedId) {
        mSelectedBitmap = ((BitmapDrawable) ContextCompat.getDrawable(getContext(), selected)).getBitmap();
        mUnSelectedBitmap = ((BitmapDrawable) ContextCompat.getDrawable(getContext(), unselectedId)).getBitmap();
        mBitmapWidth = Math.max(mSelectedBitmap.getWidth(), mUnSelectedBitmap.getWidth());
        mBitmapHeight = Math.max(mSelectedBitmap.getHeight(), mUnSelectedBitmap.getHeight());
    }

    public Bitmap getmUnSelectedBitmap() {
        return mUnSelectedBitmap;
    }
}
