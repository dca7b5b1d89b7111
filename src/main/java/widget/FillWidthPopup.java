/*
 * QMUI popup that uses its own root layout and whose window spans the full width while its height
 * wraps its content.
 */
package widget;

import android.content.Context;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import net.fenberix.tobuycompany.R;

public class FillWidthPopup extends QMUIPopup {
    public FillWidthPopup(Context context) {
        super(context);
    }

    public FillWidthPopup(Context context, int animStyle) {
        super(context, animStyle);
    }

    @Override
    protected void onShowConfig() {
        // The base configuration runs first, so the width and height set here replace whatever
        // values it set.
        super.onShowConfig();
        mWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getRootLayout() {
        return R.layout.popup_root_fill_width;
    }
}
