/*
 * Collects a merchant's name, phone number, SMS verification code, device serial number and fee
 * rate, sends them to AddSimplePOS, then turns the result into a shareable invitation. The phone
 * code request stores the server's code in mCode, and the rate dialog stores the chosen rate in
 * ratenum; checkDetailInput needs both before submitData sends anything. A successful submission
 * swaps the input form for a summary panel and then fetches a share image. That image's URL and
 * downloaded QR bitmap later feed onOneKeyShare. Sharing before that second call succeeds passes
 * an empty link and a null image.
 */
package pos;

import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;
import Bean.RateLevelBean;

import Utils.HelloWordModel;
import Utils.ResourcesManager;
import Utils.SharedPrefStore;
import Utils.SystemDatas;
import Utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseBiz;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dao.AddPosInput;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import main.GlideApp;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import ui.activity.profit.biz.ProfitBiz;
import ui.model.GetShareIamgeBean;

/**
 * The activity is the click listener for all six clickable views wired in onCreate, and onClick
 * dispatches on the view id.
 */
public class OldPosAuthByAutoMaticActivity extends BaseActivity implements View.OnClickListener {

    private ImageView sm_back;
    private TextView nexttap;
    private ImageView share_image;
    private EditText detailIdName;
    private TextView tv_rate;
    private EditText detailIdNo;
    private AppCompatEditText phoneEt;
    private AppCompatEditText verifyCodeEt;
    private AppCompatEditText snEt;
    private TextView getVerifyCode;
    private TextView zxing_sao;
    /**
     * detail_info_layout holds the input form and nexttaplinear the summary panel; a successful
     * submission hides the first and shows the second.
     */
    LinearLayout detail_info_layout, nexttaplinear;
    TextView nexttapusername, nexttapuserphone, nexttapsnno, nexttaprate, automaticsharebtn;

    /**
     * Drives the 60-second resend countdown on the code button; it is replaced on each request and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Stays empty until a code response reports success, so before that no entered code can pass
     * checkDetailInput.
     */
    private String mCode = "";  // 根据网络获取该值
    /**
     * QR image downloaded on a worker thread after submission, passed as image data when sharing
     * and recycled in onDestroy.
     */
    private Bitmap bitmap;

    ProfitBiz profitBiz;
    /**
     * Rate chosen in the rate dialog, percent sign included, such as "0.62%"; it is null until a
     * choice is made, which fails the required-field check.
     */
    private String ratenum;
    /**
     * Organization link from the share-image response; empty until that call succeeds.
     */
    private String shareUrl = "";

