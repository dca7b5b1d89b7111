/*
 * Shows the price of one order and takes payment for it by Alipay, WeChat or account balance, then
 * opens the order list. init reads the price and order id from the intent, registers this screen
 * with EventBus, the WeChat API and the shared activity list, and loads the balance. onClick
 * records the chosen method in payType and, on confirm, starts the matching flow. Alipay results
 * come back through mHandler, WeChat completion arrives as a CloseActEvent, and balance payment
 * passes a password check, a dialog and balancePay. Each flow that completes ends in jumpToOrder,
 * which passes the shared pay flag (1 after a confirmed success, otherwise its current value) to
 * the order screen.
 */
package net.fenberix.tobuycompany;

import Bean.AliPayBean;
import Bean.AliPayParamBean;

import Utils.AuthResult;
import Utils.HelloWordModel;
import Utils.PayResult;
import Utils.StringUtils;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseAct;
import base.BaseBiz;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import coom.Constants;
import coom.MyType;

import event.CloseActEvent;
import event.NetErrorEvent;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import ui.activity.mine.PayPwdAct;
import ui.activity.order.OrderAct;
import ui.activity.profit.biz.WXPayBiz;
import ui.model.AccountMoneyInfo;
import ui.model.BalancePayBean;
import ui.model.ItemsInfo;
import ui.model.WxBean;

import util.HtmlTagHandler;
import util.LogUtils;
import util.SysUtils;
import util.ToastUtils;

import widget.alertview.AlertView1;
import widget.alertview.OnItemClickListener;
import widget.dialog.InputPwdDialog;
import widget.dialog.MyDialog;
import widget.dialog.SetPwdDialog;

//付款订单
public class PaymentorderActivity extends BaseAct implements View.OnClickListener {

