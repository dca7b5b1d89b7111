/*
 * QMUI popup that keeps the base behaviour and only swaps in the dark root layout.
 */
package widget;

import android.content.Context;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import net.fenberix.tobuycompany.R;

public class DarkPopup extends QMUIPopup {
    public DarkPopup(Context context) {
        super(context);
    }

    public DarkPopup(Context context, int animStyle) {
        super(context, animStyle);
    }


    @Override
    protected int getRootLayout() {
        return R.layout.popup_root_dark;
    }
}
