/*
 * Lets the user type a complaint or suggestion and submit it together with the user id saved in
 * preferences. setup injects the presenter and biz through a Dagger component and hands biz to the
 * presenter. init wires the submit button, which passes the trimmed input text to
 * presenter.setInfo. biz is told about the end of the screen in onDestroy.
 */
package ui.activity.mine;

import android.content.Context;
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

import ui.activity.mine.biz.ComplaintBiz;
import ui.activity.mine.component.DaggerComplaintComponent;
import ui.activity.mine.contract.ComplaintContract;
import ui.activity.mine.module.ComplaintModule;
import ui.activity.mine.presenter.ComplaintPresenter;

import widget.ClearEditText;

public class ComplaintAct extends BaseAct implements ComplaintContract.View {
    @BindView(R.id.complaint_edit)
    ClearEditText input;
    @BindView(R.id.complaint_but)
    Button submit;
    @Inject
    ComplaintPresenter presenter;
    @Inject
    ComplaintBiz biz;
    private SharedPreferences sp;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_complaint);
    }

    @Override
    protected void setup() {
        // Must run before presenter or biz is used, since both fields stay null until inject
        // assigns them.
        DaggerComplaintComponent.builder().complaintModule(new ComplaintModule(this)).build().inject(this);
        setToolBar(getResources().getString(R.string.complaintproposal), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The "id" read in the click handler falls back to "0" when none has been saved.
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        // throttleFirst lets the first click in each 500 ms window through and drops the rest, so
        // a double tap submits once; bindToLifecycle ends the subscription with the activity.
        RxView.clicks(submit).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Void aVoid) -> {
            presenter.setInfo(sp.getString("id", "0"), input.getText().toString().trim());
        });
    }


    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells biz the screen is going away, after the base class has run its own teardown.
        biz.onDestory();
    }

}
