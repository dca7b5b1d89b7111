/*
 * Runs the withdrawal screen that moves a balance to a bank card. The screen works in one of three
 * modes, read from the launching intent. init reads that mode and any card passed in, wires
 * throttled clicks to the injected presenter, and starts a pull-to-refresh load of the withdrawal
 * info. onResume reloads the card list and the balance. The contract View callbacks (upDateUI,
 * upDateMoneyUI, upDateInfo, showPwd, showAddPwd, showEdit, successJump) let the presenter fill
 * the form and step through the password or SMS-code dialogs. The chosen card (bankNum, bankName,
 * bankId) and type are shared by all of these steps, and presenter must be injected by setup
 * before any of them runs.
 */
package ui.activity.mine;

import Bean.GetBankcardBean;

import Utils.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.ScrollViewFinal;

import com.jakewharton.rxbinding.view.RxView;

import event.BankCardEvent;
import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import ui.activity.mine.biz.ReturnIncomeBiz;
import ui.activity.mine.component.DaggerReturnIncomeComponent;
import ui.activity.mine.contract.ReturnIncomeContract;
import ui.activity.mine.module.ReturnIncomeModule;
import ui.activity.mine.presenter.ReturnIncomePresenter;
import ui.model.AccountMoneyInfo;
import ui.model.WithDrawInfo;

import util.AlertUtils;
import util.CommonViewUtil;
import util.ToastUtils;

import widget.alertview.AlertView1;
import widget.alertview.OnItemClickListener;
import widget.dialog.InputPwdDialog;
import widget.dialog.MyDialog;
import widget.dialog.SetPwdDialog;
import widget.dialog.TiShiDialog;

/**
 * Function:提现
 */
public class ReturnIncomeAct extends BaseAct implements ReturnIncomeContract.View {

