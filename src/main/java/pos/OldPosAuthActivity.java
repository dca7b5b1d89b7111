/*
 * Collects identity, bank card and shop images plus merchant details in a fixed sequence, then
 * submits them in one request. The int mStep is the shared state: doNextAuth reads it to choose
 * which capture to launch, onActivityResult routes each returned request code to a handler, and
 * those handlers (or the OCR callback in recIDCard) move mStep on, from 1 for the ID card front up
 * to 7 for the final form. Each accepted image is read back from its file, compressed and kept as
 * a base64 data URI field, while OCR text from the ID card and bank card prefills editable fields
 * the user can correct. Separately, a countdown-guarded request fetches a verification code that
 * checkDetailInput compares with the typed one before submitData builds an AddPosInput and sends
 * it through Retrofit.
 */
package pos;

import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;
import Bean.RateLevelBean;

import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.OCRUtils;
import Utils.ScreenUtil;
import Utils.SharedPrefStore;
import Utils.SystemDatas;
import Utils.ToastUtil;

import activity.VerifyingActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import base.BaseBiz;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import dao.AddPosInput;
import dao.BaseOutput;

import java.io.File;
import java.util.Arrays;

import main.GlideApp;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.RecognizeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.activity.profit.biz.ProfitBiz;

import util.LogUtils;
import util.PermissionUtils;

import widget.CitySelectView;
import widget.DarkPopup;

/**
 * Acts as the click listener for the buttons and rows registered in onCreate, so onClick
 * dispatches purely on view id; the capture flow lives in mStep and the fields below it.
 */
