/*
 * Walks the user through adding a bank card in three steps. First the user enters or scans a card
 * number. Next they fill in card type, bank name and the phone number on file. Last they request a
 * verification code, type it in and submit. The status field records which step's layout is
 * showing, and the back button reads it to hide the current layout and show the previous one. A
 * scan comes back through onActivityResult into recBankCard, which fills the same fields as
 * typing. The number must pass the Luhn check in checkBankCard before step two opens, and
 * submitData compares the typed code with the one returned by the authentication request.
 */
package net.fenberix.tobuycompany;

import Bean.AddBankCardBean;
import Bean.AddBankCardParamBean;
import Bean.AuthenticationBean;
import Bean.AuthenticationParamBean;

import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.OCRUtils;
import Utils.SystemDatas;
import Utils.TimeCount;
import Utils.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BFHandler;
import base.BaseActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.activity.mine.BankCardAct;

public class AddCardActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_BANKCARD = 111;
    private ImageView addbankcard_back;
    private LinearLayout addbankcard_linear1;
    private LinearLayout addbankcard_linear2;
    private LinearLayout addbankcard_linear3;
    private TextView addbankcard_title2;
    private AppCompatEditText addbankcard_edit1;
    private AppCompatEditText addbankcard_edit2;
    private AppCompatEditText addbankcard_edit3;
    Button submit;
    /**
     * Holds the code from the latest successful authentication response; it stays null until one
     * arrives, so submitData rejects every entry before that.
     */
    private String cardVerificationCode;
    private TextView addbankcard_txt1;
    private ImageView addbankcard_img2;

    private String[] card;
    private String cardNum;
    private String cardType;
    private String cardBank;

    private Button addbankcard_but1;
    private SharedPreferences sp;
    private TextView addbankcard_txt;
    private boolean hasGotToken = false;
    private TimeCount timeCount;
    private TextView addbankcard_title;
    private static class MyHandler extends BFHandler<AddCardActivity> {
        private MyHandler(AddCardActivity activity) {
            super(activity);
        }

        @Override
        public void handle(AddCardActivity addCardActivity, Message msg) {

        }
    }
    private MyHandler mHandler ;

    private ViewGroup layoutBankCardInfo;
    private TextView bankTypeTv;
    private AppCompatEditText bankNameEt;
    private AppCompatEditText phoneEt;//预留手机号
    private ViewGroup layoutVerifyCode;
    private TextView sendCode;
    private TextView tel;//发送验证码的手机号
    private AppCompatEditText verifyCodeEt;


    private String mBankName;
    private String mBankType;
    private String mPhone;
    /**
     * -1 leaves no item checked the first time the type dialog opens; storing the chosen index
     * makes the dialog reopen with that choice checked.
     */
    private int mBankTypeIndex = -1;
    private CountDownTimer timer;

    /**
     * Must match whichever layout is visible, because the back button trusts this value to decide
     * what to hide and show.
     */
    private int status = 1;//1 开始 2 获取信息  3   获取验证码

    /**
     * 父类getLayoutId方法，返回设置为当前view
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_addbankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TobuyApplication.getmInstance().onActivityCreate(this);
        // Preferences file read later for "phonenumber" (resend on the first page) and "id" (the
        // customer id sent on submit).
        sp = getSharedPreferences("ToBuy", 0);

        addbankcard_linear1= (LinearLayout) findViewById(R.id.addbankcard_linear1);
        addbankcard_linear2= (LinearLayout) findViewById(R.id.addbankcard_linear2);
        addbankcard_linear3= (LinearLayout) findViewById(R.id.addbankcard_linear3);
        addbankcard_back= (ImageView) findViewById(R.id.addbankcard_back);
        addbankcard_title2= (TextView) findViewById(R.id.addbankcard_title2);
        addbankcard_edit1= (AppCompatEditText) findViewById(R.id.addbankcard_edit1);
        addbankcard_edit2= (AppCompatEditText) findViewById(R.id.addbankcard_edit2);
        addbankcard_edit3= (AppCompatEditText) findViewById(R.id.addbankcard_edit3);
        addbankcard_but1= (Button) findViewById(R.id.addbankcard_but1);
        addbankcard_img2= (ImageView) findViewById(R.id.addbankcard_img2);
        addbankcard_txt= (TextView) findViewById(R.id.addbankcard_txt);
        addbankcard_title= (TextView) findViewById(R.id.addbankcard_title);
        addbankcard_txt1= (TextView) findViewById(R.id.addbankcard_txt1);
        addbankcard_but1.setOnClickListener(this);
        addbankcard_back.setOnClickListener(this);
        addbankcard_txt1.setOnClickListener(this);
        addbankcard_img2.setOnClickListener(this);

        layoutBankCardInfo = findViewById(R.id.layout_card_info);
        bankTypeTv = findViewById(R.id.bank_type_tv);
        bankTypeTv.setOnClickListener(this);
        bankNameEt = findViewById(R.id.bank_name_et);
        phoneEt = findViewById(R.id.phone_et);
        findViewById(R.id.card_info_next_btn).setOnClickListener(this);


        layoutVerifyCode = findViewById(R.id.layout_verify_code);
        sendCode = findViewById(R.id.send_code);
        verifyCodeEt = findViewById(R.id.et_verify_code);
        sendCode.setOnClickListener(this);
        tel = findViewById(R.id.tel);
        submit = findViewById(R.id.verify_code_next_btn);
        submit.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan started with REQUEST_CODE_BANKCARD triggers
        // recognition of the image at the FileUtil.getSaveFile path.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            recBankCard();
        }
    }

    /**
     * 银行卡识别
     */
    private void recBankCard() {
        showProgressDialog();
        RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), result -> {

            dismissProgressDialog();
            // Any result containing "error" counts as a failed scan; nothing is parsed.
            if (result.contains("error")) {
                showFailureTipDialog("扫描失败，请重试!");
            } else {
                // The result is expected to hold at least three lines of the form label：value
                // (full-width colon): card number, card type, bank; the next check rejects
                // anything shorter, so every [1] below exists.
                card = result.split("\n");
                if (card.length < 3 || card[0].split("：").length < 2 || card[1].split("：").length < 2 || card[2].split("：").length < 2) {
                    showFailureTipDialog("扫描失败，请重试!");
                    return;
                }
                String[] finaldatacardNum = card[0].split("：");
                String[] finaldatacardType = card[1].split("：");
                String[] finaldatacardBank = card[2].split("：");

                // Stored as recognised, but it is also written into addbankcard_edit2, and
                // pressing the first page's button recomputes cardNum from that field with spaces
                // removed.
                cardNum = finaldatacardNum[1];
                // Maps the English type text to the Chinese label offered in the type dialog; if
                // it contains neither "Debit" nor "Credit", cardType keeps whatever it held
                // before.
                if (finaldatacardType[1].contains("Debit")) {
                    cardType = "借记卡";
                } else if (finaldatacardType[1].contains("Credit")) {
                    cardType = "信用卡";
                }
                bankTypeTv.setText(cardType);
                mBankType = cardType;

                cardBank = finaldatacardBank[1];
                mBankName = cardBank;
                bankNameEt.setText(cardBank);
                addbankcard_edit2.setText(cardNum);
            }
        });
    }

    /**
     * View.OnClickListener 实现的接口方法
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                sendVerifyCode();
                break;
            case R.id.addbankcard_back:
                // Steps back one page: from 3 to the card-info layout, from 2 to the number page,
                // and from 1 (or 0) the activity closes.
                switch (status) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        finish();
                        break;
                    case 2:
                        addbankcard_linear1.setVisibility(View.VISIBLE);
                        addbankcard_but1.setVisibility(View.VISIBLE);
                        addbankcard_title2.setVisibility(View.VISIBLE);
                        layoutBankCardInfo.setVisibility(View.GONE);
                        status = 1;
                        break;
                    case 3:
                        layoutVerifyCode.setVisibility(View.GONE);
                        layoutBankCardInfo.setVisibility(View.VISIBLE);
                        status = 2;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.addbankcard_but1:
                if (TextUtils.isEmpty(addbankcard_edit2.getText())) {
                    Toast.makeText(AddCardActivity.this, "请输入银行卡号!", Toast.LENGTH_SHORT).show();
                } else if (!checkBankCard(addbankcard_edit2.getText().toString().trim().replace(" ", ""))) {
                    ToastUtil.show(this,"卡号校验失败");
                }
                else {
                    status = 2;
                    // Saves the space-free number that passed the check, overwriting any number
                    // kept from a scan.
                    cardNum = addbankcard_edit2.getText().toString().trim().replace(" ", "");
                    addbankcard_linear1.setVisibility(View.GONE);
                    addbankcard_but1.setVisibility(View.GONE);
                    addbankcard_title2.setVisibility(View.GONE);
                    layoutBankCardInfo.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.addbankcard_img2:
                OCRUtils.startBankCard(this, REQUEST_CODE_BANKCARD);
                break;
            case R.id.addbankcard_txt1:
                // Requests a code for the phone number saved in preferences rather than the one
                // typed on the card-info page.
                AuthenticationParamBean authenticationParamBean = new AuthenticationParamBean();
                authenticationParamBean.setTelephoneNumber(sp.getString("phonenumber", null));
                HelloWordModel.getInstance(this).getAuthentication(SystemDatas.GetService_URL("getAuthentication"), authenticationParamBean).enqueue(new Callback<AuthenticationBean>() {
                    @Override
                    public void onResponse(Call<AuthenticationBean> call, Response<AuthenticationBean> response) {
                        try {
                            if (response.body().getMsg().equals("success")) {
                                Toast.makeText(AddCardActivity.this, "获取成功!", Toast.LENGTH_SHORT).show();
                                cardVerificationCode = response.body().getData().getCode();
                                // Starts a 60-second countdown with 1-second ticks on the link
                                // text; it is cancelled in onDestroy.
                                timeCount = new TimeCount(addbankcard_txt1, 60000, 1000);
                                timeCount.start();
                            } else {
                                Toast.makeText(AddCardActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthenticationBean> call, Throwable t) {

                    }
                });
                break;
            case R.id.bank_type_tv:
                showSelectBankTypeDialog();
                break;
            case R.id.card_info_next_btn:
                try{
                    String phone = phoneEt.getText().toString();
                    // Masks the middle four digits, e.g. "12345678901" becomes "123****8901"; a
                    // number shorter than 11 characters makes substring throw, and the catch shows
                    // twelve asterisks instead.
                    String str = phone.substring(0,3)+"****"+phone.substring(7,11);
                    tel.setText(str);
                }catch (Exception e){
                    tel.setText("************");
                }
                // The masked number is set before validation, but the page only changes if
                // showVerifyCodePage finds all three fields filled.
                showVerifyCodePage();
                break;
            case R.id.verify_code_next_btn:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 选择 借记卡、信用卡对话框
     */
    private void showSelectBankTypeDialog() {

        String[] items = new String[]{"借记卡", "信用卡"};
        QMUIDialog.CheckableDialogBuilder checkableDialogBuilder = new QMUIDialog.CheckableDialogBuilder(this);
        checkableDialogBuilder
                .setCheckedIndex(mBankTypeIndex)
                .addItems(items, (dialog, which) -> {
                    // which is the tapped item's index in items, so 0 means debit and 1 means
                    // credit.
                    mBankType = items[which];
                    bankTypeTv.setText(mBankType);
                    bankTypeTv.setTextColor(getResources().getColor(R.color.tc_333333));
                    mBankTypeIndex = which;
                    dialog.dismiss();
                })
                .create()
                .show();

    }

    /**
     * 显示发送验证码页面
     */
    private void showVerifyCodePage() {
        // bankTypeTv stays empty until a type is picked in the dialog or filled by a scan, so this
        // also requires a card type.
        if (TextUtils.isEmpty(bankNameEt.getText()) || TextUtils.isEmpty(phoneEt.getText()) || TextUtils.isEmpty(bankTypeTv.getText())) {
            Toast.makeText(this, "请填写必要信息", Toast.LENGTH_SHORT).show();
        } else {
            status = 3;
            mBankName = bankNameEt.getText().toString();
            mPhone = phoneEt.getText().toString();
            layoutBankCardInfo.setVisibility(View.GONE);
            // The code page only shows here; mPhone, used by sendVerifyCode, is set just above
            // from the phone field.
            layoutVerifyCode.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {

        // Cancels any earlier countdown so that two timers never write to the same button text.
        if (timer != null) {
            timer.cancel();
        }
        // The button stays disabled until the countdown finishes or the response cannot be read,
        // which limits requests to one per minute.
        sendCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining milliseconds, so 45000 shows "45秒后重发".
                sendCode.setText((l / 1000) + "秒后重发");

            }

            @Override
            public void onFinish() {
                sendCode.setEnabled(true);
                sendCode.setText("获取验证码");
            }
        };
        timer.start();

        AuthenticationParamBean authenticationParamBean = new AuthenticationParamBean();
        // Uses mPhone captured when the code page opened, so later edits to the phone field have
        // no effect here.
        authenticationParamBean.setTelephoneNumber(mPhone);
        HelloWordModel.getInstance(this).getAuthentication(SystemDatas.GetService_URL("getAuthentication"), authenticationParamBean).enqueue(new Callback<AuthenticationBean>() {
            @Override
            public void onResponse(Call<AuthenticationBean> call, Response<AuthenticationBean> response) {
                // A null body or data makes this block throw; the catch then stops the countdown
                // and re-enables the button at once.
                try {
                    if (response.body().getMsg().equals("success")) {
                        showSuccessTipDialog("获取成功");
                        cardVerificationCode = response.body().getData().getCode();
                    } else {
                        showFailureTipDialog(response.body().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    timer.cancel();
                    sendCode.setEnabled(true);
                    sendCode.setText("获取验证码");
                    showFailureTipDialog("验证码获取失败,请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<AuthenticationBean> call, Throwable t) {
                // A network failure only shows a dialog; the countdown keeps running and
                // re-enables the button when it ends.
                showFailureTipDialog("验证码获取失败,请稍后再试");
            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData() {

        // The entry must equal the code from the last successful request exactly; with no code
        // received, equals against null is false and every entry is rejected.
        if (TextUtils.isEmpty(verifyCodeEt.getText()) || !verifyCodeEt.getText().toString().equals(cardVerificationCode)) {
            Toast.makeText(this, "请输入正确的验证码!", Toast.LENGTH_SHORT).show();
        } else {
            // Disabled while the request is in flight so repeated taps cannot add the card twice;
            // both callbacks enable it again.
            submit.setEnabled(false);
            AddBankCardParamBean addBankCardParamBean = new AddBankCardParamBean();
            addBankCardParamBean.setBankName(mBankName);
            addBankCardParamBean.setCardNumber(cardNum);
            // The customer id is stored in preferences as a string and parsed to int here.
            addBankCardParamBean.setCustomId(Integer.parseInt(sp.getString("id", null)));
            addBankCardParamBean.setPhone(mPhone);
            addBankCardParamBean.setType(mBankType);
            HelloWordModel.getInstance(this).addBancard(SystemDatas.GetService_URL("addbankcard"), addBankCardParamBean).enqueue(new Callback<AddBankCardBean>() {
                @Override
                public void onResponse(Call<AddBankCardBean> call, Response<AddBankCardBean> response) {
                    try {
                        if (response.body().getMsg().equals("success")) {
                            Toast.makeText(AddCardActivity.this, "添加成功!", Toast.LENGTH_SHORT).show();
                            // Closing this screen before opening the card list keeps the add-card
                            // flow out of the back stack.
                            finish();
                            Intent intent = new Intent(AddCardActivity.this, BankCardAct.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(AddCardActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after every response, success or not, so the button is usable again if
                    // the server refuses the card.
                    submit.setEnabled(true);
                }

                @Override
                public void onFailure(Call<AddBankCardBean> call, Throwable t) {
                    Toast.makeText(AddCardActivity.this, "添加失败!", Toast.LENGTH_SHORT).show();
                    submit.setEnabled(true);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both countdowns so their ticks no longer update views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to the Umeng analytics session; it must pair with MobclickAgent.onPause
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 从bankCardNumber中提取银行卡校验码
     */
    public static char getBankCardCheckCode(String bankCardNumber){
        // Takes the number without its last digit; null, blank or any non-digit character gives
        // 'N', which checkBankCard treats as invalid.
        if(bankCardNumber == null || bankCardNumber.trim().length() == 0
                || !bankCardNumber.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = bankCardNumber.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit leftwards; j counts positions from that end, and even j
        // is doubled because the check digit will later sit to its right. For "7992739871" the
        // digits 1,8,3,2,9 are doubled and the sum is 67.
        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if(j % 2 == 0) {
                k *= 2;
                // Sums the digits of a doubled value: 8 doubles to 16, which becomes 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that makes the total a multiple of ten: a sum of 67 gives 10 - 7 = 3,
        // and a sum of 70 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String bankCardNumber) {
        int len = bankCardNumber.length();
        if (len == 0) {
            return false;
        }
        // Computes the check digit from all but the last character; a one-character input leaves
        // an empty payload, so the result is 'N' and false.
        char bit = getBankCardCheckCode(bankCardNumber.substring(0, len - 1));
        if(bit == 'N') {
            return false;
        }
        // Valid only when the last character equals the computed digit, e.g. "79927398713" ends in
        // '3' and passes.
        return bankCardNumber.charAt(bankCardNumber.length() - 1) == bit;
    }

    /**
     * Fetches an OAuth client-credentials access token with a blocking HttpURLConnection; Android
     * refuses network calls on the main thread, so callers must run it elsewhere.
     */
    public class AuthService {

        /**
         * 自己申请的KEY
         */
        public String getAuth() {
            // Delegates to getAuth(ak, sk) with fixed key strings.
            return getAuth("YOUR_API_KEY", "YOUR_SECRET_KEY");
        }

        /**
         * 获取权限token
         *
         * @return access_token，失败时返回null
         */
        public String getAuth(String ak, String sk) {
            // 获取token地址
            String authHost = System.getProperty("tobuy.ocr.token", "https://aip.baidubce.com/oauth/2.0/token?");
            // The parameters are appended directly, so the host value must already end in "?" (or
            // "&" if it carries its own query).
            String getAccessTokenUrl = authHost
                    // 1. grant_type为固定参数
                    + "grant_type=client_credentials"
                    // 2. 官网获取的 API Key
                    + "&client_id=" + ak
                    // 3. 官网获取的 Secret Key
                    + "&client_secret=" + sk;
            HttpURLConnection connection = null;
            try {
                URL realUrl = new URL(getAccessTokenUrl);
                // 打开和URL之间的连接
                connection = (HttpURLConnection) realUrl.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // 获取所有响应头字段
                Map<String, List<String>> map = connection.getHeaderFields();
                // 遍历所有的响应头字段
                for (String key : map.keySet()) {
                    // Prints each response header to standard error before the body is read.
                    System.err.println(key + "--->" + map.get(key));
                }
                // 定义 BufferedReader输入流来读取URL的响应
                String result = "";
                String line;
                // try-with-resources closes the reader even if reading fails; lines are joined
                // without separators, which is harmless for a JSON body.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    while ((line = in.readLine()) != null) {
                        result += line;
                    }
                }
                JSONObject jsonObject = new JSONObject(result);
                // getString throws if "access_token" is missing, e.g. on an error reply; the catch
                // below then leads to a null return.
                String access_token = jsonObject.getString("access_token");
                return access_token;
            } catch (Exception e) {
                System.err.printf("获取token失败！");
                e.printStackTrace(System.err);
            } finally {
                // Runs on success and on failure, so the connection is always released before
                // returning.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }
    }


}
