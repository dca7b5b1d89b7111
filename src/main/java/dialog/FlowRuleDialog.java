/*
 * Displays one image loaded from a URL passed to newInstance. The URL is kept in the argument
 * Bundle, read in onViewCreated and loaded into rule_iv through GlideApp. The dialog has no
 * buttons or listeners of its own.
 */
package dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

public class FlowRuleDialog extends BaseDialog {


    /**
     * Keeping the URL in the Bundle lets it survive fragment recreation.
     */
    public static FlowRuleDialog newInstance(String url) {
        FlowRuleDialog dialog = new FlowRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_flow_rule, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String imageUrl = "";
        if (getArguments() != null) {
            // Missing arguments or a missing key give an empty string, so Glide never receives
            // null from this path.
            imageUrl = getArguments().getString("url", "");
        }
        ImageView imageView = view.findViewById(R.id.rule_iv);
        // Glide ties this request to the lifecycle of the screen that holds the view.
        GlideApp.with(view).load(imageUrl).into(imageView);
    }
}
