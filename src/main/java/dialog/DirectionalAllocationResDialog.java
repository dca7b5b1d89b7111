/*
 * Same pattern with a different layout. One confirm button calls the OnConfirmListener2 given
 * through setConfirmListener, and the dialog never dismisses itself. Its window takes a size from
 * 300 and 120 once started.
 */
package dialog;

import Utils.ScreenUtil;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.fenberix.tobuycompany.R;

public class DirectionalAllocationResDialog extends BaseDialog {

    private OnConfirmListener2 mOnConfirmListener;

    /**
     * Returns a bare instance with no arguments.
     */
    public static DirectionalAllocationResDialog newInstance() {
        return new DirectionalAllocationResDialog();
    }

    public void setConfirmListener(OnConfirmListener2 confirmListener) {
        mOnConfirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_directional_allocationres, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Done after the parent's onStart has shown the dialog, so getWindow is usable.
            getDialog().getWindow().setLayout(ScreenUtil.dip2px(300), ScreenUtil.dip2px(120));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog stays open after confirm unless the listener closes it.
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onConfirm();
            }
        });

    }
}
