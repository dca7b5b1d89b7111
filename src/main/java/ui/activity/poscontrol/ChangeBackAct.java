/*
 * Lets the user change the cashback amount for one item identified by the "sn" intent extra. Setup
 * injects the biz, loads the current amount, the category and the allowed range onto the screen,
 * and then wires up the submit button. On submit the typed amount is checked against the loaded
 * range and, if it passes, sent as JSON together with sn; a true result opens a confirmation
 * dialog. The PosControlMainContract.View callbacks are left empty.
 */
package ui.activity.poscontrol;

import Utils.StringUtils;
import Utils.ToastUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import com.google.gson.Gson;

import event.NetErrorEvent;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.poscontrol.beanmodel.ChangebankDetail;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.component.DaggerPosControlMainComponent;
import ui.activity.poscontrol.contract.PosControlMainContract;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

import widget.dialog.ChangeBankDialog;
import widget.dialog.MyDialog;

public class ChangeBackAct extends BaseAct implements PosControlMainContract.View {


    @Override
    public void showPopWindow() {
    }

    @Override
    public void showFlowRuleDialog(String flowRule) {
    }

    @Override
    public void upDateUI(PosMainBean mainBean) {
    }

    /**
     * Set by DaggerPosControlMainComponent in setup and null before that, so nothing may use it
     * earlier.
     */
    @Inject
    PosControlMainBiz biz;
    @Inject
    PosControlMainPresenter presenter;
    @BindView(R.id.oldmoney)
    TextView oldmoney;
    @BindView(R.id.postype)
    TextView postype;
    @BindView(R.id.showmoney)
    TextView showmoney;
    @BindView(R.id.snnumber)
    TextView snnumber;
    @BindView(R.id.inputmoney)
    EditText inputmoney;
    @BindView(R.id.submit_changebank)
    TextView submit_changebank;
    ChangebankDetail changebankDetail;
    /**
     * Bounds of the allowed amount, filled from the detail response; both stay 0 until that
     * response succeeds.
     */
    int maxMoney;
    int minMoney;
    /**
     * Holds the "sn" extra once setup has run; getStringExtra returns null if the extra is absent.
     */
    String sn = "";

    @Override
    protected void setRoot() {

        setContentView(R.layout.activity_changeback);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void setup() {
        // Injection has to come first, because the lines that follow call biz.
        DaggerPosControlMainComponent
                .builder()
                .posControlMainModule(new PosControlMainModule(this))
                .build()
                .inject(this);
        setToolBar("调整返现", "");
        sn = getIntent().getStringExtra("sn");
        // The query is asynchronous, so the range can still be 0 to 0 when the user presses
        // submit. On failure nothing is shown and the range stays that way.
        biz.queryChangeBankDetail(sn, new BaseBiz.Callback<ChangebankDetail>() {
            @Override
            public void onSuccess(ChangebankDetail obj) {
                oldmoney.setText(StringUtils.getFormatPriceInt("" + obj.getBackAmount()) + "元");
                postype.setText(obj.getCategory());
                maxMoney = obj.getMax();
                minMoney = obj.getMin();
                showmoney.setText("元（可调整范围" + StringUtils.getFormatPriceInt("" + obj.getMin()) + "-" + StringUtils.getFormatPriceInt("" + obj.getMax()) + "元）");
                snnumber.setText(obj.getSn() + "");
            }

            @Override
            public void onFailure(ChangebankDetail obj) {

            }
        });
        submit_changebank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputmoney.getText().toString().length() < 1) {
                    ToastUtil.show(ChangeBackAct.this, "金额不得为空");
                    return;
                }
                int s;
                try {
                    s = Integer.parseInt(inputmoney.getText().toString());
                } catch (NumberFormatException e) {
                    // Only digits that overflow int are too large; anything else is not a whole
                    // number of yuan.
                    ToastUtil.show(ChangeBackAct.this, TextUtils.isDigitsOnly(inputmoney.getText())
                            ? "设置金额不得大于最大返现金额" : "请输入纯数字!");
                    inputmoney.setText("");
                    return;
                }
                // The minimum itself is rejected but the maximum is accepted. With min 10 and max
                // 100, typing 10 fails here, 11 and 100 pass, and 101 fails in the next check.
                // While the range is still 0 to 0, every value fails one of the two checks.
                if (s <= minMoney) {
                    ToastUtil.show(ChangeBackAct.this, "设置金额必须大于最小返现金额");
                    inputmoney.setText("");
                    return;
                }
                if (s > maxMoney) {
                    ToastUtil.show(ChangeBackAct.this, "设置金额不得大于最大返现金额");
                    inputmoney.setText("");
                    return;
                }
                backbean backbean = new backbean();
                backbean.setAmount(inputmoney.getText().toString());
                backbean.setSn(sn);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(backbean));
                biz.submitChangeBack(requestBody, new BaseBiz.Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean obj) {
                        // Only a true result opens the dialog; a false result and onFailure both
                        // leave the screen as it is.
                        if (obj) {
                            // All three dialog callbacks are empty.
                            ChangeBankDialog changeBankDialog=new ChangeBankDialog(ChangeBackAct.this, "", new MyDialog.DialogCallback() {
                                @Override
                                public void OnCancel() {

                                }

                                @Override
                                public void OnConfirm() {

                                }

                                @Override
                                public void OnConfirm1() {

                                }
                            });
                            changeBankDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Boolean obj) {


                    }
                });
            }
        });
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    /**
     * Request payload for the submit call; Gson serializes its sn and amount fields under those
     * names, with amount as a string.
     */
    class backbean {
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        String sn;
        String amount;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent netErrorEvent) {
        super.onNetErrorEvent(netErrorEvent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // biz.onDestory runs after the activity's own teardown. It is the only step these
        // lifecycle overrides add beyond calling the superclass.
        super.onDestroy();
        biz.onDestory();
    }
}