public class OldPosAuthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes handed to each capture screen and matched again in onActivityResult; a result
     * with a code other than the eight handled ones, or a handled code returning without
     * RESULT_OK, falls through to the barcode-scan parsing branch.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_FACE = 203;
    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_BANKCARD_BACK = 112;
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 113;
    private static final int REQUEST_CODE_DOOR = 114;
    private static final int REQUEST_CODE_ENVIRONMENT = 115;
    private ScrollView scrollView;
    private ViewGroup imageLayout;
    private ViewGroup extraImageLayout;
    private TextView warnTip;
    private ImageView authImage;
    private Button mAuthBtn;
    /**
     * Current step, starting at 1: 1 ID front, 2 ID back, 3 review of recognised ID fields, 4 face
     * photo, 5 bank card front, 6 bank card back, 7 detail form and submit. It is only assigned by
     * the result handlers, the ID OCR callback and the step-3 check in doNextAuth.
     */
    private int mStep = 1;

    /**
     * Absolute paths of captured images; the ID, face and bank card paths feed the five thumbnails
     * shown on the detail form in handleBankBackSuccess.
     */
    private String mImagePathIdFront;
    private String mImagePathIdBack;
    private String mImagePathHand;
    private String mImagePathBankCard;
    private String mImagePathBankCardBack;
    private String mImagePathBusinessLicense;

    /**
     * Values recognised from the ID card; name, gender, number and validity are copied into the
     * editable review fields, and later steps read those fields rather than these strings.
     */
    private String mIdAddress;
    private String mIdName;
    private String mIdNo;
    private String mIdGender;
    private String mIdDate;
    /**
     * Card number and bank parsed in reBankCard; handleBankBackSuccess copies them into the
     * editable bank fields at step 7.
     */
    private String cardNum;
    private String cardBank;
    private String cardType;
    private CitySelectView citySelectView;
    private ImageView sm_back;
    private ImageView sm_title_img1, sm_title_img2, sm_title_img3, sm_title_img4;
    private TextView sm_title_txt1, sm_title_txt2, sm_title_txt3, sm_title_txt4;
    private View sm_title_vw1, sm_title_vw2, sm_title_vw3;
    private TextView detailIdNo, detailIdName;
    private ViewGroup detailInfoLayout;
    private ViewGroup sm_linear1;
    private AppCompatEditText bankCardNoEt, bankCardNameEt;
    private AppCompatEditText phoneEt, verifyCodeEt, snEt, emailEt;
    private ImageView ivAdd;
    private TextView auto_scan_sn;
    private TextView getVerifyCode;
    private CountDownTimer timer;
    private AppCompatEditText sm_linear1_txt1, sm_linear1_txt2, sm_linear1_txt3, sm_linear1_txt4;
    private RelativeLayout rate_layout;
    private TextView tv_rate;
    private TextView merchantTypeTv, addressSelectTv;
    private AppCompatEditText detailAddressEt, openAccountBankEt;
    private ImageView idFrontIv, idBackIv, holdIv, bankCardIv, bankCardBackIv;
    private ImageView businessLicenseIv, doorIv, environmentIv;
    /**
     * mAddressCode comes from the city selector and is sent as region, mCode is the verification
     * code returned by the server, and mMerchantType is the chosen category label itself.
     */
    private String mAddressCode, mCode, mMerchantType;
    /**
     * Rate string as picked, percent sign included; checkDetailInput only needs it non-empty,
     * while submitData reads the displayed text instead.
     */
    private String ratenum;
    private String cardVerificationCode;

    /**
     * Images as data URIs: the fixed "data:image/png;base64," prefix followed by the compressed
     * file content; an empty field means that image has not been captured yet.
     */
    private String base64_id_front, base64_id_back, base64_hand;
    private String base64_back_card, base64_back_card_back, base64_business_license, base64_door, base64_environment;

    /**
     * Launches with no extras, so every visit starts at step 1 with no earlier data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OldPosAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used for the rate-level lookup when the rate row is tapped.
     */
    ProfitBiz profitBiz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profitBiz = new ProfitBiz();
        // Runtime permission requests exist from API 23; on older versions camera and storage are
        // granted at install time, so the check is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            //检查并申请拍照、存储权限
            requestMorePermissions();
        }
        scrollView = findViewById(R.id.scroll_view);
        mAuthBtn = findViewById(R.id.auth_btn);
        imageLayout = findViewById(R.id.image_layout);
        authImage = findViewById(R.id.auth_image);
        warnTip = findViewById(R.id.warn_tip);
        sm_back = findViewById(R.id.sm_back);
        sm_title_img1 = findViewById(R.id.sm_title_img1);
        sm_title_img2 = findViewById(R.id.sm_title_img2);
        sm_title_img3 = findViewById(R.id.sm_title_img3);
        sm_title_img4 = findViewById(R.id.sm_title_img4);
        sm_title_txt1 = findViewById(R.id.sm_title_txt1);
        sm_title_txt2 = findViewById(R.id.sm_title_txt2);
        sm_title_txt3 = findViewById(R.id.sm_title_txt3);
        sm_title_txt4 = findViewById(R.id.sm_title_txt4);
        sm_title_vw1 = findViewById(R.id.sm_title_vw1);
        sm_title_vw2 = findViewById(R.id.sm_title_vw2);
        sm_title_vw3 = findViewById(R.id.sm_title_vw3);
        rate_layout = findViewById(R.id.rate_layout);
        ivAdd = findViewById(R.id.iv_add);
        auto_scan_sn = findViewById(R.id.auto_scan_sn);
        sm_linear1 = findViewById(R.id.sm_linear1);
        sm_linear1_txt1 = findViewById(R.id.sm_linear1_txt1);
        sm_linear1_txt2 = findViewById(R.id.sm_linear1_txt2);
        sm_linear1_txt3 = findViewById(R.id.sm_linear1_txt3);
        sm_linear1_txt4 = findViewById(R.id.sm_linear1_txt4);
        detailInfoLayout = findViewById(R.id.detail_info_layout);
        detailIdNo = findViewById(R.id.detail_id_no);
        detailIdName = findViewById(R.id.detail_id_name);
        bankCardNameEt = findViewById(R.id.et_bank_card_name);
        bankCardNoEt = findViewById(R.id.et_bank_card_no);
        phoneEt = findViewById(R.id.et_merchant_phone);
        verifyCodeEt = findViewById(R.id.et_verify_code);
        snEt = findViewById(R.id.et_sn);
        addressSelectTv = findViewById(R.id.address_input);
        merchantTypeTv = findViewById(R.id.merchant_type);
        openAccountBankEt = findViewById(R.id.et_open_account_bank);
        detailAddressEt = findViewById(R.id.et_address);
        emailEt = findViewById(R.id.et_email);
        idFrontIv = findViewById(R.id.image_id_card_front);
        idBackIv = findViewById(R.id.image_id_card_back);
        holdIv = findViewById(R.id.image_hold);
        bankCardIv = findViewById(R.id.image_bank_card);
        bankCardBackIv = findViewById(R.id.image_bank_card_back);
        businessLicenseIv = findViewById(R.id.image_business_license);
        tv_rate = findViewById(R.id.tv_rate);
        extraImageLayout = findViewById(R.id.extra_image_layout);
        doorIv = findViewById(R.id.image_door);
        environmentIv = findViewById(R.id.image_environment);
        getVerifyCode = findViewById(R.id.get_verify_code);
        // Every target here shares onClick; the ID, face and bank card image views are not
        // registered, so those captures start only from the main button.
        getVerifyCode.setOnClickListener(this);
        mAuthBtn.setOnClickListener(this);
        businessLicenseIv.setOnClickListener(this);
        doorIv.setOnClickListener(this);
        environmentIv.setOnClickListener(this);
        sm_back.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        auto_scan_sn.setOnClickListener(this);
        rate_layout.setOnClickListener(this);
        findViewById(R.id.merchant_type_layout).setOnClickListener(this);
        findViewById(R.id.address_layout).setOnClickListener(this);
        citySelectView = findViewById(R.id.city_select_view);
        // Keeps the code of the chosen area for submission as region and hides the selector; the
        // readable address only goes to the text view.
        citySelectView.setAddressSelectedListener((addressCode, totalAddress) -> {
            mAddressCode = addressCode;
            citySelectView.setVisibility(View.GONE);
            addressSelectTv.setText(totalAddress);
            addressSelectTv.setTextColor(getResources().getColor(R.color.tc_666666));
            LogUtils.d("+++++11111省市地址数据+++++++++++" + totalAddress);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code:
                requestVerifyCode();
                break;

            case R.id.auth_btn:
                doNextAuth();
                break;

            case R.id.sm_back:
                finish();
                break;

            case R.id.iv_add:
                showPopupMenu();
                break;

            case R.id.auto_scan_sn:
                // Launches a 1D-barcode scan in ScanActivity; the result returns through the final
                // branch of onActivityResult, which puts the scanned text into the SN field.
                IntentIntegrator intentIntegrator = new IntentIntegrator(OldPosAuthActivity.this);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                intentIntegrator.setCaptureActivity(ScanActivity.class);
                intentIntegrator.setPrompt("请扫描SN");
                intentIntegrator.setCameraId(0);
                intentIntegrator.setBeepEnabled(true);
                intentIntegrator.setBarcodeImageEnabled(true);
                intentIntegrator.initiateScan();
                break;

            case R.id.image_business_license:
                // Each of these captures returns through onActivityResult with its own request
                // code; door and environment pass the same FileUtil file that their handlers later
                // read back.
                OCRUtils.startBusinessLicense(this, REQUEST_CODE_BUSINESS_LICENSE);
                break;

            case R.id.image_door:
                OCRUtils.startCapture(this, FileUtil.getDoor(OldPosAuthActivity.this), REQUEST_CODE_DOOR);
                break;

            case R.id.image_environment:
                OCRUtils.startCapture(this, FileUtil.getEnvironment(OldPosAuthActivity.this), REQUEST_CODE_ENVIRONMENT);
                break;

            case R.id.rate_layout:
                // Same preference key and "0" default as the customId sent in submitData. The
                // level picks the rate list: a level of 5 or less, for example 3, offers six rates
                // starting at 0.60%, while 6 or more offers eleven rates starting at 0.55%.
                String userId = new SharedPrefStore().getString("id", "0");
                profitBiz.GetUserRate(userId, new BaseBiz.Callback<RateLevelBean>() {
                    @Override
                    public void onSuccess(RateLevelBean obj) {
                        int level = obj.getLevelAmount();
                        if (level <= 5) {
                            showLevelRate();
                        } else {
                            showLevelRate2();
                        }
                    }

                    @Override
                    public void onFailure(RateLevelBean message) {

                    }
                });
                break;

            case R.id.merchant_type_layout:
                showSelectBankTypeDialog();
                break;

            case R.id.address_layout:
                citySelectView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Lower-level rate choices; the picked string, percent sign included, goes into ratenum and
     * tv_rate, and submitData later reads tv_rate and strips the sign.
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
     * Higher-level variant with the same handling as showLevelRate and five lower rates added in
     * front.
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

    /**
     * Stores the chosen label, not its index, as the business type sent on submit.
     */
    private void showSelectBankTypeDialog() {
        String[] items = new String[]{"餐娱类", "民生类", "一般类", "公益类", "房产汽车类"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    mMerchantType = items[which];
                    merchantTypeTv.setText(mMerchantType);
                    merchantTypeTv.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Steps 1, 2, 4, 5 and 6 only launch a capture screen and wait for onActivityResult to advance
     * mStep; step 3 advances at once after checking the review fields; step 7 submits.
     */
    private void doNextAuth() {
        if (mStep == 1) {
            OCRUtils.startIDCardFront(this, REQUEST_CODE_PICK_IMAGE_FRONT);
        } else if (mStep == 2) {
            OCRUtils.startIDCardBack(this, REQUEST_CODE_PICK_IMAGE_BACK);
        } else if (mStep == 3) {                    //核验信息
            // All four review fields, filled by OCR and possibly edited, must be non-empty before
            // the face step; otherwise mStep stays at 3.
            if ((TextUtils.isEmpty(sm_linear1_txt1.getText())) || (TextUtils.isEmpty(sm_linear1_txt2.getText()))
                    || (TextUtils.isEmpty(sm_linear1_txt3.getText())) || (TextUtils.isEmpty(sm_linear1_txt4.getText()))) {
                Toast.makeText(this, "请输入身份证信息", Toast.LENGTH_SHORT).show();
            } else {
                warnTip.setText("请正对手机，确保光线充足，并确保是本人操作。");
                mAuthBtn.setText("拍照");
                authImage.setImageResource(R.drawable.rlsb);
                authImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                sm_linear1.setVisibility(View.GONE);
                sm_title_img1.setImageResource(R.drawable.rzwc);
                sm_title_img2.setImageResource(R.drawable.rzz);
                sm_title_txt2.setTextColor(getResources().getColor(R.color.colorBlue));
                sm_title_vw1.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                // Header now marks the ID stage done and the face stage current; the next button
                // press launches the face capture.
                mStep = 4;
            }
        } else if (mStep == 4) {
            OCRUtils.startFace(this, REQUEST_CODE_FACE);
        } else if (mStep == 5) {
            OCRUtils.startBankCard(this, REQUEST_CODE_BANKCARD);
        } else if (mStep == 6) {
            OCRUtils.startBankCardBack(this, REQUEST_CODE_BANKCARD_BACK);
        } else if (mStep == 7) {
            submitData();
        }
    }

    /**
     * Validates first, then shows the progress dialog, builds the request from the edit fields and
     * stored data URIs, and on a "success" message hands over to VerifyingActivity and closes this
     * screen.
     */
    private void submitData() {
        if (!checkDetailInput()) {
            showFailureTipDialog("请输入所有必要信息");
            return;
        }
        showProgressDialog();
        SharedPrefStore store = new SharedPrefStore();
        AddPosInput input = new AddPosInput();
        input.customId = store.getString("id", "0");
        // Name and ID number come from the review fields, so corrections made at step 3 are what
        // gets sent.
        input.merchantName = sm_linear1_txt1.getText().toString();
        input.idCard = sm_linear1_txt3.getText().toString();
        input.phone = phoneEt.getEditableText().toString();
        input.bankCardNumber = bankCardNoEt.getEditableText().toString();
        input.bank = bankCardNameEt.getEditableText().toString();
        // Drops surrounding whitespace and any embedded newline, so " AB12\n34 " becomes "AB1234".
        input.sn = snEt.getEditableText().toString().trim().replace("\n", "");
        input.region = mAddressCode;
        input.address = detailAddressEt.getEditableText().toString();
        input.qqemail = emailEt.getEditableText().toString();
        // Sends the rate without its percent sign, so "0.60%" becomes "0.60".
        input.rate = tv_rate.getText().toString().replace("%", "");
        input.idCardFront = base64_id_front;
        input.idCardBack = base64_id_back;
        input.holdIdCardFront = base64_hand;
        input.bankFont = base64_back_card;
        input.bankBack = base64_back_card_back;
        // License, door and environment images travel together, keyed on whether a license was
        // captured.
        if (!TextUtils.isEmpty(base64_business_license)) {
            input.businessLicense = base64_business_license;
            input.door = base64_door;
            input.businessment = base64_environment;
        }
        input.khzh = openAccountBankEt.getEditableText().toString();
        input.businessType = mMerchantType;
        // The progress dialog is dismissed in both callbacks, so it closes whether the call
        // completes or fails.
        HelloWordModel.getInstance(this).addTraditionalPos(input).enqueue(new Callback<BaseOutput<Object>>() {
            @Override
            public void onResponse(@NonNull Call<BaseOutput<Object>> call, @NonNull Response<BaseOutput<Object>> response) {
                dismissProgressDialog();
                try {
                    if (response.body() != null) {
                        // Only the exact message "success" counts as accepted; any other server
                        // message is shown as is, and a missing body or an exception while
                        // handling it shows the generic failure dialog.
                        if ("success".equals(response.body().msg)) {
                            VerifyingActivity.start(OldPosAuthActivity.this);
                            finish();
                        } else {
                            showFailureTipDialog(response.body().msg);
                        }
                    } else {
                        showFailureTipDialog("提交失败，请稍后重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailureTipDialog("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseOutput<Object>> call, @NonNull Throwable t) {
                dismissProgressDialog();
                ToastUtil.show(OldPosAuthActivity.this, "提交失败，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so its callbacks do not keep touching the button after the
        // screen is gone.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_pos_auth;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) { //身份证正面
            //识别成功回调，身份证正面
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, FileUtil.getSaveFileSfzzm(getApplicationContext()).getAbsolutePath());
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {   //身份证反面
            //识别成功回调，身份证反面
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, FileUtil.getSaveFileSfzfm(getApplicationContext()).getAbsolutePath());
        } else if (requestCode == REQUEST_CODE_FACE && resultCode == Activity.RESULT_OK) {   //人脸识别
            handleFaceSuccess();
        } else if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {  //银行卡正面
            reBankCard();
        } else if (requestCode == REQUEST_CODE_BANKCARD_BACK && resultCode == Activity.RESULT_OK) {  //银行卡背面
            handleBankBackSuccess();
        } else if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            handleBusinessSuccess();
        } else if (requestCode == REQUEST_CODE_DOOR && resultCode == Activity.RESULT_OK) {
            handleDoorSuccess();
        } else if (requestCode == REQUEST_CODE_ENVIRONMENT && resultCode == Activity.RESULT_OK) {
            handleEnvironmentSuccess();
        } else {
            // Reached for the scan request and for any handled capture that came back without
            // RESULT_OK; zxing's parser returns null for codes it did not issue, so cancelled
            // captures are ignored here, and a cancelled scan yields null contents and leaves the
            // SN field unchanged.
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (intentResult != null) {
                String sn = intentResult.getContents();
                if (sn != null) {
                    snEt.setText(sn);
                }
            }
        }
    }

    /**
     * 识别身份证
     *
     * @param idCardSide 身份证正反面
     * @param filePath   图片路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the captured file to the OCR SDK with direction detection; the callback checks
        // mStep when the result arrives, so a result is applied as the front at step 1 or as the
        // back at step 2 and ignored at any other step.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        showProgressDialog();
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                dismissProgressDialog();
                // A null result is dropped after closing the progress dialog, leaving mStep
                // unchanged so another button press retries.
                if (result == null) return;
                if (mStep == 1) {
                    // Any of the four front fields missing rejects the scan and keeps step 1;
                    // nothing from a partial result is stored.
                    if (result.getAddress() == null || result.getIdNumber() == null || result.getName() == null || result.getGender() == null) {
                        Toast.makeText(OldPosAuthActivity.this, "扫描失败，请重新扫描", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mImagePathIdFront = filePath;
                    mIdAddress = result.getAddress().toString();
                    mIdNo = result.getIdNumber().toString();
                    mIdName = result.getName().toString();
                    mIdGender = result.getGender().toString();
                    sm_linear1_txt1.setText(mIdName);
                    sm_linear1_txt2.setText(mIdGender);
                    sm_linear1_txt3.setText(mIdNo);
                    // Front image is encoded now while its path is known; the button then runs the
                    // back capture.
                    base64_id_front = "data:image/png;base64," + FileUtil.compress(mImagePathIdFront);
                    mStep = 2;
                    mAuthBtn.setText("扫描身份证背面");
                    showSuccessTipDialog("扫描成功!请扫描身份证背面");
                } else if (mStep == 2) {
                    // The back must yield both dates; otherwise step 2 is kept for a rescan.
                    if (result.getSignDate() == null || result.getExpiryDate() == null) {
                        showFailureTipDialog("扫描失败，请重新扫描");
                        return;
                    }
                    mImagePathIdBack = filePath;
                    warnTip.setText("");
                    GlideApp.with(OldPosAuthActivity.this)
                            .load(mImagePathIdBack)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(new RoundedCorners(ScreenUtil.dip2px(OldPosAuthActivity.this, 10)))
                            .into(authImage);
                    // Issue and expiry dates joined with " - " into the single validity field.
                    mIdDate = result.getSignDate().toString() + " - " + result.getExpiryDate().toString();
                    sm_linear1_txt4.setText(mIdDate);
                    base64_id_back = "data:image/png;base64," + FileUtil.compress(mImagePathIdBack);
                    sm_linear1.setVisibility(View.VISIBLE);
                    mAuthBtn.setText("下一步");
                    // Review fields are now visible and the next press runs the step-3 check in
                    // doNextAuth.
                    mStep = 3;
                    showSuccessTipDialog("扫描成功!请核对信息");
                }
            }

            @Override
            public void onError(OCRError error) {
                dismissProgressDialog();
                showFailureTipDialog("扫描失败，请重新扫描");
            }
        });
    }

    /**
     * Face capture result: reads the image from the FileUtil face file, encodes it, switches
     * header and prompt to the bank card stage and sets step 5.
     */
    private void handleFaceSuccess() {
        mImagePathHand = FileUtil.getSaveFileFace(OldPosAuthActivity.this).getAbsolutePath();
        base64_hand = "data:image/png;base64," + FileUtil.compress(mImagePathHand);
        authImage.setImageResource(R.drawable.bank);
        authImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mAuthBtn.setText("扫描结算银行卡");
        sm_title_img2.setImageResource(R.drawable.rzwc);
        sm_title_img3.setImageResource(R.drawable.rzz);
        sm_title_txt3.setTextColor(getResources().getColor(R.color.colorBlue));
        sm_title_vw2.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        mStep = 5;
        showSuccessTipDialog("拍照成功!请扫描银行卡");
    }

    /**
     * Last capture: sets step 7 so the next press submits, hides the capture area and prefills the
     * detail form from earlier steps.
     */
    private void handleBankBackSuccess() {
        mStep = 7;
        mImagePathBankCardBack = FileUtil.getBankBackFile(OldPosAuthActivity.this).getAbsolutePath();
        base64_back_card_back = "data:image/png;base64," + FileUtil.compress(mImagePathBankCardBack, 1000);
        imageLayout.setVisibility(View.GONE);
        sm_title_img3.setImageResource(R.drawable.rzwc);
        sm_title_img4.setImageResource(R.drawable.rzz);
        sm_title_txt4.setTextColor(getResources().getColor(R.color.colorBlue));
        sm_title_vw3.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // Copies the possibly edited review values, not the raw OCR strings.
        detailIdName.setText(sm_linear1_txt1.getText().toString());
        detailIdNo.setText(sm_linear1_txt3.getText().toString());
        // Parsed bank and card number are only a prefill; the edit fields, which the user may
        // change, are what submitData sends.
        bankCardNameEt.setText(cardBank);
        bankCardNoEt.setText(cardNum);

        // Glide.with(View) ties these loads to the lifecycle of the screen holding the detail
        // layout.
        GlideApp.with(detailInfoLayout)
                .load(mImagePathIdFront)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(idFrontIv);

        GlideApp.with(detailInfoLayout)
                .load(mImagePathIdBack)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(idBackIv);

        GlideApp.with(detailInfoLayout)
                .load(mImagePathHand)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holdIv);

        GlideApp.with(detailInfoLayout)
                .load(mImagePathBankCard)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(bankCardIv);

        GlideApp.with(detailInfoLayout)
                .load(mImagePathBankCardBack)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(bankCardBackIv);

        detailInfoLayout.setVisibility(View.VISIBLE);
        scrollView.setFocusable(true);
        scrollView.requestFocus();
        mAuthBtn.setText("确认提交");
        warnTip.setText("");
    }

    /**
     * Optional business license photo: encodes it, shows it and reveals the extra image section;
     * it can be taken at any time, independent of mStep.
     */
    private void handleBusinessSuccess() {
        mImagePathBusinessLicense = FileUtil.getBusinessLicense(OldPosAuthActivity.this).getAbsolutePath();
        base64_business_license = "data:image/png;base64," + FileUtil.compress(mImagePathBusinessLicense);
        // Both caches are skipped so a retake at an unchanged file path is decoded afresh instead
        // of coming from Glide's cache.
        GlideApp
                .with(this)
                .load(mImagePathBusinessLicense)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(businessLicenseIv);
        businessLicenseIv.setScaleType(ImageView.ScaleType.FIT_XY);
        extraImageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Door photo, kept as a data URI; like the license and environment photos, checkDetailInput
     * requires it before submitting.
     */
    private void handleDoorSuccess() {
        String imagePath = FileUtil.getDoor(OldPosAuthActivity.this).getAbsolutePath();
        base64_door = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp
                .with(this)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(doorIv);
        doorIv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Environment photo, handled the same way as the door photo.
     */
    private void handleEnvironmentSuccess() {
        String imagePath = FileUtil.getEnvironment(OldPosAuthActivity.this).getAbsolutePath();
        base64_environment = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp
                .with(this)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(environmentIv);
        environmentIv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Recognises the bank card image at the FileUtil save file; a result containing "error", or
     * one not matching the expected three-line layout, shows the failure dialog and leaves step 5
     * in place.
     */
    private void reBankCard() {
        showProgressDialog();
        RecognizeService.recBankCard(this,
                FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                result -> {
                    dismissProgressDialog();
                    if (result.contains("error")) {
                        showFailureTipDialog("扫描失败，请重试!");
                    } else {
                        try {
                            String[] results = result.split("\n");
                            String[] card = results[0].split("：");
                            String[] type = results[1].split("：");
                            String[] bank = results[2].split("：");
                            cardNum = card[1];
                            // A type containing neither "Debit" nor "Credit" leaves cardType as it
                            // was.
                            if (type[1].contains("Debit")) {
                                cardType = "借记卡";
                            } else if (type[1].contains("Credit")) {
                                cardType = "信用卡";
                            }
                            cardBank = bank[1];
                            mImagePathBankCard = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                            base64_back_card = "data:image/png;base64," + FileUtil.compress(mImagePathBankCard);
                            mAuthBtn.setText("拍摄结算银行卡背面");
                            warnTip.setText("请正对手机，确保光线充足，并确保是本人操作");
                            // Only a fully parsed result advances to the bank card back capture.
                            mStep = 6;
                        } catch (Exception e) {
                            showFailureTipDialog("扫描失败，请重试!");
                        }
                    }
                });
    }

    /**
     * Needs a non-blank phone number; the 60-second countdown starts before the request is sent,
     * so the button stays disabled for the full minute even if the request fails.
     */
    private void requestVerifyCode() {
        if (TextUtils.isEmpty(phoneEt.getText()) || TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            ToastUtil.showNormal(this, "请输入手机号码");
            return;
        }
        // Cancels any earlier countdown so two timers never write the button text at once.
        if (null != timer) {
            timer.cancel();
        }
        getVerifyCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59500 ms left shows 59.
                getVerifyCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                getVerifyCode.setEnabled(true);
                getVerifyCode.setText("获取验证码");
            }
        };
        timer.start();
        String phoneNum = phoneEt.getText().toString().trim();
        PhoneNumerParamBean paramBean = new PhoneNumerParamBean();
        paramBean.setTelephoneNumber(phoneNum);
        HelloWordModel.getInstance(this)
                .getphonecode(SystemDatas.GetService_URL("getphonecode2"), paramBean)
                .enqueue(new Callback<PhoneNumerBean>() {
                    @Override
                    public void onResponse(Call<PhoneNumerBean> call, Response<PhoneNumerBean> response) {
                        try {
                            if (response.body() != null && response.body().getMsg().
                                    equals("success")) {

                                ToastUtil.showNormal(OldPosAuthActivity.this, "获取成功!");
                                // Stored server copy of the code; checkDetailInput compares it to
                                // the typed value, so nothing can be submitted until this request
                                // succeeds.
                                mCode = response.body().getData().getCode();
                            } else {
                                // A non-success body shows the server message; a missing body
                                // shows a generic failure toast.
                                ToastUtil.showNormal(OldPosAuthActivity.this, response.body() != null ? response.body().getMsg() : "获取失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<PhoneNumerBean> call, Throwable t) {
                        ToastUtil.showNormal(OldPosAuthActivity.this, "获取失败");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (citySelectView.getVisibility() == View.VISIBLE) {
            citySelectView.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The typed code must equal the non-empty server code, and every text field, the address code,
     * merchant type, rate and all three shop images must be present; ID and bank images are not
     * checked because the step sequence set them before step 7.
     */
    private boolean checkDetailInput() {
        return !TextUtils.isEmpty(mCode) && TextUtils.equals(mCode, verifyCodeEt.getEditableText().toString())
                && !TextUtils.isEmpty(phoneEt.getEditableText().toString())
                && !TextUtils.isEmpty(bankCardNoEt.getEditableText().toString())
                && !TextUtils.isEmpty(bankCardNameEt.getEditableText().toString())
                && !TextUtils.isEmpty(snEt.getEditableText().toString())
                && !TextUtils.isEmpty(mAddressCode)
                && !TextUtils.isEmpty(base64_business_license)
                && !TextUtils.isEmpty(base64_door)
                && !TextUtils.isEmpty(base64_environment)
                && !TextUtils.isEmpty(detailAddressEt.getEditableText().toString())
                && !TextUtils.isEmpty(openAccountBankEt.getEditableText().toString())
                && !TextUtils.isEmpty(mMerchantType)
                && !TextUtils.isEmpty(ratenum);
    }

    /**
     * Menu of three alternatives; each opens another screen while this one stays on the back
     * stack.
     */
    private void showPopupMenu() {
        // 在ivAdd处弹出开通方式菜单
        View menuView = LayoutInflater.from(this).inflate(R.layout.popup_posopen, null);
        final QMUIPopup qmuiPopup = new DarkPopup(this, 1);
        qmuiPopup.setContentView(menuView);
        qmuiPopup.setPopupLeftRightMinMargin(ScreenUtil.dip2px(this, 5));
        qmuiPopup.show(ivAdd);

        menuView.findViewById(R.id.handfill).setOnClickListener(view -> {
            qmuiPopup.dismiss();
            OldPosAuthByHandActivity.start(OldPosAuthActivity.this);
        });

        menuView.findViewById(R.id.selfdeclaration).setOnClickListener(view -> {
            qmuiPopup.dismiss();
            OldPosAuthByAutoMaticActivity.start(OldPosAuthActivity.this);
        });

        menuView.findViewById(R.id.applicationrecord).setOnClickListener(view -> {
            startActivity(new Intent(OldPosAuthActivity.this, PosAutoRecordAct.class));
            qmuiPopup.dismiss();
        });
    }

    /**
     * Camera and storage are requested together; as instance fields these are set at construction,
     * before onCreate uses them.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    private final int REQUEST_WRITE = 2;

    /**
     * After an earlier refusal an explanation dialog comes before the request; in the
     * never-ask-again case the request is made directly; nothing happens when all are granted.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(OldPosAuthActivity.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                //提示用户如果想要正常使用，请打开相关权限
                showExplainDialog(permission, (dialogInterface, i) -> {
                    //申请权限
                    PermissionUtils.requestMorePermissions(OldPosAuthActivity.this, PERMISSIONS, REQUEST_WRITE);
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                //申请权限
                PermissionUtils.requestMorePermissions(OldPosAuthActivity.this, PERMISSIONS, REQUEST_WRITE);
            }
        });
    }

    /**
     * Lists the raw permission names, for example "[android.permission.CAMERA]", and runs the
     * listener when confirmed.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permissions) + "权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * Offered after a permanent refusal, when the system no longer shows its own request dialog;
     * the positive button opens this app's settings page.
     */
    private void showToAppSettingDialog() {
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {//点击去设置按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.toAppSetting(OldPosAuthActivity.this);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only the code used by requestMorePermissions; a plain refusal shows a toast,
        // while a permanent refusal also offers the settings dialog.
        if (requestCode == REQUEST_WRITE) {
            PermissionUtils.onRequestMorePermissionsResult(OldPosAuthActivity.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    Toast.makeText(OldPosAuthActivity.this, "我们需要获取拍照等权限", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    Toast.makeText(OldPosAuthActivity.this, "我们需要获取拍照等权限", Toast.LENGTH_SHORT).show();
                    showToAppSettingDialog();
                }
            });
        }
    }
}
