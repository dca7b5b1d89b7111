/*
 * A menu fragment with two rows, each of which opens PosRecordActivity: the first row passes type
 * "1" and the second passes type "2". The root view is inflated once and reused across
 * onCreateView calls.
 */
package net.fenberix.tobuycompany;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

public class Fragment1_businessmanagement extends Fragment {
    private RelativeLayout businessmanagment_relat1;
    private RelativeLayout businessmanagment_relat2;
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls reuse the cached view along
        // with its state.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_businessmanagement, container, false);
        }
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned.
        ViewGroup vg = (ViewGroup) mRootView.getParent();
        if (vg != null) {
            vg.removeView(mRootView);
        }
        businessmanagment_relat1 = (RelativeLayout) mRootView.findViewById(R.id.businessmanagment_relat1);
        businessmanagment_relat2 = (RelativeLayout) mRootView.findViewById(R.id.businessmanagment_relat2);

        // Listeners are set on every call, replacing the earlier ones on the same views.
        businessmanagment_relat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragment1_businessmanagement.this.getActivity(), PosRecordActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        businessmanagment_relat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragment1_businessmanagement.this.getActivity(), PosRecordActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        return mRootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports page timing to MobclickAgent against the host activity, paired with onPause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
