/*
 * Single-line text view whose marquee scrolls without real focus: while enabled it reports itself
 * as focused and is selected, which lets the platform run the marquee without end.
 */
package widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯文字, 不需要获得焦点也会滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    private boolean marqueeEnable = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMarqueeEnable(true);
    }

    public void setMarqueeEnable(boolean enable) {
        marqueeEnable = enable;
        setSingleLine(true);
        if (enable) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee forever.
            setMarqueeRepeatLimit(-1);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
        }
        setSelected(enable);
    }

    @Override
    public boolean isFocused() {
        // When the marquee is disabled, the real focus state is reported again.
        return marqueeEnable || super.isFocused();
    }
}
