/*
 * Asks the user to confirm a partner name supplied through newInstance. The name travels in the
 * argument Bundle and is shown in partner_name. Confirm calls the OnConfirmListener2 set through
 * setConfirmListener, while cancel only dismisses. Once the dialog starts, its window is given a
 * fixed size from 270 and 150.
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
import android.widget.TextView;

import net.fenberix.tobuycompany.R;

public class ConfirmPartnerDialog extends BaseDialog {

    private OnConfirmListener2 mOnConfirmListener;

    /**
     * The name goes into the argument Bundle so it is still there if the fragment is recreated.
     */
    public static ConfirmPartnerDialog newInstance(String partnerName) {
        ConfirmPartnerDialog dialog = new ConfirmPartnerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("partnerName", partnerName);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setConfirmListener(OnConfirmListener2 onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before content is set, which is why it is done
        // before inflating.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_confirm_partner, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sized after super.onStart, once the dialog exists; ScreenUtil.dip2px is applied to
            // 270 and 150 before they become width and height.
            getDialog().getWindow().setLayout(ScreenUtil.dip2px(270), ScreenUtil.dip2px(150));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays empty without arguments; a Bundle lacking the key yields null, which setText shows
        // as empty text.
        String partnerName = "";
        if (getArguments() != null) {
            partnerName = getArguments().getString("partnerName");
        }
        // Confirm does not dismiss, so the dialog stays open unless the listener closes it.
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onConfirm();
            }
        });

        // Cancel closes the dialog without notifying the listener.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
        TextView partner = view.findViewById(R.id.partner_name);
        partner.setText(partnerName);
    }
}
