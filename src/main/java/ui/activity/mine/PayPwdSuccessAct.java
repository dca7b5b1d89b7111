/*
 * Confirmation screen shown under the payment-password title. Its only action, a click on the
 * submit button throttled to one per 500 ms, closes the activity.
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

public class PayPwdSuccessAct extends BaseAct {
    @BindView(R.id.pay_success_submit)
    Button submit;
    
    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_pay_pwd_success);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.lang_pay_pwd), "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Closing the activity returns to whatever is beneath it. The throttle keeps a
                    // double tap from making a second finish call.
                    finish();
                });
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {}
}
