/*
 * Collects everything needed to register a merchant's POS terminal by hand and submits it as one
 * AddPosInput request. Taps on each photo tile get camera and storage permissions on Android M and
 * later, then start a capture screen with a fixed request code. onActivityResult turns the
 * captured file into a data-URI string field and a preview. Any other result is handed to the
 * ZXing barcode parser to fill the SN field. Submission needs an SMS code fetched earlier through
 * requestVerifyCode and a full set of fields, checked by checkDetailInput.
 */
package pos;

import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;
import Bean.RateLevelBean;

import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.OCRUtils;
import Utils.SharedPrefStore;
import Utils.SystemDatas;
import Utils.ToastUtil;

import activity.VerifyingActivity;

import android.Manifest;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import base.BaseBiz;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import dao.AddPosInput;
import dao.BaseOutput;

import java.io.File;
import java.util.Arrays;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

import retrofit2.Call;
import retrofit2.Response;

import ui.activity.profit.biz.ProfitBiz;

import util.LogUtils;
import util.PermissionUtils;

import widget.CitySelectView;

/**
 * Every clickable tile and button registers this activity as its listener, so all taps are routed
 * through the single onClick switch by view id.
 */
public class OldPosAuthByHandActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each capture flow has its own request code, so onActivityResult can tell which photo came
     * back; the values must stay distinct from one another.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_FACE = 203;
    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_BANKCARDBACK = 112;
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 113;
    private static final int REQUEST_CODE_DOOR = 114;
    private static final int REQUEST_CODE_ENVIRONMENT = 115;
    private static final int REQUEST_CODE_CAMERA = 102;

    private ImageView sm_back;

    /**
     * The base64_* fields stay null until their photo is captured, and each is replaced if the
     * photo is retaken; checkDetailInput requires every one before submitData sends them.
     */
    private String base64_door;
    private String base64_environment;
    private AppCompatEditText phoneEt;
    private ImageView holdIv;
    private String base64_hand;
    private CitySelectView citySelectView;
    private ImageView idFrontIv;
    private String mAddressCode;
    private RelativeLayout rate_layout;
    private TextView addressSelectTv;
    private String ratenum;
    private ImageView hand_image_bank_card_back;
    private TextView tv_rate;
    private AppCompatEditText openAccountBankEt;
    private String mImagePathBankCard;
    private String mImagePathIdFront;
    private String mImagePathIdBack;
    private LinearLayout doorlayout;
    private AppCompatEditText detailAddressEt;
    private AppCompatEditText et_email;
    private String mIdGender;
    private String mImagePathHand;
    private ImageView bankCardIv;
    private String mIdAddress;
    private ImageView hand_image_id_door;
    private ImageView idBackIv;
    private EditText detailIdNo;
    private TextView auto_scan_sn;
    /**
     * Holds the running resend countdown; it is replaced on each code request and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    private String mImagePathBusinessLicense;
    /**
     * The verification code returned by the server; it stays null until a request succeeds, and
     * the form can't be submitted while it is unset.
     */
    private String mCode;
    private ImageView businessLicenseIv;
    ProfitBiz profitBiz;
    private EditText detailIdName;
    private TextView getVerifyCode;
    private AppCompatEditText snEt;
    private ScrollView scrollView;
    private int mStep = 1;
    private String cardType;
    private String cardNum;
    private String cardBank;
    private TextView posauthbyhandsubmitbutton;
    private ImageView hand_image_id_enerment;
    private String base64_id_front;
    private AppCompatEditText verifyCodeEt;
    private AppCompatEditText bankCardNoEt, bankCardNameEt;
    private String base64_id_back;
    private String base64_back_card;
    private String base64_back_card_back;
    private String mIdDate;
    private String mIdNo;
    private String base64_business_license;
    private ViewGroup imageLayout;
    private ViewGroup detailInfoLayout;
    private String cardVerificationCode;
    private TextView warnTip, merchantTypeTv;
    /**
     * Both permissions are checked and requested together, so one denial blocks every capture
     * flow.
     */
    private final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The permission request code; onRequestPermissionsResult handles only requests made with this
     * value.
     */
    private final int REQUEST_WRITE = 2;
    private String mIdName;
    /**
     * Set only from the merchant type dialog; checkDetailInput requires it to be non-empty.
     */
    private String mMerchantType;

    /**
     * Starts this screen with no extras; all state is built up while the user fills in the form.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OldPosAuthByHandActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used only to fetch the user's rate level when the rate row is tapped.
        profitBiz = new ProfitBiz();
        sm_back = (ImageView) findViewById(R.id.sm_back);
        detailIdNo = (EditText) findViewById(R.id.detail_id_no);
        detailIdName = (EditText) findViewById(R.id.detail_id_name);
        auto_scan_sn = (TextView) findViewById(R.id.auto_scan_sn);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        doorlayout = (LinearLayout) findViewById(R.id.doorlayout);
        posauthbyhandsubmitbutton = (TextView) findViewById(R.id.posauthbyhandsubmitbutton);
        bankCardNameEt = (AppCompatEditText) findViewById(R.id.et_bank_card_name);
        bankCardNoEt = (AppCompatEditText) findViewById(R.id.et_bank_card_no);
        phoneEt = (AppCompatEditText) findViewById(R.id.et_merchant_phone);
        verifyCodeEt = (AppCompatEditText) findViewById(R.id.et_verify_code);
        snEt = (AppCompatEditText) findViewById(R.id.et_sn);
        addressSelectTv = (TextView) findViewById(R.id.address_input);
        merchantTypeTv = (TextView) findViewById(R.id.merchant_type);
        openAccountBankEt = (AppCompatEditText) findViewById(R.id.et_open_account_bank);
        detailAddressEt = (AppCompatEditText) findViewById(R.id.et_address);
        et_email = (AppCompatEditText) findViewById(R.id.et_email);
        rate_layout = (RelativeLayout) findViewById(R.id.rate_layout);

        idFrontIv = (ImageView) findViewById(R.id.hand_image_id_card_front);
        idBackIv = (ImageView) findViewById(R.id.hand_image_id_card_back);
        hand_image_id_door = (ImageView) findViewById(R.id.hand_image_id_door);
        hand_image_id_enerment = (ImageView) findViewById(R.id.hand_image_id_enerment);
        holdIv = (ImageView) findViewById(R.id.hand_image_hold);
        bankCardIv = (ImageView) findViewById(R.id.hand_image_bank_card);
        hand_image_bank_card_back = (ImageView) findViewById(R.id.hand_image_bank_card_back);
        businessLicenseIv = (ImageView) findViewById(R.id.hand_image_business_license);
        getVerifyCode = (TextView) findViewById(R.id.get_verify_code);
        getVerifyCode.setOnClickListener(this);
        idFrontIv.setOnClickListener(this);
        auto_scan_sn.setOnClickListener(this);
        posauthbyhandsubmitbutton.setOnClickListener(this);
        idBackIv.setOnClickListener(this);
        holdIv.setOnClickListener(this);
        bankCardIv.setOnClickListener(this);
        businessLicenseIv.setOnClickListener(this);
        hand_image_bank_card_back.setOnClickListener(this);
        tv_rate.setOnClickListener(this);
        sm_back.setOnClickListener(this);
        rate_layout.setOnClickListener(this);
        hand_image_id_door.setOnClickListener(this);
        hand_image_id_enerment.setOnClickListener(this);
        findViewById(R.id.merchant_type_layout).setOnClickListener(this);
        findViewById(R.id.address_layout).setOnClickListener(this);
        citySelectView = (CitySelectView) findViewById(R.id.city_select_view);
        // The picker hands back a code and a readable address; the code is sent as region and
        // checked by checkDetailInput, while the text is only shown to the user.
        citySelectView.setAddressSelectedListener((addressCode, address) -> {
            mAddressCode = addressCode;
            citySelectView.setVisibility(View.GONE);
            addressSelectTv.setText(address);
            addressSelectTv.setTextColor(getResources().getColor(R.color.tc_666666));
            LogUtils.d("+++++11111省市地址数据+++++++++++" + address);
        });
    }

    @Override
    public void onClick(View v) {
        // Photo tiles and the rate row start asynchronous flows whose results arrive later in
        // onActivityResult or in callbacks; the remaining cases act at once.
        switch (v.getId()) {
            case R.id.get_verify_code://验证码
                requestVerifyCode();
                break;
            case R.id.auto_scan_sn:
                // The scan result comes back through onActivityResult, where it reaches the final
                // else branch and fills the SN field.
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                // Only one-dimensional barcode formats are accepted, which suits the barcode
                // printed on a terminal.
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                intentIntegrator.setCaptureActivity(ScanActivity.class);
                intentIntegrator.setPrompt("请扫描SN");
                intentIntegrator.setCameraId(0); // use rear camera
                intentIntegrator.setBeepEnabled(true);
                intentIntegrator.setBarcodeImageEnabled(true);
                intentIntegrator.initiateScan();
                break;
            case R.id.merchant_type_layout:
                showSelectBankTypeDialog();
                break;
            case R.id.address_layout:
                citySelectView.setVisibility(View.VISIBLE);
                break;
            case R.id.hand_image_id_card_front://身份证正面
                // Below M, permissions are granted at install time, so capture starts at once; on
                // M and later, requestMorePermissions gets a status number that picks the same
                // launcher once access is confirmed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startIDCardFront(this, REQUEST_CODE_PICK_IMAGE_FRONT);
                } else {
                    requestMorePermissions(2);
                }
                break;
            case R.id.hand_image_id_card_back://身份证反面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startIDCardBack(this, REQUEST_CODE_PICK_IMAGE_BACK);
                } else {
                    requestMorePermissions(3);
                }
                break;
            case R.id.hand_image_id_door://门头照
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startDoor(this, REQUEST_CODE_DOOR);
                } else {
                    requestMorePermissions(7);
                }
                break;
            case R.id.hand_image_id_enerment://营业场所
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startEnvironment(this, REQUEST_CODE_ENVIRONMENT);
                } else {
                    requestMorePermissions(8);
                }
                break;
            case R.id.rate_layout:
                // With no stored id, the default "0" is sent as the custom id.
                SharedPrefStore store = new SharedPrefStore();
                String customId = store.getString("id", "0");
                profitBiz.GetUserRate(customId, new BaseBiz.Callback<RateLevelBean>() {
                    @Override
                    public void onSuccess(RateLevelBean data) {
                        // The level picks the list: a level of 5 or below offers the six rates
                        // 0.60% to 0.65%, and a level of 6 adds 0.55% to 0.59% for eleven options.
                        int levelAmount = data.getLevelAmount();
                        if (levelAmount <= 5) {
                            showLevelRate();//费率集合
                        } else {
                            showLevelRate2();
                        }
                    }

                    @Override
                    public void onFailure(RateLevelBean data) {

                    }
                });
                break;
            case R.id.hand_image_hold: //手持身份证
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startFace2(this, REQUEST_CODE_FACE);
                } else {
                    requestMorePermissions(4);
                }
                break;
            case R.id.hand_image_bank_card: //银行卡正面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startBankCard(this, REQUEST_CODE_BANKCARD);
                } else {
                    requestMorePermissions(5);
                }
                break;
            case R.id.hand_image_bank_card_back: //银行卡反面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startBankCardBack2(this, REQUEST_CODE_BANKCARDBACK);
                } else {
                    requestMorePermissions(6);
                }
                break;
            case R.id.hand_image_business_license: //营业执照
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    OCRUtils.startBusinessLicense2(this, REQUEST_CODE_BUSINESS_LICENSE);
                } else {
                    requestMorePermissions(1);
                }
                break;
            case R.id.sm_back:
                finish();
                break;
            case R.id.posauthbyhandsubmitbutton:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * The tapped index picks the label from items, and that label becomes the merchant type that
     * is sent.
     */
    private void showSelectBankTypeDialog() {
        final String[] items = new String[]{"餐娱类", "民生类", "一般类", "公益类", "房产汽车类"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    mMerchantType = items[which];
                    merchantTypeTv.setText(mMerchantType);
                    merchantTypeTv.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button text after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The chosen text, such as "0.62%", is kept in ratenum for validation and also shown in
     * tv_rate, which submitData reads.
     */
    private void showLevelRate() {
        final String[] items = new String[]{"0.60%", "0.61%", "0.62%", "0.63%", "0.64%", "0.65%"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    ratenum = items[which];
                    tv_rate.setText(ratenum);
                    tv_rate.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                }).create().show();
    }

    private void showLevelRate2() {
        final String[] items = new String[]{"0.55%", "0.56%", "0.57%", "0.58%", "0.59%", "0.60%", "0.61%", "0.62%", "0.63%", "0.64%", "0.65%"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    ratenum = items[which];
                    tv_rate.setText(ratenum);
                    tv_rate.setTextColor(getResources().getColor(R.color.tc_666666));
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * Validation runs first, so no progress dialog or request starts for an incomplete form; after
     * that the input is built from the views and fields and sent in a single asynchronous call.
     */
    private void submitData() {
        if (!checkDetailInput()) {
            showFailureTipDialog("请输入所有必要信息");
            return;
        }
        showProgressDialog();
        SharedPrefStore store = new SharedPrefStore();

        AddPosInput input = new AddPosInput();
        // The same stored id that the rate lookup uses; it falls back to "0" when none is stored.
        input.customId = store.getString("id", "0");
        //设置实名信息
        //实名信息添加到addpos 用的addpos里面的实名信息
        input.merchantName = detailIdName.getText().toString();
        input.idCard = detailIdNo.getText().toString();
        //设置商户绑卡手机号
        input.phone = phoneEt.getEditableText().toString();
        //银行卡的信息
        input.bankCardNumber = bankCardNoEt.getEditableText().toString();
        input.bank = bankCardNameEt.getEditableText().toString();
        //机器SN
        input.sn = snEt.getEditableText().toString().trim().replace("\n", "");
        //传入切换的地 返回的地址码
        input.region = mAddressCode;
        //费率
        input.rate = tv_rate.getText().toString().replace("%", "");
        //详细地址
        input.address = detailAddressEt.getEditableText().toString();
        //邮箱
        input.qqemail = et_email.getEditableText().toString();
        //身份证照片正面 反面 手持 储蓄卡正面 反面 营业执照 门头照 营业场所
        input.idCardFront = base64_id_front;
        input.idCardBack = base64_id_back;
        input.holdIdCardFront = base64_hand;
        input.bankFont = base64_back_card;
        input.bankBack = base64_back_card_back;

        // The door and business-premises photos are attached only when a license photo exists;
        // checkDetailInput has already required all three at this point.
        if (!TextUtils.isEmpty(base64_business_license)) {
            input.businessLicense = base64_business_license;
            input.door = base64_door;
            input.businessment = base64_environment;
        }
        //开户行
        input.khzh = openAccountBankEt.getEditableText().toString();
        //营业类别
        input.businessType = mMerchantType;
        // The callbacks run on Android's main thread, so they can close dialogs and start
        // activities directly.
        HelloWordModel.getInstance(this)
                .addTraditionalPos(input)
                .enqueue(new retrofit2.Callback<BaseOutput<Object>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseOutput<Object>> call, @NonNull Response<BaseOutput<Object>> response) {
                        dismissProgressDialog();

                        try {
                            if (response.body() != null) {
                                // The msg field serves as the status: "success" opens the
                                // verifying screen and closes this one, and any other value is
                                // shown to the user as the error.
                                String code = response.body().msg;
                                if ("success".equals(code)) {
                                    VerifyingActivity.start(OldPosAuthByHandActivity.this);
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
                        ToastUtil.show(OldPosAuthByHandActivity.this, "提交失败，请稍后重试");
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Capture screens write to fixed files provided by FileUtil, so the image is read from
        // that path rather than from the data intent; a result is used only when it is RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            File file = FileUtil.getSaveFileSfzzm(this);//.jpg
            String imagePathIdFront = file.getAbsolutePath();
            handleidccardImageSuccess(imagePathIdFront, idFrontIv);
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            File fileidccardback = FileUtil.getSaveFileSfzfm(this);
            String imagePathIdBack = fileidccardback.getAbsolutePath();
            handleidccardbackImageSuccess(imagePathIdBack, idBackIv);
        } else if (requestCode == REQUEST_CODE_FACE && resultCode == RESULT_OK) {
            File fileface = FileUtil.getSaveFileFace(this);
            String imagePathHand = fileface.getAbsolutePath();
            handImageSuccess(imagePathHand, holdIv);
        } else if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            File filebankcard = FileUtil.getSaveFile(this);
            String imagePathBankCard = filebankcard.getAbsolutePath();
            handlebankccardImageSuccess(imagePathBankCard, bankCardIv);
        } else if (requestCode == REQUEST_CODE_BANKCARDBACK && resultCode == RESULT_OK) {
            File filebankbackcard = FileUtil.getBankBackFile(this);
            String mImagePathBankCardBack = filebankbackcard.getAbsolutePath();
            handlebankcardbackImageSuccess(mImagePathBankCardBack, hand_image_bank_card_back);
        } else if (requestCode == REQUEST_CODE_BUSINESS_LICENSE && resultCode == RESULT_OK) {
            File filelicense = FileUtil.getBusinessLicense(this);
            String imagePathBusinessLicense = filelicense.getAbsolutePath();
            handlebussissImageSuccess(imagePathBusinessLicense, businessLicenseIv);
            // The door and premises tiles appear only after a license photo has been captured.
            doorlayout.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_CODE_DOOR && resultCode == RESULT_OK) {
            File file = FileUtil.getDoor(this); //jpg
            String mImagePathHandDoor = file.getAbsolutePath();
            handdoorImageSuccess(mImagePathHandDoor, hand_image_id_door);
        } else if (requestCode == REQUEST_CODE_ENVIRONMENT && resultCode == RESULT_OK) {
            File file = FileUtil.getEnvironment(this);//jpg
            String mImagePathHandEnvironment = file.getAbsolutePath();
            handenvironmentImageSuccess(mImagePathHandEnvironment, hand_image_id_enerment);
        } else {
            // Everything else falls through to here, including cancelled captures;
            // parseActivityResult returns null unless the request came from the scanner, and a
            // cancelled scan gives null contents, which empties the SN field.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String content = result.getContents();
                snEt.setText(content);
            }
        }
    }

    /**
     * Each handler stores the compressed image with a data-URI prefix and shows the file. Glide's
     * disk and memory caches are skipped because every retake reuses the same file path, and a
     * cached image would show the old photo.
     */
    private void handdoorImageSuccess(String imagePath, ImageView iv) {
        base64_door = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handenvironmentImageSuccess(String imagePath, ImageView iv) {
        base64_environment = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handleidccardImageSuccess(String imagePath, ImageView iv) {
        base64_id_front = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handleidccardbackImageSuccess(String imagePath, ImageView iv) {
        base64_id_back = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handlebankccardImageSuccess(String imagePath, ImageView iv) {

        base64_back_card = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handlebankcardbackImageSuccess(String imagePath, ImageView iv) {
        base64_back_card_back = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handImageSuccess(String imagePath, ImageView iv) {
        base64_hand = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void handlebussissImageSuccess(String imagePath, ImageView iv) {
        base64_business_license = "data:image/png;base64," + FileUtil.compress(imagePath);
        GlideApp.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void requestVerifyCode() {
        // Both the raw text and the trimmed text are checked, so a number of only spaces counts as
        // empty.
        if (TextUtils.isEmpty(phoneEt.getText()) || TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            ToastUtil.showNormal(this, "请输入手机号码");
        } else {
            // The previous countdown is cancelled first so two timers don't update the same
            // button.
            if (timer != null) {
                timer.cancel();
            }
            getVerifyCode.setEnabled(false);
            // The countdown runs 60 seconds and ticks each second; integer division shows whole
            // seconds, so 59999 ms left reads as 59.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getVerifyCode.setText(millisUntilFinished / 1000 + "秒后重发");
                }

                @Override
                public void onFinish() {
                    getVerifyCode.setEnabled(true);
                    getVerifyCode.setText("获取验证码");
                }
            };
            // The countdown starts before the request is sent, so the button stays locked for the
            // full minute even if the request fails.
            timer.start();
            String phone = phoneEt.getText().toString().trim();
            String newurl = SystemDatas.GetService_URL("getphonecode2");
            PhoneNumerParamBean pb = new PhoneNumerParamBean();
            pb.setTelephoneNumber(phone);
            HelloWordModel.getInstance(this).getphonecode(newurl, pb).enqueue(new retrofit2.Callback<PhoneNumerBean>() {
                @Override
                public void onResponse(Call<PhoneNumerBean> call, Response<PhoneNumerBean> response) {
                    try {
                        if (response.body() != null && "success".equals(response.body().getMsg())) {
                            ToastUtil.showNormal(OldPosAuthByHandActivity.this, "获取成功!");
                            // This code is what checkDetailInput compares against the typed value;
                            // a newer successful request overwrites it.
                            mCode = response.body().getData().getCode();
                        } else {
                            // The server message is shown when there is one; otherwise a generic
                            // failure text appears.
                            ToastUtil.showNormal(OldPosAuthByHandActivity.this, response.body() != null && response.body().getMsg() != null ? response.body().getMsg() : "获取失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PhoneNumerBean> call, Throwable t) {
                    ToastUtil.showNormal(OldPosAuthByHandActivity.this, "获取失败");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // Back closes the city picker overlay first, and leaves the screen only when the picker is
        // hidden.
        if (citySelectView.getVisibility() == View.VISIBLE) {
            citySelectView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 检测详细信息页面输入是否完整
     */

    private boolean checkDetailInput() {
        // A code must have been fetched, and the typed code must match it exactly, before any
        // field is checked. The other checks only test length, so a field that holds only spaces
        // passes. The rate is checked through ratenum, which only the rate dialogs set.
        if (!TextUtils.isEmpty(mCode)) {
            if (!TextUtils.equals(mCode, verifyCodeEt.getEditableText().toString())) {
                return false;
            }
        } else {
            return false;
        }
        return !TextUtils.isEmpty(phoneEt.getEditableText().toString())
                && !TextUtils.isEmpty(bankCardNoEt.getEditableText().toString())
                && !TextUtils.isEmpty(bankCardNameEt.getEditableText().toString())
                && !TextUtils.isEmpty(snEt.getEditableText().toString())
                && !TextUtils.isEmpty(detailIdName.getText().toString())
                && !TextUtils.isEmpty(detailIdNo.getText().toString())
                && !TextUtils.isEmpty(mAddressCode)
                && !TextUtils.isEmpty(base64_id_front)
                && !TextUtils.isEmpty(base64_id_back)
                && !TextUtils.isEmpty(base64_hand)
                && !TextUtils.isEmpty(base64_back_card)
                && !TextUtils.isEmpty(base64_back_card_back)
                && !TextUtils.isEmpty(base64_business_license)
                && !TextUtils.isEmpty(base64_door)
                && !TextUtils.isEmpty(base64_environment)
                && !TextUtils.isEmpty(detailAddressEt.getEditableText().toString())
                && !TextUtils.isEmpty(openAccountBankEt.getEditableText().toString())
                && !TextUtils.isEmpty(mMerchantType)
                && !TextUtils.isEmpty(ratenum);
    }

    @Override
    public int getLayoutId() {
        // This layout supplies every view id that onCreate looks up.
        return R.layout.activity_old_pos_authbyhand;
    }

    /**
     * The status value chooses which capture starts once access is confirmed: 1 license, 2 ID
     * front, 3 ID back, 4 hand-held ID, 5 bank card front, 6 bank card back, 7 door photo, 8
     * premises. Access granted later through the system dialog doesn't start a capture; the user
     * taps the tile again and reaches onHasPermission.
     */
    private void requestMorePermissions(int status) {
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // A status without a case starts nothing.
                switch (status) {
                    case 1: {
                        OCRUtils.startBusinessLicense2(OldPosAuthByHandActivity.this, REQUEST_CODE_BUSINESS_LICENSE);
                        break;
                    }
                    case 2: {
                        OCRUtils.startIDCardFront(OldPosAuthByHandActivity.this, REQUEST_CODE_PICK_IMAGE_FRONT);
                        break;
                    }
                    case 3: {
                        OCRUtils.startIDCardBack(OldPosAuthByHandActivity.this, REQUEST_CODE_PICK_IMAGE_BACK);
                        break;
                    }
                    case 4: {
                        OCRUtils.startFace2(OldPosAuthByHandActivity.this, REQUEST_CODE_FACE);
                        break;
                    }
                    case 5: {
                        OCRUtils.startBankCard(OldPosAuthByHandActivity.this, REQUEST_CODE_BANKCARD);
                        break;
                    }
                    case 6: {
                        OCRUtils.startBankCardBack2(OldPosAuthByHandActivity.this, REQUEST_CODE_BANKCARDBACK);
                        break;
                    }
                    case 7: {
                        OCRUtils.startDoor(OldPosAuthByHandActivity.this, REQUEST_CODE_DOOR);
                        break;
                    }
                    case 8: {
                        OCRUtils.startEnvironment(OldPosAuthByHandActivity.this, REQUEST_CODE_ENVIRONMENT);
                        break;
                    }
                }

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(OldPosAuthByHandActivity.this, PERMISSIONS, REQUEST_WRITE);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // The request is made again here too; if the system won't show its dialog,
                // onRequestPermissionsResult points the user to the app settings.
                PermissionUtils.requestMorePermissions(OldPosAuthByHandActivity.this, PERMISSIONS, REQUEST_WRITE);
            }
        });
    }

    /**
     * Arrays.toString lists the full permission names in brackets inside the message.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permission) + "权限")
                .setPositiveButton("确定", onClickListener)
                .show();
    }

    /**
     * The positive button opens this app's system settings page; the null negative listener just
     * closes the dialog.
     */
    private void showToAppSettingDialog() {
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.toAppSetting(OldPosAuthByHandActivity.this);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results with any other request code are ignored.
        if (requestCode == REQUEST_WRITE) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // A plain denial only shows a toast; the user can tap the tile again to go
                    // through the check once more.
                    Toast.makeText(OldPosAuthByHandActivity.this, "我们需要获取拍照等权限", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    // When the system will no longer ask, the settings dialog is the only
                    // remaining way to grant access.
                    Toast.makeText(OldPosAuthByHandActivity.this, "我们需要获取拍照等权限", Toast.LENGTH_SHORT).show();
                    showToAppSettingDialog();
                }
            });
        }
    }
}