    /**
     * The view fields below are assigned by ReturnIncomeAct_ViewBinding from the layout set in
     * setRoot and set back to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.needsx)
    TextView needsx;//查看提现规则
    @BindView(R.id.returnofincome_txt1)
    TextView cardName;//银行卡名
    @BindView(R.id.returnofincome_relati)
    RelativeLayout cardLayout;//选择银行卡布局
    @BindView(R.id.returnofincome_edit)
    EditText input;//输入提现金额
    @BindView(R.id.returnofincome_txt2)
    TextView totalMoeny;//显示用户余额
    @BindView(R.id.returnofincome_but)
    Button submit;//提交按钮
    @BindView(R.id.return_income_money_limit)
    TextView moneyLimit;//单笔限额和每日限次
    @BindView(R.id.return_income_money_time)
    TextView moneyTime;//提现截至时间
    @BindView(R.id.tixiantimetxt)
    TextView tixiantimetxt;//收益时间
    @BindView(R.id.return_income_buy)
    TextView buy;//去购买
    @BindView(R.id.sv)
    ScrollViewFinal sv;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptr;

    /**
     * Gates submission in mode "2"; only upDateInfo sets it, so a submit click in that mode does
     * nothing until the info has arrived with the switch set to "on".
     */
    boolean isWithDraw = false;
    /**
     * Assigned in onResume; showWithdrawConfirmDialog reads the user id from it, so that dialog
     * needs onResume to have run first.
     */
    private SharedPreferences sp;
    /**
     * The selected card starts empty and is filled from the intent card, a BankCardEvent or
     * upDateUI; it is sent to the presenter unchanged on every submit.
     */
    private String bankNum = "";
    private String bankName = "";
    private String bankId = "";
    /**
     * Read from preferences on each resume with "" as the default; showEdit shows only its last
     * four digits.
     */
    private String phoneNumber;
    /**
     * The three dialog fields are created lazily on first use and then reused, so their callbacks
     * read the current form values each time they fire.
     */
    private SetPwdDialog setPwdDialog;
    private InputPwdDialog inputPwdDialog;
    private TiShiDialog tiShiDialog;
    long current, zero, nine, sevenTeen;
    int week;
    /**
     * Code field inside the SMS dialog; it is non-null only after showEdit has built that dialog,
     * and closeKeyboard depends on that.
     */
    EditText etName;
    private InputMethodManager imm;
    /**
     * Built once by showEdit; later calls only show it again.
     */
    AlertView1 mAlertViewExt;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_return_income);
    }

    @Override
    protected void setup() {
        // Builds the component with a module that holds this view and injects presenter and biz;
        // the presenter then gets the biz, so no presenter call may come before this.
        DaggerReturnIncomeComponent.builder()
                .returnIncomeModule(new ReturnIncomeModule(this))
                .build().inject(this);
        presenter.setBiz(biz);
    }

    @Inject
    ReturnIncomePresenter presenter;
    @Inject
    ReturnIncomeBiz biz;
    /**
     * Card passed in under "data"; when present it takes priority, because upDateUI only fills a
     * card while this is null.
     */
    GetBankcardBean.DataBean.ItemsBean itemsBean;
    /**
     * The only option of the ShowDialog action sheet; position 0 opens the withdrawal record list.
     */
    String[] infoStr = new String[]{"提现记录"};
    /**
     * Mode code compared by string everywhere below: "1", "4", or any other value, which the
     * screen treats like mode "2".
     */
    String type = "1";

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        setKeyboard();
        //type=1,是普通提现;type=2,是返现提现；type=4,是推荐者奖励提现；默认是普通提现
        type = StringUtils.isNullOrEmpty(getIntent().getStringExtra("dataString")) ? "1" : getIntent().getStringExtra("dataString");
        // A missing extra leaves this null, and the card then comes from upDateUI or a
        // BankCardEvent instead.
        itemsBean = (GetBankcardBean.DataBean.ItemsBean) getIntent().getSerializableExtra("data");
        CommonViewUtil.setDarw(needsx, this, R.mipmap.present_record, -1, -1, -1);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each pull, and the autoRefresh below, asks the presenter for withdrawal info;
        // refreshComplete is the view method that stops the spinner.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getWithDraw(true);
            }
        });
        // Starts the first load at once without waiting for a user pull.
        ptr.autoRefresh();

        buy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        buy.getPaint().setAntiAlias(true);//抗锯齿
        // Modes "1" and "4" hide the deadline line. Any other code gets the cash-back title and
        // starts with submit greyed out and disabled until upDateInfo enables it.
        if (type.equals("1")) {
            setToolBar(getResources().getString(R.string.myincome5), "");
            moneyTime.setVisibility(View.INVISIBLE);
            tixiantimetxt.setText("");
        } else if (type.equals("4")) {
            setToolBar(getResources().getString(R.string.myincome6), "");
            moneyTime.setVisibility(View.INVISIBLE);
        } else {
            setToolBar(getResources().getString(R.string.myincome4), "");
            submit.setBackgroundResource(R.drawable.btn_bg_9a9a9a);
            submit.setEnabled(false);

        }
        if (itemsBean != null) {
            // The label is the bank name followed by the last four digits, e.g. a number ending
            // 6789 shows as "Bank(6789)"; substring throws StringIndexOutOfBoundsException for
            // numbers shorter than four characters.
            cardName.setText(itemsBean.getBank() + "(" + itemsBean.getBankNo().substring(itemsBean.getBankNo().length() - 4, itemsBean.getBankNo().length()) + ")");
            bankNum = itemsBean.getBankNo();
            bankName = itemsBean.getBank();
            bankId = itemsBean.getId();
        }

        // throttleFirst keeps only the first click in each 500 ms window, and bindToLifecycle ties
        // the subscription to this activity's lifecycle; the same pattern repeats for the other
        // buttons.
        RxView.clicks(needsx)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)//防止重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toShowInfo();

                    }
                });
        // Opens card selection through the presenter; a card chosen elsewhere reaches this screen
        // through registerSelectCard.
        RxView.clicks(cardLayout)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)//防止重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toCardList();
                    }
                });

        RxView.clicks(submit)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)//防止重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Modes "1" and "4" always go to getPwdInfo, and mode "2" only when
                        // isWithDraw is set; any other code ignores the click. The amount is sent
                        // as trimmed text with no check here.
                        if (type.equals("1")) {
                            presenter.getPwdInfo(input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type);
                        } else if (type.equals("4")) {//推荐提现
                            presenter.getPwdInfo(input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type);
                        } else if (type.equals("2")) {
                            if (isWithDraw) {
                                presenter.getPwdInfo(input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type);
                            }
                        }
                    }
                });
        // Underlined link that hands off to the presenter's buy flow.
        RxView.clicks(buy)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)//防止重复点击
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toBuy();
                    }
                });

    }

    @Override
    public void loadMoreComplete() {
        sv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean flag) {
        // Passes false whatever flag holds, so the scroll view never offers load-more.
        sv.setHasLoadMore(false);
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    /**
     * Delivered on the main thread, so views are updated directly. A null bean is ignored, and a
     * non-null one replaces any card from the intent or upDateUI, using the same label format as
     * init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSelectCard(BankCardEvent event) {

        if (event.getBean() != null) {
            cardName.setText(event.getBean().getBank() + "(" + event.getBean().getBankNo().substring(event.getBean().getBankNo().length() - 4, event.getBean().getBankNo().length()) + ")");
            bankNum = event.getBean().getBankNo();
            bankName = event.getBean().getBank();
            bankId = event.getBean().getId();

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so returning from another screen reloads the cards and the
            // balance. The catch swallows any failure and leaves the form as it was.
            sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
            phoneNumber = sp.getString("phonenumber", "");
            //获取用户银行卡列表
            presenter.getUserCard();
            //获取用户余额
            presenter.getMoneyInfo();
        } catch (Exception e) {
        }
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent netErrorEvent) {
        // Only delegates to the base class.
        super.onNetErrorEvent(netErrorEvent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Left empty, so this screen adds no handling of its own for network errors.
     */
    @Override
    protected void onNetError(NetErrorEvent event) {


    }

    @Override
    public void upDateUI(GetBankcardBean.DataBean.ItemsBean bean) {
        try {
            if (!TextUtils.isEmpty(bean.getBankNo())) {
                if (itemsBean == null) {
                    if (StringUtils.isNullOrEmpty(bankNum) || StringUtils.isNullOrEmpty(bankName)) {
                        cardName.setText(bean.getBank() + "(" + bean.getBankNo().substring(bean.getBankNo().length() - 4, bean.getBankNo().length()) + ")");
                        bankNum = bean.getBankNo();
                        bankName = bean.getBank();
                        bankId = bean.getId();
                    }
                }
            }
        } catch (Exception e) {
        }


    }

    @Override
    public void upDateMoneyUI(AccountMoneyInfo info) {
        try {
            if (type.equals("1")) {
                totalMoeny.setText("当前余额 ¥" + StringUtils.getFormatPrice(info.getDividedTotal()));

            } else if (type.equals("4")) {
                // Mode "4" uses the recommend amount for both the current and the withdrawable
                // figure.
                Spanned htmlSpan = Html.fromHtml("当前余额 ¥" + StringUtils.getFormatPrice(info.getRecommendAmount()) + "，<font color=#FF2F2F>可提现余额 ¥" + StringUtils.getFormatPrice(info.getRecommendAmount()) + "</font>");
                totalMoeny.setText(htmlSpan);

            } else {
                Spanned htmlSpan = Html.fromHtml("当前余额 ¥" + StringUtils.getFormatPrice(info.getReturnTotal()) + "，<font color=#FF2F2F>可提现余额 ¥" + StringUtils.getFormatPrice(info.getReturnAvailableAmount()) + "</font>");
                totalMoeny.setText(htmlSpan);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void ShowDialog() {
        AlertUtils.checkInfo(this, new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int position) {
                if (position == 0) {
                    presenter.toWithDrawList();
                }
            }
        }, "请选择操作", infoStr).show();
    }

    @Override
    public void successJump(String money, String card) {
        if (null != inputPwdDialog && inputPwdDialog.isShowing()) {
            inputPwdDialog.dismiss();
        }
        Intent i = new Intent(this, ForwardAct.class);
        i.putExtra("money", money);
        i.putExtra("card", card);
        startActivity(i);
        finish();
    }

    /**
     * Confirmation dialog whose first button submits with the stored user id ("0" if none is
     * stored); sp must already be assigned by onResume.
     */
    private void showWithdrawConfirmDialog() {
        AlertUtils.showInfo(this, new AlertUtils.AlertViewControl() {
            @Override
            public void onItemClickListener(int position) {
                if (position == 0) {
                    presenter.toWithDraw(sp.getString("id", "0"), input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type);
                }
            }
        }, "提示", "您正在进行提示操作").show();
    }

    /**
     * Builds the SMS-code dialog once. The hint uses the last four digits when the stored number
     * is longer than four characters, e.g. one ending 5678 gives "5678"; otherwise it shows a
     * generic login-phone text. The hint is fixed at the first call.
     */
    @Override
    public void showEdit() {
        if (mAlertViewExt == null) {
            String phone;
            if (phoneNumber.length() > 4) {
                phone = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
            } else {
                phone = "登录手机号";
            }
            //alertView扩展布局，可自定义更多内容，在Alert样式下有效
            mAlertViewExt = new AlertView1("短信验证码", "已向您的尾号" + phone + "的手机发送验证码", "取消", null, new String[]{"确定"}, this, AlertView1.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // The keyboard is closed before any button is handled. An empty code shows a
                    // toast and returns early, so the dialog stays open for another try.
                    closeKeyboard();
                    if (position == 0) {
                        if (StringUtils.isNullOrEmpty(etName.getText().toString().trim())) {
                            ToastUtils.shortToast("请输入验证码");
                            return;
                        }
                        presenter.toWithDraw(input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type, etName.getText().toString().trim());
                    }
                    // Any other button, and a successful submit, closes the dialog.
                    mAlertViewExt.dismiss();
                }
            });
            // The extension form is attached after the dialog is constructed; etName is set here
            // before the dialog can be shown or clicked.
            ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form, null);
            etName = (EditText) extView.findViewById(R.id.etName);
            etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //输入框出来则往上移动
                    boolean isOpen = imm.isActive();
                    // Raises the dialog by 120 while the input method is active and the field has
                    // focus, and puts it back at 0 otherwise.
                    mAlertViewExt.setMarginBottom(isOpen && hasFocus ? 120 : 0);
                }
            });
            mAlertViewExt.addExtView(extView);
        }
        mAlertViewExt.show();
    }

    @Override
    public void showAddPwd() {
        if (setPwdDialog == null) {
            setPwdDialog = new SetPwdDialog(this, "", new MyDialog.DialogCallback() {
                @Override
                public void OnConfirm() {
                    presenter.toAddPwd();
                    if (null != setPwdDialog && setPwdDialog.isShowing()) {
                        setPwdDialog.dismiss();
                    }
                }

                @Override
                public void OnConfirm1() {

                }

                @Override
                public void OnCancel() {

                }
            });
        }

        setPwdDialog.show();

    }


    @Override
    public void showPwd() {
        if (type.equals("1")) {
            if (tiShiDialog == null) {
                tiShiDialog = new TiShiDialog(this, new MyDialog.DialogCallback() {
                    @Override
                    public void OnConfirm() {
                        tiShiDialog.dismiss();
                        showPwdDialog();
                    }

                    @Override
                    public void OnConfirm1() {
                        if (null != tiShiDialog && tiShiDialog.isShowing()) {
                            tiShiDialog.dismiss();
                        }
                    }

                    @Override
                    public void OnCancel() {

                    }
                });
            }
            // Refreshed on every call because the notice dialog is reused.
            tiShiDialog.initmoney(input.getText().toString());
            tiShiDialog.show();

        } else {
            showPwdDialog();
        }
    }

    /**
     * The password must be exactly six characters, otherwise a message is shown. A valid entry
     * goes to the presenter with the form values, and the dialog stays open until successJump
     * closes it. The secondary button switches to setting a password instead.
     */
    private void showPwdDialog() {
        if (inputPwdDialog == null) {
            inputPwdDialog = new InputPwdDialog(this, new MyDialog.DialogCallback() {
                @Override
                public void OnConfirm() {
                    if (StringUtils.isNullOrEmpty(inputPwdDialog.getEditNumber()) || inputPwdDialog.getEditNumber().length() != 6) {
                        showMsg("请输入完整的提现密码");
                    } else {
                        presenter.toWithDraw(input.getText().toString().trim(), bankNum, bankId, cardName.getText().toString(), type, inputPwdDialog.getEditNumber());
                    }

                }

                @Override
                public void OnConfirm1() {
                    presenter.toAddPwd();
                    if (null != inputPwdDialog && inputPwdDialog.isShowing()) {
                        inputPwdDialog.dismiss();
                    }
                }

                @Override
                public void OnCancel() {

                }
            });
        }
        inputPwdDialog.show();
        // Cleared after showing, so the reused dialog never shows a previous entry.
        inputPwdDialog.setClearText();
    }


    @Override
    public void setEnable(boolean flag) {
        if (inputPwdDialog != null) {
            inputPwdDialog.setSubmitEnable(true);
        }
    }

    @Override
    public void upDateInfo(WithDrawInfo info) {

        if (type.equals("1")) {
            moneyLimit.setText(info.getTip_devided_amount());
            moneyTime.setVisibility(View.INVISIBLE);
        } else if (type.equals("4")) {
            moneyLimit.setText(info.getTip_recommend_amount());
            moneyTime.setVisibility(View.INVISIBLE);
        } else {
            moneyLimit.setText(info.getTip_back_amount());
            moneyTime.setText(info.getTip_back_comment());
            moneyTime.setVisibility(View.VISIBLE);
            // Only the exact value "on" enables submit; any other value disables it and clears
            // isWithDraw.
            if (info.getTip_get_money_back_enable().equals("on")) {
                isWithDraw = true;
                submit.setEnabled(true);
                submit.setBackgroundResource(R.drawable.btn_bg_blue);
            } else {
                isWithDraw = false;
                submit.setEnabled(false);
                submit.setBackgroundResource(R.drawable.btn_bg_9a9a9a);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first, and then the injected biz is told that the screen is gone.
        super.onDestroy();
        biz.onDestory();
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
//        关闭软键盘
        imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
//        恢复位置
        mAlertViewExt.setMarginBottom(0);
    }

    /**
     * 返回键关闭验证码弹窗
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) while the SMS dialog is open is intercepted. It
        // closes the dialog and skips super, so the activity itself stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mAlertViewExt != null && mAlertViewExt.isShowing()) {
                mAlertViewExt.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
