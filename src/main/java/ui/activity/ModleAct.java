/*
 * Activity that hosts the profit screen's presenter and biz, showing the activity_login layout
 * under a blue title bar. Both injected fields stay null until setup runs the Dagger component.
 * onDestroy depends on setup having run, because it calls into biz.
 */
package ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import base.BaseAct;

import event.NetErrorEvent;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.component.DaggerProfitComponent;
import ui.activity.profit.contract.ProfitContract;
import ui.activity.profit.module.ProfitModule;
import ui.activity.profit.presenter.ProfitPresenter;
import ui.model.ProfitBean;
import ui.model.ProfitNewBean;

/**
 * Profit view whose update callbacks do nothing. Setup only injects, sets the toolbar title and
 * gives the presenter its biz.
 */
public class ModleAct extends BaseAct implements ProfitContract.View {
    @Override
    public void upDateUI(ProfitBean profitBean) {

    }

    @Inject
    ProfitBiz biz;

    @Override
    public void upDateTopUI(ProfitNewBean profitBean) {

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void setRoot() {
        setTitleBar(R.color.colorBlue);
        setContentView(R.layout.activity_login);
    }

    @Inject
    ProfitPresenter presenter;

    @Override
    protected void setup() {
        // The component is built with a ProfitModule bound to this activity, and inject then fills
        // the presenter and biz fields.
        DaggerProfitComponent.builder()
                .profitModule(new ProfitModule(this))
                .build().inject(this);
        setToolBar(getResources().getString(R.string.lang_day_profit), "");
        // The presenter gets the same biz instance that onDestroy later releases.
        presenter.setBiz(biz);
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        // This only delegates to BaseAct. onNetError below is empty, so network errors get no
        // screen-specific handling.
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
        // biz.onDestory runs after the superclass teardown. It would throw NullPointerException if
        // setup never injected biz.
        biz.onDestory();
    }


}
