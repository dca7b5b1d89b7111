/*
 * Collects a name and a phone number in two text fields and passes both strings to an
 * OnConfirmListener when confirm is pressed. It takes no arguments, the listener is set with
 * setConfirmListener, and cancel only dismisses. After the dialog starts, its window is sized from
 * 300 and 210 through ScreenUtil.dip2px.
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
import android.widget.EditText;

import net.fenberix.tobuycompany.R;

public class DirectionalAllocationDialog extends BaseDialog {

    private OnConfirmListener mOnConfirmListener;

    /**
     * No arguments are needed, so an empty instance is returned.
     */
    public static DirectionalAllocationDialog newInstance() {
        return new DirectionalAllocationDialog();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        mOnConfirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_directional_allocation, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied after super.onStart so the shown dialog's window exists.
            getDialog().getWindow().setLayout(ScreenUtil.dip2px(300), ScreenUtil.dip2px(210));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields are looked up once and captured by the click lambda below.
        EditText name = view.findViewById(R.id.allocation_name);
        EditText tel = view.findViewById(R.id.allocation_tel);
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (mOnConfirmListener != null) {
                // Text is read at click time and passed as typed, empty strings included; the
                // dialog stays open afterwards.
                mOnConfirmListener.onConfirm(name.getText().toString(), tel.getText().toString());
            }
        });

        // Cancel dismisses without calling the listener.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });

    }
}
