/*
 * Screen for changing the login password. setup injects the presenter and biz and links them. A
 * throttled submit click reads the saved user id from the "ToBuy" preferences and the three
 * trimmed password fields, and hands all four to presenter.setPwd. biz.onDestory runs when the
 * activity is destroyed.
 */
package ui.activity.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.ChangePwdBiz;
import ui.activity.mine.component.DaggerChangePwdComponent;
import ui.activity.mine.contract.ChangePwdContract;
import ui.activity.mine.module.ChangePwdModule;
import ui.activity.mine.presenter.ChangePwdPresenter;

import widget.ClearEditText;

/**
 * 更改登录密码
 */

public class ChangePwdAct extends BaseAct implements ChangePwdContract.View{

    @BindView(R.id.changepass_edit1)
    ClearEditText oldPwd;
    @BindView(R.id.changepass_edit2)
    ClearEditText newPwd;
    @BindView(R.id.changepass_edit3)
    ClearEditText surePwd;
    @BindView(R.id.changepass_but)
    Button submit;

    @Inject
    ChangePwdPresenter presenter;
    @Inject
    ChangePwdBiz biz;

    /**
     * The "ToBuy" preferences are opened in init and read on every submit.
     */
    private SharedPreferences sp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_changepassword);
    }

    @Override
    protected void setup() {
        DaggerChangePwdComponent.builder().changePwdModule(new ChangePwdModule(this)).build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_edit_pwd),"");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        sp = getSharedPreferences("ToBuy",MODE_PRIVATE);
        // Taps within 500 ms of an accepted one are dropped, and the subscription ends with the
        // activity.
        RxView.clicks(submit).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                            // The user id falls back to "0" when none is stored. The fields are
                            // passed as old, new and confirmed password, in that order.
                            presenter.setPwd(sp.getString("id","0"),
                                    oldPwd.getText().toString().trim(),
                                    newPwd.getText().toString().trim(),
                                    surePwd.getText().toString().trim());
                        }
                );

    }
    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }
    @Override
    protected void onNetError(NetErrorEvent event) {

    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestory();
    }
}
