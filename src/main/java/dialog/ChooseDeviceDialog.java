/*
 * Shows the device numbers passed to newInstance, each with a checkbox, and reports the checked
 * ones. newInstance stores the list in the argument Bundle. onViewCreated reads it back, inflates
 * one row per entry and keeps mSelectedDevices in step with the checkboxes. The confirm area hands
 * that list to the OnChooseListener given through setChooseListener, so nothing is reported unless
 * one is set first.
 */
package dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class ChooseDeviceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Replaced by an empty list each time onViewCreated runs.
     */
    private List<String> mSelectedDevices;
    private OnChooseListener mOnChooseListener;

    /** Gets the checked devices when the confirm button is pressed. */
    public interface OnChooseListener {
        void onChoose(List<String> devices);
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        mOnChooseListener = chooseListener;
    }

    /**
     * Arguments in a Bundle survive the system recreating the fragment, unlike constructor
     * parameters.
     */
    public static ChooseDeviceDialog newInstance(ArrayList<String> devices) {
        ChooseDeviceDialog chooseDeviceDialog = new ChooseDeviceDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("devices", devices);
        chooseDeviceDialog.setArguments(args);
        return chooseDeviceDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so it happens
        // here, before the view is returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_flow_choose_device, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mSelectedDevices = new ArrayList<>();
        TextView selectedCount = view.findViewById(R.id.selected_count);
        ViewGroup container = view.findViewById(R.id.device_container);
        // A missing Bundle or key leaves this list empty, giving a dialog with no rows instead of
        // a null loop.
        List<String> deviceData = new ArrayList<>();
        if (getArguments() != null) {
            ArrayList<String> devices = getArguments().getStringArrayList("devices");
            if (devices != null) {
                deviceData.addAll(devices);
            }
        }
        for (String deviceItem : deviceData) {
            // Inflated with a null parent, so the row root's XML layout params are not applied
            // before addView.
            View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_choose_device_list, null);
            TextView deviceNo = itemView.findViewById(R.id.device_no);
            AppCompatCheckBox checkBox = itemView.findViewById(R.id.cb);
            deviceNo.setText(deviceItem);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A check adds the number when it is absent; any other change removes one
                // occurrence. For example, checking A then B gives [A, B] and a count of 2;
                // unchecking A leaves [B] and a count of 1.
                if (isChecked && mSelectedDevices.indexOf(deviceItem) < 0) {
                    mSelectedDevices.add(deviceItem);
                } else {
                    mSelectedDevices.remove(deviceItem);
                }
                selectedCount.setText("已选择终端数量：" + mSelectedDevices.size());
            });
            container.addView(itemView);
        }
        // This id comes from com.kf5.sdk's R class, and onClick compares against the same id.
        view.findViewById(com.kf5.sdk.R.id.bottom_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.kf5.sdk.R.id.bottom_layout) {
            // An empty selection only shows a toast and keeps the dialog open.
            if (mSelectedDevices.size() == 0) {
                Toast.makeText(getContext(), "请选择至少一台终端", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mOnChooseListener != null) {
                // The listener receives the dialog's own list, not a copy.
                mOnChooseListener.onChoose(mSelectedDevices);
            }
            dismiss();
        }
    }


}
