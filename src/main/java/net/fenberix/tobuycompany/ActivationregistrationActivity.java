/*
 * Runs a screen where a customer is registered against a device: the user enters a name and phone
 * number, requests a verification code, fills the serial number by scan or by hand, and submits.
 * Requesting a code starts a 60-second countdown on the request button and stores the code from
 * the server's reply in mCode. Submission is only sent when the typed code matches mCode. The scan
 * link passes a camera permission check before the ZXing scanner opens, and the scanned text comes
 * back through onActivityResult into the serial field. The submit request combines the form fields
 * with the stored "id" preference, and a success reply closes the screen.
 */
package net.fenberix.tobuycompany;

import Bean.AddMPOSBean;
import Bean.AddMPOSParamBean;
import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;

import Utils.CheckPermissionUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import pos.ScanActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the submit and code buttons and as the EasyPermissions
 * callback target; back and scan clicks go through the inner ButtonOnClickListener instead.
 */
public class ActivationregistrationActivity extends Activity implements
        OnClickListener, EasyPermissions.PermissionCallbacks {

    // 激活注册：手机号
    private EditText edit_activationregistration_phone;
    // 激活注册：商户姓名
    private EditText edit_activationregistration_name;
    // 激活注册：商品序列号
    private EditText edit_activationregistration_serialnumber;
    // 激活注册：自动识别
    private TextView txt_activationregistration_automaticrecognition;
    // 激活注册：注册激活
    private Button activationregistration_but;
    // 激活注册：返回（注册激活）
    private ImageView activationregistration_back;


    /**
     * Preferences file "ToBuy"; the submit step reads its "id" entry, which must hold a decimal
     * integer or parseInt throws.
     */
    private SharedPreferences sp;

    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_CAMERA_PERM = 101;

    private TextView getVerifyCode;//获取验证码

    /**
     * Kept in a field so that a second code request and onDestroy can cancel the running
     * countdown.
     */
    private CountDownTimer timer;

    private EditText verifyCodeEt;

    /**
     * Stays null until a code request succeeds, and only a later success replaces it, so a failed
     * request keeps the older code.
     */
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activationregistration);

        TobuyApplication.getmInstance().onActivityCreate(this);

        sp = getSharedPreferences("ToBuy", MODE_PRIVATE);

        // 申请权限
        initPermission();

        edit_activationregistration_phone = (EditText) findViewById(R.id.edit_activationregistration_phone);
        edit_activationregistration_name = (EditText) findViewById(R.id.edit_activationregistration_name);
        activationregistration_but = (Button) findViewById(R.id.activationregistration_but);
        activationregistration_back = (ImageView) findViewById(R.id.activationregistration_back);
        /* 激活注册：自动识别 */
        txt_activationregistration_automaticrecognition = (TextView) findViewById(R.id.txt_activationregistration_automaticrecognition);


        // 激活注册：返回（注册激活）
        activationregistration_back
                .setOnClickListener(new ButtonOnClickListener(activationregistration_back.getId()));
        // 激活注册：自动识别
        txt_activationregistration_automaticrecognition
                .setOnClickListener(new ButtonOnClickListener(txt_activationregistration_automaticrecognition.getId()));

        edit_activationregistration_serialnumber = (EditText) findViewById(R.id.edit_activationregistration_serialnumber);

        // 激活注册：注册激活按钮
        activationregistration_but.setOnClickListener(this);

        // 获取验证码
        getVerifyCode = (TextView) findViewById(R.id.get_verify_code);
        verifyCodeEt = (EditText) findViewById(R.id.et_verify_code);
        getVerifyCode.setOnClickListener(this);

    }

    /**
     * 申请尚未授予的权限
     */
    private void initPermission() {
        // An empty array means nothing is left to ask for; otherwise the results arrive with
        // request code 100 in onRequestPermissionsResult.
        String permissions[] = CheckPermissionUtils.checkPermission(this);
        if (permissions.length != 0) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }


    /**
     * Button监听实现
     */
    class ButtonOnClickListener implements OnClickListener {

        /**
         * Fixed at construction and handed to cameraTask for every click other than back.
         */
        private int buttonId;

        public ButtonOnClickListener(int buttonId) {
            this.buttonId = buttonId;
        }

        @Override
        public void onClick(View v) {

            // Branches on the clicked view's id, not on buttonId; any view other than the back
            // button leads to the camera check.
            if (v.getId() == R.id.activationregistration_back) {
                //返回
                ActivationregistrationActivity.this.finish();
            } else {
                ActivationregistrationActivity.this.cameraTask(buttonId);
            }
        }
    }

    /**
     * Button监听实现
     *
     * @param id
     */
    public void onClick(int id) {

        // Only the scan link id is handled; any other id does nothing.
        switch (id) {
            // 自动识别
            case R.id.txt_activationregistration_automaticrecognition: {

                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator
                        .setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                // Uses the app's ScanActivity as the capture screen instead of the library
                // default.
                integrator.setCaptureActivity(ScanActivity.class);
                integrator.setPrompt("请扫描SN");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(true);
                integrator.setBarcodeImageEnabled(true);
                // Starts the scan for a result, which is handled in onActivityResult.
                integrator.initiateScan();
                break;

            }
        }
    }


    /* 注册激活 */
    @Override
    public void onClick(View arg0) {

        // Handles only the two views registered with this; back and scan clicks never reach here.
        switch (arg0.getId()) {
            // A blank phone number shows a toast and returns before the timer starts or any
            // request is sent.
            case R.id.get_verify_code:
                //获取验证码

                if (edit_activationregistration_phone.getText().toString().trim() == null
                        | edit_activationregistration_phone.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Cancels an earlier countdown so that two timers never update the button at the
                // same time.
                if (timer != null) {
                    timer.cancel();
                }
                // The button stays disabled until onFinish re-enables it, which blocks repeat
                // requests for the 60 seconds.
                getVerifyCode.setEnabled(false);

                //倒计时60秒
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates: 42,700 ms left shows 42.
                        getVerifyCode.setText((millisUntilFinished / 1000) + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        getVerifyCode.setEnabled(true);
                        getVerifyCode.setText("获取验证码");
                    }
                };

                //执行timer.start()方法执行定时器操作
                timer.start();


                PhoneNumerParamBean paramBean = new PhoneNumerParamBean();
                // The phone number is trimmed the same way here and at submit, so the code is
                // requested for the number that is later sent.
                paramBean.setTelephoneNumber(edit_activationregistration_phone.getText().toString().trim());
                HelloWordModel.getInstance(this).getphonecode(SystemDatas
                        .GetService_URL("getphonecode2"), paramBean).enqueue(new Callback<PhoneNumerBean>() {
                    @Override
                    public void onResponse(Call<PhoneNumerBean> call, Response<PhoneNumerBean> response) {
                        try {
                            // A msg of exactly "success" carries the code; any other msg is shown
                            // to the user as it is. A null body or msg throws inside the try, is
                            // printed, and no toast appears.
                            if (response.body().getMsg().equals("success")) {
                                Toast.makeText(ActivationregistrationActivity.this, "获取成功!", Toast.LENGTH_SHORT).show();

                                // Kept for the comparison made at submit time.
                                mCode = response.body().getData().getCode();
                            } else {
                                Toast.makeText(ActivationregistrationActivity.this, response.body().getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<PhoneNumerBean> call, Throwable t) {
                        // On a network or conversion failure, mCode and the countdown are left as
                        // they are.
                        Toast.makeText(ActivationregistrationActivity.this, "获取失败",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            // Checks run in the order name, phone, code present, code match, serial; the first
            // failure shows a toast and returns without sending anything.
            case R.id.activationregistration_but:
                if (edit_activationregistration_name.getText().toString().trim() == null
                        | edit_activationregistration_name.getText().toString().trim()
                        .equals("")) {
                    Toast.makeText(ActivationregistrationActivity.this, "请输入客户姓名!",
                            Toast.LENGTH_SHORT).show();

                    return;
                }
                if (edit_activationregistration_phone.getText().toString().trim() == null
                        | edit_activationregistration_phone.getText().toString().trim()
                        .equals("")) {
                    Toast.makeText(ActivationregistrationActivity.this, "请输入手机号!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(verifyCodeEt.getText().toString().trim())) {
                    Toast.makeText(ActivationregistrationActivity.this, "请输入验证码!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // Rejects the submit when no code has arrived yet or the typed code differs; for
                // example, mCode "4821" with typed "4812" fails.
                if (TextUtils.isEmpty(mCode) || !TextUtils.equals(mCode, verifyCodeEt.getText().toString().trim())) {
                    Toast.makeText(ActivationregistrationActivity.this, "请输入正确的验证码!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                if (edit_activationregistration_serialnumber.getText().toString()
                        .trim() == null
                        | edit_activationregistration_serialnumber.getText().toString()
                        .trim().equals("")) {
                    Toast.makeText(ActivationregistrationActivity.this, "请识别产品条形码!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                AddMPOSParamBean addMPOSParamBean = new AddMPOSParamBean();
                // If the "id" preference is missing, null is passed to parseInt, which throws.
                addMPOSParamBean.setPosCustomId(Integer.parseInt(sp.getString("id", null)));
                addMPOSParamBean.setCustomName(edit_activationregistration_name.getText().toString().trim());
                addMPOSParamBean.setCustomPhoneNumber(edit_activationregistration_phone.getText().toString().trim());
                // Line breaks are removed from the serial before it is sent.
                addMPOSParamBean.setPosNnstanceSn(edit_activationregistration_serialnumber.getText().toString().trim().replace("\n", ""));
                // The region is always sent as this fixed string.
                addMPOSParamBean.setRegion("a88c3b60-9c31-4145-9a47-84b7847e28d3");

                HelloWordModel.getInstance(ActivationregistrationActivity.this).addMPOS(SystemDatas
                        .GetService_URL("addmpos"), addMPOSParamBean).enqueue(new Callback<AddMPOSBean>() {
                    @Override
                    public void onResponse(Call<AddMPOSBean> call, Response<AddMPOSBean> response) {
                        try {
                            // Only a "success" msg closes the screen; any other msg shows the
                            // generic failure toast.
                            if (response.body().getMsg().equals("success")) {
                                Toast.makeText(ActivationregistrationActivity.this, "提交成功!", Toast.LENGTH_SHORT).show();
                                ActivationregistrationActivity.this.finish();
                            } else {
                                Toast.makeText(ActivationregistrationActivity.this, "提交失败!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddMPOSBean> call, Throwable t) {
                        Toast.makeText(ActivationregistrationActivity.this, "提交失败!",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * 解析ZXing扫描界面返回的结果，并填入序列号输入框
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Returns null for request codes that are not the scanner's, so other activity results are
        // ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
                resultCode, intent);
        if (result != null) {
            // 处理扫描结果（在界面上显示）
            String bitmapScan = result.getContents();
            // Overwrites any serial the user typed; a cancelled scan gives null contents.
            edit_activationregistration_serialnumber.setText(bitmapScan);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and runs any method annotated for the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 运行时权限申请
     *
     * @param viewId
     */
    public void cameraTask(int viewId) {
        // With the camera permission granted, opens the scanner directly through onClick(int);
        // otherwise it asks using REQUEST_CAMERA_PERM, and the scan resumes in
        // cameraTaskAfterGrant.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // Have permission, do the thing!
            onClick(viewId);
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM,
                    Manifest.permission.CAMERA);
        }
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    private void cameraTaskAfterGrant() {
        // EasyPermissions runs this once the camera request is granted; it retries with the scan
        // link id, so the check now passes and the scanner opens.
        cameraTask(R.id.txt_activationregistration_automaticrecognition);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Toast.makeText(this, "执行onPermissionsGranted()...", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "执行onPermissionsDenied()...", Toast.LENGTH_SHORT).show();
        // The dialog offering the settings page appears only after a permanent denial; any other
        // denial simply ends the attempt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so its callbacks no longer touch the button of the destroyed screen.
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library can time how long this screen is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