    private TextView paymentorder_txt_price;
    private ImageView paymentorder_back;
    /**
     * Order id taken from the "id" extra. The Alipay and WeChat flows pass it through
     * Integer.parseInt, while balancePay sends the string as it is.
     */
    private String payId;
    private InputPwdDialog inputPwdDialog;
    private SetPwdDialog setPwdDialog;
    private WXPayBiz wxPayBiz;
    private Button but_confimpay;
    private TextView yu;
    private SharedPreferences sp;
    String phoneNumber;
    private InputMethodManager imm;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_paymentorder);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The stored phone number defaults to an empty string, which makes showEdit use a generic
        // label instead of the last four digits.
        sp = getSharedPreferences("ToBuy", Activity.MODE_PRIVATE);
        phoneNumber = sp.getString("phonenumber", "");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Joining the shared list lets jumpToOrder finish this screen together with the others;
        // onDestroy takes it out again.
        Constants.activitys.add(this);
        wxPayBiz = new WXPayBiz();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        TobuyApplication.getmInstance().onActivityCreate(this);
        // Guarded so that a second init call does not register the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        paymentorder_cb1 = (ImageView) findViewById(R.id.paymentorder_cb1);
        paymentorder_cb2 = (ImageView) findViewById(R.id.paymentorder_cb2);
        paymentorder_cb3 = (ImageView) findViewById(R.id.paymentorder_cb3);
        paymentorder_txt_price = (TextView) findViewById(R.id.paymentorder_txt_price);
        paymentorder_back = (ImageView) findViewById(R.id.paymentorder_back);
        but_confimpay = (Button) findViewById(R.id.but_confimpay);
        yu = (TextView) findViewById(R.id.yue_money);
        // The price text, payId and goodsPrice are only set when a "price" extra exists; otherwise
        // payId stays null and goodsPrice stays 0.00.
        if (getIntent().getStringExtra("price") != null) {
            paymentorder_txt_price.setText("¥ " + getIntent().getStringExtra("price"));
            payId = getIntent().getStringExtra("id");
            // A price that cannot be parsed is ignored and leaves goodsPrice at 0.00, so the
            // balance check at confirm passes for any balance of zero or more.
            try{
            goodsPrice= Double.valueOf(getIntent().getStringExtra("price"));
            }catch (Exception e){

            }
        }
        paymentorder_back.setOnClickListener(this);
        but_confimpay.setOnClickListener(this);
        findViewById(R.id.ali_layout).setOnClickListener(this);
        findViewById(R.id.wx_layout).setOnClickListener(this);
        findViewById(R.id.yue_layout).setOnClickListener(this);
        // The balance arrives asynchronously; until it does, balanceMoney is 0.00 and the balance
        // flow reports that funds are short for any positive price.
        getUserMoney();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }


    private ImageView paymentorder_cb1, paymentorder_cb2, paymentorder_cb3;
    /**
     * 0 = balance, 1 = Alipay, 2 = WeChat; because the default is 0, confirming without picking a
     * method takes the balance flow.
     */
    private int payType = 0;//支付类型
    /**
     * Sum of the three income figures loaded by getUserMoney, compared against goodsPrice before a
     * balance payment.
     */
    double balanceMoney = 0.00;
    double goodsPrice = 0.00;
    private IWXAPI api;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paymentorder_back://退出本页面
                // Tells the calling screen that nothing was paid.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.ali_layout:
                // Each selection case sets payType and marks exactly one of the three check images
                // as chosen.
                payType = 1;
                paymentorder_cb1.setBackgroundResource(R.mipmap.ic_pay_true);
                paymentorder_cb2.setBackgroundResource(R.mipmap.ic_pay_false);
                paymentorder_cb3.setBackgroundResource(R.mipmap.ic_pay_false);
                break;
            case R.id.wx_layout:
                payType = 2;
                paymentorder_cb1.setBackgroundResource(R.mipmap.ic_pay_false);
                paymentorder_cb2.setBackgroundResource(R.mipmap.ic_pay_true);
                paymentorder_cb3.setBackgroundResource(R.mipmap.ic_pay_false);
                break;
            case R.id.yue_layout:
                payType = 0;
                paymentorder_cb1.setBackgroundResource(R.mipmap.ic_pay_false);
                paymentorder_cb2.setBackgroundResource(R.mipmap.ic_pay_false);
                paymentorder_cb3.setBackgroundResource(R.mipmap.ic_pay_true);
                break;
            case R.id.but_confimpay:
                if (payType == 1) {
                    AliPayParamBean bean = new AliPayParamBean();
                    // The order id is parsed outside any try block, so a null or non-numeric payId
                    // throws here.
                    bean.setId(Integer.parseInt(payId));
                    HelloWordModel.getInstance(PaymentorderActivity.this).AliPay(SystemDatas.GetService_URL("alipay"), bean).enqueue(new retrofit2.Callback<AliPayBean>() {
                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
                            // An empty response body is treated as a payment failure.
                            if (response.body() == null) {
                                Toast.makeText(PaymentorderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only the message "success" continues to the SDK; any other server
                            // message is shown to the user as it is.
                            if (response.body().getMsg().equals("success")) {
                                try {
                                    // The signed order string returned by the server is handed
                                    // unchanged to payV2.
                                    final String orderInfo = response.body().getData().getSign();//订单信息
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PaymentorderActivity.this);
                                            // payV2 returns only when the Alipay flow ends, which
                                            // is why it runs on a background thread.
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Log.i("msp", result.toString());

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            // The result map is passed to the main thread, because
                                            // the jump to the order screen and the toasts must not
                                            // run on the payment thread.
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();


                                } catch (Exception e) {

                                }

                            } else {
                                Toast.makeText(PaymentorderActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {
                            Toast.makeText(PaymentorderActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (payType == 2) {
                    WxPay(payId);
                } else if (payType == 0) {
                    // Example: with a price of 50.00 and a balance of 30.00 the user sees an
                    // insufficient-funds toast and no request is sent.
                    if (goodsPrice > balanceMoney) {
                        ToastUtils.shortToast("您的余额不足");
                        return;
                    }
                    // Next, checks whether a payment password exists, which decides between the
                    // password dialog and the set-password dialog.
                    getPwdInfo();
                }
                break;
        }
    }

    /**
     * Asks the server for a signed WeChat prepay order and hands it to the installed WeChat app.
     */
    private void WxPay(String id) {
        // Without WeChat installed no request is made and only a toast is shown.
        if (SysUtils.isWeixinAvilible(PaymentorderActivity.this)) {
            AliPayParamBean bean = new AliPayParamBean();
            bean.setId(Integer.parseInt(id));
            // Sends the same id-only bean as the Alipay flow, this time as a JSON request body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
            wxPayBiz.WXPay(body, new BaseBiz.Callback<WxBean>() {
                @Override
                public void onSuccess(WxBean bean) {

                    // Every field except packageValue and extData is copied from the server
                    // response, because the signature only covers values the server produced.
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = bean.getTimestamp();
                    req.sign = bean.getSign();
                    req.extData = "app data"; // optional
                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    api.sendReq(req);
                }

                @Override
                public void onFailure(WxBean bean) {
                    LogUtils.d("2err:" + bean);
                }
            });
        } else {
            ToastUtils.shortToast("您还未安装微信");
        }
    }


    /**
     * Result flag passed to the order screen: 1 after a confirmed success, 0 after a failure or
     * cancel.
     */
    int pay = 0;

    /**
     * WeChat reports completion as a CloseActEvent delivered on the main thread. pay is not
     * changed here, so the order screen receives whatever value it already holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        if (event.getType() == MyType.WXPay) {
            jumpToOrder();
        }
    }


    /**
     * Message codes that tell mHandler whether msg.obj holds a payment result or an authorization
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Opens the order list with the current pay flag and then finishes every activity in the
     * shared list, including this one.
     */
    private void jumpToOrder() {
        Intent intent = new Intent(PaymentorderActivity.this, OrderAct.class);
        intent.putExtra("pay", pay);
        startActivity(intent);
        // The list is cleared after finishing so that a later jump does not finish the same
        // activities again.
        if (Constants.activitys.size() > 0) {
            for (Activity activity : Constants.activitys) {
                activity.finish();
            }
            Constants.activitys.clear();
        }
    }


    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * show toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Every status leads to jumpToOrder; only "9000" sets pay to 1 first.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        pay = 1;
                        //一键跳转到对应页
                        jumpToOrder();
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "6001"为用户中途取消
                        Toast.makeText(PaymentorderActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        // A cancel is treated like a failure for the order screen: pay is reset to
                        // 0 before the jump.
                        pay = 0;
                        //一键跳转到对应页
                        jumpToOrder();

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(PaymentorderActivity.this, "支付失败: " + payResult, Toast.LENGTH_SHORT).show();
                        pay = 0;
                        //一键跳转到对应页
                        jumpToOrder();
                    }
                    break;
                }
                // Authorization results only produce a toast; they never change pay or leave this
                // screen.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        Toast.makeText(PaymentorderActivity.this, "授权成功: " + authResult, Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PaymentorderActivity.this, "授权失败: " + authResult, Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in init so that the subscriber does not outlive the
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        Constants.activitys.remove(this);
        wxPayBiz.onDestory();
    }

    /**
     * Loads income figures and shows their sum as the available balance. Example: 10, 5.5 and 2
     * give 17.50. If any figure fails to parse, the exception is swallowed and the previous
     * balance stays.
     */
    private void getUserMoney() {
        wxPayBiz.getUserIncome(new BaseBiz.Callback<ItemsInfo<AccountMoneyInfo>>() {
            @Override
            public void onSuccess(ItemsInfo<AccountMoneyInfo> bean) {
                try {
                    balanceMoney = Double.valueOf(bean.getItems().getDividedTotal()) + Double.valueOf(bean.getItems().getReturnTotal()) + Double.valueOf(bean.getItems().getRecommendAmount());
                    // The custom myfont tag is handled by HtmlTagHandler to show the greyed,
                    // smaller balance note.
                    yu.setText(Html.fromHtml("余额支付<myfont color=#999999 size='25px' >（当前可用余额¥" + String.format("%.2f", balanceMoney) + ")</myfont>", null, new HtmlTagHandler("myfont")));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(ItemsInfo<AccountMoneyInfo> bean) {

            }
        });
    }

    AlertView1 mAlertViewExt;
    EditText etName;

    /**
     * Shows the verification-code dialog and then requests yuPay; both callbacks are empty, so the
     * outcome of that request is ignored.
     */
    private void getCode() {
        showEdit();
        wxPayBiz.yuPay(new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(Object o) {

            }
        });
    }


    /**
     * Pays from the balance by posting the order id with a secret, which is either the six-digit
     * password or the code typed into the SMS dialog; the loading indicator stays up until the
     * server answers.
     */
    private void balancePay(String secret) {
        loading(true);
        BalancePayBean bean = new BalancePayBean();
        bean.setOrderId(payId);
        bean.setSecret(secret);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        wxPayBiz.balancePay(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.shortToast("支付成功");
                loading(false);
                // On success the password dialog is closed, pay is set to 1 and the user is moved
                // to the order list.
                if (inputPwdDialog != null && inputPwdDialog.isShowing()) {
                    inputPwdDialog.dismiss();
                }
                pay = 1;
                jumpToOrder();
            }

            @Override
            public void onFailure(Object o) {
                // On failure the entered digits are cleared and submit is enabled again, so the
                // user can retry in the same dialog.
                if (inputPwdDialog != null && inputPwdDialog.isShowing()) {
                    inputPwdDialog.setClearText();
                    inputPwdDialog.setSubmitEnable(true);
                }
                pay = 0;
                loading(false);
            }
        });

    }


    /**
     * The dialog and its input view are built once and reused; later calls only show it again.
     */
    private void showEdit() {
        if (mAlertViewExt == null) {
            String number = "";
            // Only numbers longer than four characters are masked. Example: a number ending in
            // 5678 shows "5678", while a number of exactly four characters gets the generic label.
            if(phoneNumber.length()>4){
             number = phoneNumber.substring(phoneNumber.length()-4,phoneNumber.length());
            }else{
                number = "登录手机号";
            }
            mAlertViewExt = new AlertView1("短信验证码", "已向您的尾号" + number + "的手机发送验证码", "取消", null, new String[]{"确定"},
                    this, AlertView1.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    closeKeyboard();
                    // Position 0 is the single confirm entry; the cancel button does not reach
                    // this branch.
                    if (position == 0) {//确定
                        if (StringUtils.isNullOrEmpty(etName.getText().toString().trim())) {
                            ToastUtils.shortToast("请输入验证码");
                            return;
                        }
                        balancePay(etName.getText().toString().trim());
                    }
                    // The dialog only closes itself by hand, after a confirm or a cancel. An empty
                    // code returns earlier and keeps it open.
                    mAlertViewExt.dismiss();//要手动取消
                }
            });
            ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form, null);
            etName = (EditText) extView.findViewById(R.id.etName);
            etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The dialog is lifted by 120 only while the input has focus and the input
                    // method is active, so the keyboard does not cover the field.
                    boolean isOpen = imm.isActive();
                    mAlertViewExt.setMarginBottom(isOpen && hasFocus ? 120 : 0);
                }
            });
            mAlertViewExt.addExtView(extView);
        }
        mAlertViewExt.show();
    }

    /**
     * Depends on showEdit having created etName and mAlertViewExt; it is only called from that
     * dialog's click listener.
     */
    private void closeKeyboard() {
        //关闭软键盘
        imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
        //恢复位置
        mAlertViewExt.setMarginBottom(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press closes an open verification dialog instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mAlertViewExt != null && mAlertViewExt.isShowing()) {
                mAlertViewExt.dismiss();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Used when no payment password exists yet. Confirming opens the password setup screen and
     * closes this dialog; cancelling does nothing.
     */
    public void showAddPwd() {
        if (setPwdDialog == null) {
            setPwdDialog = new SetPwdDialog(PaymentorderActivity.this, "", new MyDialog.DialogCallback() {
                @Override
                public void OnConfirm() {
                    toAddPwd();
                    if (setPwdDialog != null && setPwdDialog.isShowing()) {
                        setPwdDialog.dismiss();
                    }
                }

                @Override
                public void OnCancel() {

                }

                @Override
                public void OnConfirm1() {
                }
            });

        }
        setPwdDialog.show();
    }

    /**
     * Shows the lazily created password dialog. Confirm accepts only exactly six characters and
     * then calls balancePay; the second action opens password setup instead.
     */
    public void showPwd() {
        if (inputPwdDialog == null) {
            inputPwdDialog = new InputPwdDialog(PaymentorderActivity.this, new MyDialog.DialogCallback() {
                @Override
                public void OnConfirm() {
                    if (StringUtils.isNullOrEmpty(inputPwdDialog.getEditNumber()) || inputPwdDialog.getEditNumber().length() != 6) {
                        ToastUtils.shortToast("请输入完整的提现密码");
                        return;
                    }
                    balancePay(inputPwdDialog.getEditNumber());
                }
                @Override
                public void OnConfirm1() {
                    toAddPwd();
                }
                @Override
                public void OnCancel() {
                }
            });
        }
        inputPwdDialog.show();
        // The text is cleared after show, so a reused dialog never keeps digits from an earlier
        // attempt.
        inputPwdDialog.setClearText();
    }


    public void toAddPwd() {
        startActivity(new Intent(this, PayPwdAct.class));
    }

    //查询是否已设置支付密码
    public void getPwdInfo() {
        // The loading indicator is hidden in both callbacks, after the matching dialog has been
        // chosen.
        loading(true);
        wxPayBiz.getPwd(new BaseBiz.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                if (bean) {//有支付密码
                    showPwd();
                } else {//无支付密码
                    showAddPwd();
                }
                loading(false);
            }

            @Override
            public void onFailure(Boolean bean) {
                loading(false);
            }
        });
    }

}