    /**
     * Launches this screen with no extras; the activity reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OldPosAuthByAutoMaticActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any listener is attached, since the rate, submit and share-image handlers
        // all call it.
        profitBiz = new ProfitBiz();

        sm_back = findViewById(R.id.sm_back);
        nexttap = findViewById(R.id.nexttap);
        share_image = findViewById(R.id.share_image);
        detailIdName = findViewById(R.id.detail_id_name);
        tv_rate = findViewById(R.id.tv_rate);
        phoneEt = findViewById(R.id.et_merchant_phone);
        verifyCodeEt = findViewById(R.id.et_verify_code);
        snEt = findViewById(R.id.et_sn);
        zxing_sao = findViewById(R.id.zxing_sao);
        detail_info_layout = findViewById(R.id.detail_info_layout);
        nexttaplinear = findViewById(R.id.nexttaplinearlayout);
        nexttapusername = findViewById(R.id.nexttapusername);
        nexttapuserphone = findViewById(R.id.nexttapuserphone);
        nexttapsnno = findViewById(R.id.nexttapsnno);
        nexttaprate = findViewById(R.id.nexttaprate);
        automaticsharebtn = findViewById(R.id.automaticsharebtn);

        getVerifyCode = findViewById(R.id.get_verify_code);
        getVerifyCode.setOnClickListener(this);

        tv_rate.setOnClickListener(this);

        sm_back.setOnClickListener(this);
        nexttap.setOnClickListener(this);
        zxing_sao.setOnClickListener(this);
        automaticsharebtn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sm_back:
                finish();
                break;
            case R.id.nexttap:
                submitData();
                break;
            case R.id.get_verify_code:
                requestVerifyCode();
                break;
            case R.id.tv_rate:
                // Fetches the user's rate level on every tap and picks the option list from it: a
                // level amount of 5 or less offers six rates from 0.60% to 0.65%, while anything
                // higher, such as 6, offers eleven from 0.55% to 0.65%. On failure no dialog
                // opens.
                profitBiz.GetUserRate(TobuyApplication.getCustomId(), new BaseBiz.Callback<RateLevelBean>() {
                    @Override
                    public void onSuccess(RateLevelBean bean) {
                        if (bean.getLevelAmount() <= 5) {
                            showLevelRate();
                        } else {
                            showLevelRate2();
                        }
                    }

                    @Override
                    public void onFailure(RateLevelBean bean) {

                    }
                });
                break;
            // Only one-dimensional barcodes are accepted and ScanActivity serves as the capture
            // screen; the scanned text comes back through onActivityResult.
            case R.id.zxing_sao:  //扫码获取SN
                IntentIntegrator integrator1 = new IntentIntegrator(this);
                integrator1.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                integrator1.setCaptureActivity(ScanActivity.class);
                integrator1.setPrompt("请扫描SN");
                integrator1.setCameraId(0);
                integrator1.setBeepEnabled(true);
                integrator1.setBarcodeImageEnabled(true);
                integrator1.initiateScan();
                break;
            case R.id.automaticsharebtn:  //一键分享
                onOneKeyShare();
                break;
            default:
                break;
        }
    }

    /**
     * Single-choice dialog whose selection updates both ratenum and the visible rate text, then
     * closes; the percent sign is kept here and removed only when the request is built.
     */
    private void showLevelRate() {
        String[] items = new String[]{"0.60%", "0.61%", "0.62%", "0.63%", "0.64%", "0.65%"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    ratenum = items[which];
                    tv_rate.setText(ratenum);
                    tv_rate.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Same selection handling as showLevelRate, with a wider list that starts at 0.55%.
     */
    private void showLevelRate2() {
        String[] items = new String[]{"0.55%", "0.56%", "0.57%", "0.58%", "0.59%", "0.60%",
                "0.61%", "0.62%", "0.63%", "0.64%", "0.65%"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    ratenum = items[which];
                    tv_rate.setText(ratenum);
                    tv_rate.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult yields null for results that did not come from the scanner, so those
        // leave the SN field untouched; a scan result's contents replace whatever was typed.
        IntentResult scanResult1 = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult1 != null) {
            String results = scanResult1.getContents();
            snEt.setText(results);
        }
    }

    private void submitData() {
        // Stops before any network work when a field is missing or the code does not match.
        if (!checkDetailInput())
            return;

        showProgressDialog();
        // Blocks repeat taps while the request is in flight; the failure callbacks make it
        // clickable again.
        nexttap.setClickable(false);

        SharedPrefStore sp = new SharedPrefStore();
        AddPosInput inbean = new AddPosInput();
        // The custom id comes from shared preferences under "id", falling back to "0" when nothing
        // is stored.
        inbean.customId = sp.getString("id", "0");
        inbean.merchantName = detailIdName.getText().toString();
        // The server receives the bare number, e.g. "0.62%" becomes "0.62".
        inbean.rate = tv_rate.getText().toString().replace("%", "");
        inbean.phone = phoneEt.getEditableText().toString();
        // Trims the ends, then removes embedded newlines, e.g. " AB12\n34 " becomes "AB1234".
        inbean.sn = snEt.getEditableText().toString().trim().replace("\n", "");
        // The same JSON body is sent again to GetShareImage once this call succeeds.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(inbean));

        profitBiz.AddSimplePOS(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                // The summary shows the rate as displayed, with its percent sign, and the SN as
                // typed rather than the cleaned value that was sent.
                detail_info_layout.setVisibility(View.GONE);
                nexttaplinear.setVisibility(View.VISIBLE);
                nexttapusername.setText(detailIdName.getText().toString());
                nexttapuserphone.setText(phoneEt.getEditableText().toString());
                nexttapsnno.setText(snEt.getEditableText().toString());
                nexttaprate.setText(tv_rate.getText().toString());

                // The progress dialog stays up through this second request and is dismissed in
                // either of its callbacks.
                profitBiz.GetShareImage(body, new BaseBiz.Callback<GetShareIamgeBean>() {
                    @Override
                    public void onSuccess(GetShareIamgeBean bean) {
                        dismissProgressDialog();
                        // The QR URL is used twice: downloaded into bitmap for sharing, and loaded
                        // by Glide into share_image, which shows the fallback drawable while
                        // loading or on error.
                        returnBitMap(bean.getItems().getOrganizationQrCode());
                        shareUrl = bean.getItems().getOrganizationUrl();
                        GlideApp.with(OldPosAuthByAutoMaticActivity.this)
                                .load(bean.getItems().getOrganizationQrCode())
                                .error(R.drawable.about)
                                .placeholder(R.drawable.about)
                                .into(share_image);
                    }

                    @Override
                    public void onFailure(GetShareIamgeBean bean) {
                        // Only the share-image step failed here; the summary panel stays visible
                        // and the next button becomes clickable again.
                        nexttap.setClickable(true);
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onFailure(Object bean) {
                nexttap.setClickable(true);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 在后台线程下载网络图片并保存到 bitmap
     *
     * @param url 网络图片地址
     */
    public void returnBitMap(final String url) {
        // Runs the download on a new thread because Android does not allow network access on the
        // main thread. A malformed URL returns early and an I/O failure is only logged, leaving
        // bitmap unchanged; a stream that cannot be decoded sets it to null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (myFileUrl == null) {
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 验证码
     */

    private void requestVerifyCode() {
        // An empty or whitespace-only phone number shows a prompt and sends no request.
        if (TextUtils.isEmpty(phoneEt.getText()) || TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            ToastUtil.showNormal(this, "请输入手机号码");
            return;
        }

        // Stops an earlier countdown so two timers never write the button label at once.
        if (timer != null) {
            timer.cancel();
        }
        getVerifyCode.setEnabled(false);
        // The disabled button counts down from 60 seconds in one-second ticks, showing whole
        // seconds left, e.g. 42500 ms remaining reads as 42; onFinish enables it again.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getVerifyCode.setText(millisUntilFinished / 1000l + "秒后重发");
            }

            @Override
            public void onFinish() {
                // 倒计时完成
                getVerifyCode.setEnabled(true);
                getVerifyCode.setText("获取验证码");
            }
        }.start();


        // 获取验证码
        String phoneNum = phoneEt.getText().toString().trim();
        PhoneNumerParamBean phoneparambean = new PhoneNumerParamBean();
        phoneparambean.setTelephoneNumber(phoneNum);
        // Sends the trimmed number to the endpoint that SystemDatas.GetService_URL resolves for
        // "getphonecode2"; Retrofit's enqueue runs the call off the main thread and delivers the
        // callbacks back on it.
        HelloWordModel.getInstance(this).getphonecode(SystemDatas.GetService_URL("getphonecode2"), phoneparambean).enqueue
                (new retrofit2.Callback<PhoneNumerBean>() {
                    @Override
                    public void onResponse(Call<PhoneNumerBean> call, final Response<PhoneNumerBean> response) {
                        try {
                            // Only a body whose msg is exactly "success" stores the code; any
                            // other message is shown as a toast, and exceptions raised while
                            // reading the body are caught and printed.
                            if (response.body() != null && response.body().getMsg().equals("success")) {
                                ToastUtil.showNormal(OldPosAuthByAutoMaticActivity.this, "获取成功!");
                                mCode = response.body().getData().getCode();
                            } else {
                                ToastUtil.showNormal(OldPosAuthByAutoMaticActivity.this, response.body().getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<PhoneNumerBean> call, Throwable t) {
                        // A transport failure only shows a toast; the countdown keeps running and
                        // mCode keeps its earlier value.
                        ToastUtil.showNormal(OldPosAuthByAutoMaticActivity.this, "获取失败");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * @return 检查用户输入信息是否合法
     */
    private boolean checkDetailInput() {
        // All five required values must be non-empty; the rate is checked through ratenum, so only
        // a dialog selection satisfies it, whatever text tv_rate shows.
        if (TextUtils.isEmpty(verifyCodeEt.getEditableText().toString())
                || TextUtils.isEmpty(phoneEt.getEditableText().toString())
                || TextUtils.isEmpty(snEt.getEditableText().toString())
                || TextUtils.isEmpty(detailIdName.getText().toString())
                || TextUtils.isEmpty(ratenum)
        ) {
            showFailureTipDialog("请输入所有必要信息");
            return false;
        }

        // The entered code must equal mCode character for character, with no trimming, e.g. a
        // stored "4821" rejects "4821 ".
        if (!TextUtils.equals(mCode, verifyCodeEt.getEditableText().toString())) {
            showFailureTipDialog("验证码错误");
            return false;
        }
        return true;
    }


    //一键分享
    private void onOneKeyShare() {
        // Builds the share sheet from current state: the title uses the merchant name field, while
        // the link and image come from the share-image response.
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("http://www.company.example/");
        ResourcesManager.getInstace(this);
        oks.setTitle(detailIdName.getText().toString() + "邀请你开通商户");
        oks.setText("自助报单，方便快捷");
        oks.setUrl(shareUrl);
        oks.setTitleUrl(shareUrl);
        oks.setImageData(bitmap);
        // Each share outcome, whether completed, failed or cancelled, shows its own toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show(OldPosAuthByAutoMaticActivity.this, "发送成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(OldPosAuthByAutoMaticActivity.this, "发送失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(OldPosAuthByAutoMaticActivity.this, "取消发送");
            }
        });
        oks.show(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_pos_authbyautomatic;
    }
}
