/*
 * Cycles a single-line TextView through a list of strings. setTipList shows the first at once and
 * posts the runnable next, which advances and reposts itself every INTERVAL ms. Attaching restarts
 * that chain and detaching stops it.
 */
package model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line headline ticker: shows the tips one after another, switching every few seconds while
 * attached to a window.
 */
public class TipView extends TextView {
    private static final long INTERVAL = 3000;

    private List<String> tipList = new ArrayList<>();
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one tip the chain ends here until setTipList or a re-attach posts it
            // again. Example with three tips at index 2: (2 + 1) % 3 = 0, so it wraps back to the
            // first.
            if (tipList.size() > 1) {
                current = (current + 1) % tipList.size();
                setText(tipList.get(current));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public void setTipList(List<String> tips) {
        // Removing the pending callback first keeps a single chain running. The list is copied, so
        // later changes to the caller's list do not show.
        removeCallbacks(next);
        tipList = new ArrayList<>();
        if (tips != null) {
            tipList.addAll(tips);
        }
        current = 0;
        setText(tipList.isEmpty() ? "" : tipList.get(0));
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed before posting, so repeated attaches do not stack two chains.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
