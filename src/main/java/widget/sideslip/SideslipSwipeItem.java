/*
 * Turns a FrameLayout into a swipeable row: a ViewDragHelper drags the last child (the surface)
 * sideways to reveal the child before it (the menu). The drag distance is the menu's measured
 * width. The surface is held between its closed left, which is paddingLeft, and its open left,
 * which lies to the left for a Right edge and to the right for a Left edge. Touches reach the
 * helper only when a menu exists. In PullOut mode each move lays the menu out again, and when the
 * helper goes idle, settled() stores the open flag and notifies listeners. open() and close()
 * animate through the same helper, and computeScroll drives the animation frames.
 */
package widget.sideslip;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单项: 最后一个子 View 是内容 (surface), 它前面一个是菜单 (bottom).
 * 按 DragEdge (左/右) 拖动内容露出菜单, ShowMode 决定菜单是铺在下面还是跟着拉出来.
 */
public class SideslipSwipeItem extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private final List<SideslipListener> listeners = new ArrayList<>();
    private DragEdge dragEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    /**
     * Reflects the last settled position, not a drag in progress; onLayout uses it to put the
     * surface back after a relayout.
     */
    private boolean open;
    /**
     * Set when the surface is captured. It makes settled() send onOpen or onClose even when the
     * state did not change, so each drag start gets a matching end event.
     */
    private boolean dragging;

    public SideslipSwipeItem(Context context) {
        this(context, null);
    }

    public SideslipSwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragEdge(DragEdge dragEdge) {
        // Any value other than Left, null included, is stored as Right.
        this.dragEdge = dragEdge == DragEdge.Left ? DragEdge.Left : DragEdge.Right;
        requestLayout();
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void addSwipeListener(SideslipListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SideslipListener listener) {
        listeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    /** 内容在打开状态时的 left */
    private int openLeft() {
        // Example: with paddingLeft 0 and a 200px menu, the open left is -200 for the Right edge
        // (the surface slides left) and 200 for the Left edge.
        return getPaddingLeft() + (dragEdge == DragEdge.Right ? -getDragDistance() : getDragDistance());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places the children by FrameLayout rules; the surface is then moved sideways to
        // match the open flag, keeping the top and bottom that super gave it.
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View menu = getBottomView();
        if (surface == null || menu == null) {
            return;
        }
        int surfaceLeft = open ? openLeft() : getPaddingLeft();
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        layoutMenu(surface, menu);
    }

    private void layoutMenu(View surface, View menu) {
        int width = menu.getMeasuredWidth();
        int menuLeft;
        if (showMode == ShowMode.PullOut) {
            // In PullOut the menu sits against the surface's trailing edge and moves with it; e.g.
            // a surface opened to -200 with width 1080 ends at 880, so the menu spans 880..1080.
            // Otherwise the menu stays fixed at the container's right or left edge inside the
            // padding.
            menuLeft = dragEdge == DragEdge.Right ? surface.getRight() : surface.getLeft() - width;
        } else {
            menuLeft = dragEdge == DragEdge.Right ? getWidth() - getPaddingRight() - width : getPaddingLeft();
        }
        menu.layout(menuLeft, menu.getTop(), menuLeft + width, menu.getBottom());
    }

    public void open() {
        slideTo(openLeft());
    }

    public void close() {
        slideTo(getPaddingLeft());
    }

    private void slideTo(int left) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) {
            return;
        }
        // smoothSlideViewTo returns true when the surface must move; frames then come from
        // computeScroll and settled() runs once the helper turns idle. A false result means the
        // surface is already at the target, so the state is settled at once.
        if (dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            settled();
        }
    }

    private void settled() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // Any position away from paddingLeft counts as open; a release always settles the surface
        // at one of the two ends.
        boolean nowOpen = surface.getLeft() != getPaddingLeft();
        if (nowOpen != open || dragging) {
            open = nowOpen;
            // Iterates over a copy so a listener can add or remove listeners during its callback.
            for (SideslipListener l : new ArrayList<>(listeners)) {
                if (open) {
                    l.onOpen(this);
                } else {
                    l.onClose(this);
                }
            }
        }
        dragging = false;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the animation one step; posting another frame keeps it
        // running until the step reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Without a menu there is nothing to drag, so touches behave as in a plain FrameLayout.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returns true to keep receiving the rest of the gesture.
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the surface can be captured, and only when a menu exists.
            return child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper start a drag even over surface children that handle
            // clicks; with no menu the range is 0.
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int min = Math.min(getPaddingLeft(), openLeft());
            int max = Math.max(getPaddingLeft(), openLeft());
            // Holds left inside the range between the two ends; e.g. with min -200 and max 0, a
            // left of -250 becomes -200.
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Returning the current top keeps the surface from moving vertically.
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Once the surface is captured, the parent list must not take the gesture over as a
            // vertical scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The guard sends the start events once per gesture until settled() resets dragging.
            if (!dragging) {
                dragging = true;
                for (SideslipListener l : new ArrayList<>(listeners)) {
                    if (open) {
                        l.onStartClose(SideslipSwipeItem.this);
                    } else {
                        l.onStartOpen(SideslipSwipeItem.this);
                    }
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View menu = getBottomView();
            if (menu != null && showMode == ShowMode.PullOut) {
                // Only PullOut needs the menu to follow the surface; otherwise the menu stays
                // fixed.
                layoutMenu(changedView, menu);
            }
            for (SideslipListener l : new ArrayList<>(listeners)) {
                // Offsets are relative to the padding, e.g. -120 after a drag of 120px to the
                // left.
                l.onUpdate(SideslipSwipeItem.this, left - getPaddingLeft(), top - getPaddingTop());
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SideslipListener l : new ArrayList<>(listeners)) {
                l.onHandRelease(SideslipSwipeItem.this, xvel, yvel);
            }
            int moved = Math.abs(releasedChild.getLeft() - getPaddingLeft());
            // For the Right edge, a leftward fling (negative xvel) means opening; for the Left
            // edge, a rightward fling does.
            boolean towardOpen = dragEdge == DragEdge.Right ? xvel < 0 : xvel > 0;
            // Any nonzero velocity decides the direction. Only a still release uses the halfway
            // rule: with a 200px menu, moving 120px (more than 100) opens and moving 80px closes.
            boolean openIt = xvel != 0 ? towardOpen : moved > getDragDistance() / 2;
            dragHelper.settleCapturedViewAt(openIt ? openLeft() : getPaddingLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SideslipSwipeItem.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // The helper goes idle both after a released drag settles and after an open() or
                // close() animation, so settled() updates the flag in every case.
                settled();
            }
        }
    }
}
