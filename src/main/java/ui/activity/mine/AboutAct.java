/*
 * Shows the about screen. setRoot inflates the layout, setup titles the toolbar, and init writes
 * the app version into aboutusTxt with a leading "V". Network errors go to the base class, and the
 * onNetError hook does nothing.
 */
package ui.activity.mine;

import Utils.CheckPhoneNumberUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import event.NetErrorEvent;

import net.fenberix.tobuycompany.R;

public class AboutAct extends BaseAct {

    @BindView(R.id.aboutus_txt)
    TextView aboutusTxt;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_aboutus);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.aboutus),"");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // If getVersion returns 1.2, the text reads "V1.2".
        aboutusTxt.setText("V"+ CheckPhoneNumberUtils.getVersion(AboutAct.this));
    }
    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }
    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
