/*
 * The Builder appends text pieces into one SpannableStringBuilder and remembers where the last
 * piece began. A color set after an append covers only that piece.
 */
package Utils;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import net.fenberix.tobuycompany.TobuyApplication;

/**
 * 拼接带样式的文字: getBuilder("a").append("b").setForegroundColorId(..).create(), 样式作用于最后一段
 */
public class SpannableUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Index where the most recent append began; setForegroundColor spans from here to the
         * current end.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            // null is appended as empty text, so start then equals the length and a following
            // color span covers nothing.
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // EXCLUSIVE_EXCLUSIVE keeps later appends out of this span. Example:
            // getBuilder("a").append("bc") sets start to 1, so the color covers "bc" at 1..3.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColorId(@ColorRes int colorId) {
            // Resolves the color through TobuyApplication.context, which must be set before this
            // runs.
            return setForegroundColor(ContextCompat.getColor(TobuyApplication.context, colorId));
        }

        public SpannableStringBuilder create() {
            // Returns the builder field itself, so later calls on this Builder still change the
            // returned text.
            return builder;
        }
    }
}
