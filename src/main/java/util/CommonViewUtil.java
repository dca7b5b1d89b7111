/*
 * Sets a TextView's four compound drawables from resource ids, resolving each through get and
 * using each drawable's own size for its bounds.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class CommonViewUtil {

    /**
     * 给 TextView 四边设置图标, -1 表示该边不设
     */
    public static void setDarw(TextView view, Context context, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(get(context, left), get(context, top),
                get(context, right), get(context, bottom));
    }

    private static Drawable get(Context context, int res) {
        // For example setDarw(v, c, id, -1, -1, -1) shows only a left icon, since the other three
        // sides get null.
        if (res == -1) {
            return null;
        }
        return ContextCompat.getDrawable(context, res);
    }
}
