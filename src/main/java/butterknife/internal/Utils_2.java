package butterknife.internal;

import android.view.View;

/** The name under which the ViewBinding classes call ButterKnife's {@link Utils}. */
public final class Utils_2 {
    private Utils_2() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
