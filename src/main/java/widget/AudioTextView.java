/*
 * A single-line text view that rotates through a list of items, showing each label and its text
 * joined by two spaces. setmTexts shows the first item at once and, when there are two or more,
 * posts a runnable. That runnable advances the index, slides the new text in from below and posts
 * itself again. Attaching restarts the loop and detaching stops it, and a click goes to the
 * optional listener.
 */
package widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动头条: 每隔 mInterval 毫秒从下往上换成下一条 "标签 文字"
 */
public class AudioTextView extends AppCompatTextView {

    public interface onClickLitener {
        void onClick();
    }

    private List<ADEnity> mTexts = new ArrayList<>();
    private int mInterval = 3000;
    private int mDuration = 500;
    /**
     * Position in mTexts of the item on screen; setmTexts resets it to 0.
     */
    private int index;
    private onClickLitener onClickLitener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (mTexts.isEmpty()) {
                return;
            }
            // The index wraps around: with 3 items it runs 0, 1, 2, 0.
            index = (index + 1) % mTexts.size();
            showCurrent(true);
            // The wait is the display interval plus the animation time, so with the defaults each
            // change starts 3500 ms after the previous one.
            postDelayed(this, mInterval + mDuration);
        }
    };

    public AudioTextView(Context context) {
        this(context, null);
    }

    public AudioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLitener != null) {
                    onClickLitener.onClick();
                }
            }
        });
    }

    public void setFrontColor(int color) {
        setTextColor(color);
    }

    public void setBackColor(int color) {
        setBackgroundColor(color);
    }

    public void setmInterval(int interval) {
        mInterval = interval;
    }

    public void setmDuration(int duration) {
        mDuration = duration;
    }

    public void setmTexts(List<ADEnity> texts) {
        // The caller's list is kept by reference, so later changes the caller makes to it affect
        // the rotation; null becomes an empty list.
        mTexts = texts == null ? new ArrayList<ADEnity>() : texts;
        index = 0;
        removeCallbacks(next);
        if (!mTexts.isEmpty()) {
            showCurrent(false);
            // A single item never rotates, so no callback is posted for it.
            if (mTexts.size() > 1) {
                postDelayed(next, mInterval);
            }
        } else {
            setText("");
        }
    }

    public void setOnClickLitener(onClickLitener listener) {
        onClickLitener = listener;
    }

    private void showCurrent(boolean animate) {
        ADEnity entity = mTexts.get(index);
        setText(entity.getmFront() + "  " + entity.getmBack());
        // Before layout the height is 0 and the text just changes; otherwise it slides up from one
        // full height below over mDuration ms.
        if (animate && getHeight() > 0) {
            Animation in = new TranslateAnimation(0, 0, getHeight(), 0);
            in.setDuration(mDuration);
            startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending callbacks are removed first, so repeated attaches cannot start two loops at
        // once.
        removeCallbacks(next);
        if (mTexts.size() > 1) {
            postDelayed(next, mInterval);
        }
    }
}
