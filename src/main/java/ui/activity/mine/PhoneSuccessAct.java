/*
 * Shows the phone-success screen: setRoot sets its layout, setup sets the toolbar title, and init
 * wires the submit button so a click closes the activity. Network error events go to the base
 * class handler, and onNetError does nothing.
 */
package ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;

public class PhoneSuccessAct extends BaseAct {

    @BindView(R.id.pay_success_submit)
    Button submit;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_phone_success);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.lang_pay_pwd),"");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // throttleFirst keeps only the first click in each 500 ms, so taps 200 ms apart call
        // finish once; bindToLifecycle ties the subscription to the activity.
        RxView.clicks(submit).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v->{
                    finish();
                });
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
