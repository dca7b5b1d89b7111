/*
 * Shows one change record, found by the serial number passed in the launching Intent, and lets the
 * receiving side answer it with one of two codes. setup reads the "sn" and "sign" extras and picks
 * the toolbar title from sign. It then asks PosControlMainBiz for the record and fills the
 * requester, phone, serial, category, time, old and new amount and status views in the success
 * callback. The two buttons submit the same serial with code "1" or "2". On a true result each
 * disables both buttons, shows a dialog and posts a HasPushEvent. A HiddenOpenEvent closes the
 * screen.
 */
package ui.activity.poscontrol;

import Utils.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import event.HasPushEvent;
import event.HiddenOpenEvent;
import event.NetErrorEvent;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.beanmodel.ChangebankSearchDetail;
import ui.activity.poscontrol.biz.PosControlMainBiz;

import widget.dialog.ChangeBankallowDialog;
import widget.dialog.ChangeBankdeallowDialog;
import widget.dialog.MyDialog;

public class ChangeBackDetailAct extends BaseAct {

    @BindView(R.id.peoplename)
    TextView peoplename;

    @BindView(R.id.peoplephone)
    TextView peoplephone;

    @BindView(R.id.oldamount)
    TextView oldamount;

    @BindView(R.id.changeamount)
    TextView changeamount;

    @BindView(R.id.sn)
    TextView sn;

    @BindView(R.id.postype)
    TextView postype;

    @BindView(R.id.creattime)
    TextView creattime;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.allowbtn)
    TextView allow_btn;

    @BindView(R.id.deallowbtn)
    TextView deallow_btn;

    PosControlMainBiz biz;

    /**
     * Serial taken from the "sn" extra in setup. The detail query and both submit calls send it,
     * so it must be set before either button can act; getStringExtra replaces the "" default with
     * null when the extra is absent.
     */
    String snNo = "";


    /**
     * 0, which is also the value used when "sign" is missing, selects the first title and status
     * mapping. Any other value selects the second, the only branch that can reveal the two
     * buttons.
     */
    private int msign;

    ChangebankSearchDetail changebankDetail;


    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_changebackdetail);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void setup() {
        biz = new PosControlMainBiz();
        Intent intent = getIntent();
        snNo = intent.getStringExtra("sn");

        msign = intent.getIntExtra("sign", 0);
        if (msign == 0) {
            setToolBar("我发起的", "");
        } else {
            setToolBar("我接收的", "");
        }

        // The views are filled only in onSuccess. The empty onFailure leaves them with whatever
        // the layout gave them.
        biz.queryChangeBankRecordDetail(snNo, new BaseBiz.Callback<ChangebankSearchDetail>() {
            @Override
            public void onSuccess(ChangebankSearchDetail changebackOrderlistbeans) {
                // Each value is joined with "" before use, so a null field is passed on as
                // the text "null", never as a null argument.
                peoplename.setText(changebackOrderlistbeans.getRequesterName() + "");
                peoplephone.setText(changebackOrderlistbeans.getRequestPhone() + "");
                sn.setText(changebackOrderlistbeans.getSn() + "");
                postype.setText(changebackOrderlistbeans.getCategory() + "");
                creattime.setText(changebackOrderlistbeans.getCreateTime() + "");
                // The amount is joined with "" into a string before StringUtils.getFormatPriceInt
                // formats it; the new amount below goes through the same path.
                oldamount.setText(StringUtils.getFormatPriceInt(changebackOrderlistbeans.getSourceAmount() + ""));
                changeamount.setText(StringUtils.getFormatPriceInt(changebackOrderlistbeans.getNewAmount() + ""));

                // Both branches map status codes 1 to 4 to a fixed label and a colour resource. A
                // code outside 1–4 matches no case, so the status view keeps its layout text. The
                // branches differ in the label for code 2 and in showing the buttons.
                if (msign== 0) {
                    switch (changebackOrderlistbeans.getStatus()) {
                        case 1:
                            status.setText("待处理");
                            status.setTextColor(getResources().getColor(R.color.blue_0ca6f0));
                            break;
                        case 2:
                            status.setText("已成功");
                            status.setTextColor(getResources().getColor(R.color.green_189633));
                            break;
                        case 3:
                            status.setText("已拒绝");
                            status.setTextColor(getResources().getColor(R.color.red_fe3333));
                            break;
                        case 4:
                            status.setText("已过期");
                            status.setTextColor(getResources().getColor(R.color.tc_666666));
                            break;
                    }

                } else {
                    switch (changebackOrderlistbeans.getStatus()) {
                        case 1:
                            status.setText("待处理");
                            status.setTextColor(getResources().getColor(R.color.blue_0ca6f0));
                            // The buttons are made visible only here, when sign is non-zero and
                            // the status is 1; for every other case their visibility stays as the
                            // layout sets it.
                            allow_btn.setVisibility(View.VISIBLE);
                            deallow_btn.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            status.setText("已同意");
                            status.setTextColor(getResources().getColor(R.color.green_189633));

                            break;
                        case 3:
                            status.setText("已拒绝");
                            status.setTextColor(getResources().getColor(R.color.red_fe3333));

                            break;
                        case 4:
                            status.setText("已过期");
                            status.setTextColor(getResources().getColor(R.color.tc_666666));

                            break;
                    }


                }
            }

            @Override
            public void onFailure(ChangebankSearchDetail changebankSearchDetail) {

            }
        });


        allow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code "1" for this serial. The screen changes only when the callback
                // reports true; a false result or a failure leaves both buttons enabled, so the
                // user can press again.
                biz.submitChangeBackRecord(snNo, "1", new BaseBiz.Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            ChangeBankallowDialog dialog = new ChangeBankallowDialog(ChangeBackDetailAct.this, "", new MyDialog.DialogCallback() {
                                @Override
                                public void OnConfirm1() {

                                }

                                @Override
                                public void OnCancel() {

                                }

                                @Override
                                public void OnConfirm() {

                                }
                            });
                            // Both buttons are disabled, not just the pressed one, so no second
                            // decision can be sent for the same record from this screen.
                            deallow_btn.setEnabled(false);
                            allow_btn.setEnabled(false);
                            dialog.show();

                            // HasPushAct has a main-thread subscriber for HasPushEvent that
                            // queries by the event's toId, here 1, with the two strings empty.
                            EventBus.getDefault().post(new HasPushEvent(1, "", ""));

                        }
                    }

                    @Override
                    public void onFailure(Boolean aBoolean) {

                    }
                });
            }
        });

        deallow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the other button but with code "2" and the other dialog class.
                biz.submitChangeBackRecord(snNo, "2", new BaseBiz.Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            ChangeBankdeallowDialog dialog = new ChangeBankdeallowDialog(ChangeBackDetailAct.this, "", new MyDialog.DialogCallback() {
                                @Override
                                public void OnConfirm1() {

                                }

                                @Override
                                public void OnCancel() {
                                }

                                @Override
                                public void OnConfirm() {

                                }
                            });
                            deallow_btn.setEnabled(false);
                            allow_btn.setEnabled(false);
                            dialog.show();
                            EventBus.getDefault().post(new HasPushEvent(1, "", ""));

                        }
                    }

                    @Override
                    public void onFailure(Boolean aBoolean) {

                    }
                });


            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // The biz object created in setup is told after the base class has finished its own
        // teardown.
        biz.onDestory();
    }


    /**
     * Delivered on the main thread; any HiddenOpenEvent closes this screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrshdata(HiddenOpenEvent event) {
        finish();
    }
}
