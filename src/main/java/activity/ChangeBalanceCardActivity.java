/*
 * A form for changing the settlement bank card. The user photographs the front and back of the
 * card and types the merchant name, merchant number and account-opening bank. Tapping the front
 * starts card capture with request code 11. Its result runs reBankCard, which recognises the saved
 * image, parses the card number and bank, and stores the compressed image as a base64 data URI.
 * The back uses request code 12 and only stores its image. submitData sends a
 * ChangeBalanceCardInput only when every field, both images and both recognised values are
 * present, and closes the screen on a "success" reply.
 */
package activity;

import Utils.AccountUtils;
import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.OCRUtils;
import Utils.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dao.BaseOutput;
import dao.ChangeBalanceCardInput;

import event.LoginEvent;

import main.GlideApp;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.RecognizeService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeBalanceCardActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivCardFront;
    private ImageView ivCardBack;

    private TextView tvBankNo;
    private TextView tvBankName;
    private AppCompatEditText etMerchantName;
    private AppCompatEditText etMerchantNo;
    private AppCompatEditText etOpenAccountBank;

    /**
     * Null until the matching capture succeeds; submitData treats null or empty as missing.
     */
    private String base64_card_front;
    private String base64_card_back;

    /**
     * Set only by a successful recognition of the card front, never by typing; the TextViews only
     * display them.
     */
    private String mCardNum;
    private String mCardBank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        ivCardFront = findViewById(R.id.iv_card_front);
        ivCardBack = findViewById(R.id.iv_card_back);

        tvBankNo = findViewById(R.id.tv_card_no);
        tvBankName = findViewById(R.id.tv_card_bank_name);
        etMerchantName = findViewById(R.id.et_merchant_name);
        etMerchantNo = findViewById(R.id.et_merchant_no);
        etOpenAccountBank = findViewById(R.id.et_open_account_bank);

        ivCardFront.setOnClickListener(this);
        ivCardBack.setOnClickListener(this);

        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_balance_card;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_card_front:
                // The request codes 11 and 12 must match the checks in onActivityResult.
                OCRUtils.startBankCard(this, 11);
                break;
            case R.id.iv_card_back:
                OCRUtils.startBankCardBack(this, 12);
                break;
            case R.id.submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // Inputs are trimmed first, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(etMerchantName.getText().toString().trim())
                || TextUtils.isEmpty(etMerchantNo.getText().toString().trim())
                || TextUtils.isEmpty(etOpenAccountBank.getText().toString().trim())
                || TextUtils.isEmpty(base64_card_front)
                || TextUtils.isEmpty(base64_card_back)
                || TextUtils.isEmpty(mCardNum)
                || TextUtils.isEmpty(mCardBank)) {
            showFailureTipDialog("请输入所有必要信息");
            return;
        }

        showProgressDialog();
        ChangeBalanceCardInput input = new ChangeBalanceCardInput();
        input.customId = AccountUtils.getCustomId();
        input.merchantName = etMerchantName.getText().toString().trim();
        input.merchantNo = etMerchantNo.getText().toString().trim();
        input.bankCardNumber = mCardNum;
        input.bank = mCardBank;
        input.bankFont = base64_card_front;
        input.bankBack = base64_card_back;
        // The opening-bank text is sent in the khzh field.
        input.khzh = etOpenAccountBank.getText().toString().trim();

        HelloWordModel.getInstance(this)
                .changeBalanceCard(input)
                .enqueue(new Callback<BaseOutput<Object>>() {
                    @Override
                    public void onResponse(Call<BaseOutput<Object>> call
                            , Response<BaseOutput<Object>> response) {
                        dismissProgressDialog();

                        try {
                            // A 401 result posts a LoginEvent and keeps the screen open.
                            if (response.body() != null && "401".equals(response.body().result)) {
                                EventBus.getDefault().post(new LoginEvent());
                            } else {
                                // Only msg equal to "success" closes the screen; otherwise the
                                // server's msg is shown, or a generic failure text when msg or the
                                // body is missing.
                                if (response.body() != null && "success".equals(response.body().msg)) {
                                    ToastUtil.showNormal(ChangeBalanceCardActivity.this, "提交成功");
                                    finish();
                                } else {
                                    ToastUtil.showNormal(ChangeBalanceCardActivity.this,
                                            response.body() != null && response.body().msg != null
                                                    ? response.body().msg : "请求失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseOutput<Object>> call, Throwable t) {
                        dismissProgressDialog();
                        // Network failures give the same generic text as a reply without a
                        // message.
                        ToastUtil.showNormal(ChangeBalanceCardActivity.this, "请求失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture keeps the earlier values and image.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            reBankCard();
        }
        if (requestCode == 12 && resultCode == RESULT_OK) {
            // The prefix marks the result of FileUtil.compress as base64 PNG data, in the same
            // form as the front image.
            base64_card_back = "data:image/png;base64," + FileUtil.compress(FileUtil.getBankBackFile(getApplicationContext()).getAbsolutePath());
            // Disk caching is off so that a retake saved to the same file path is loaded again
            // rather than served from the cache.
            GlideApp.with(this)
                    .load(FileUtil.getBankBackFile(getApplicationContext()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivCardBack);
        }
    }

    /**
     * 银行卡正面识别
     */
    private void reBankCard() {
        showProgressDialog();
        RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), result -> {
                dismissProgressDialog();
                // Any result text containing "error" counts as a failed scan, and nothing is
                // changed.
                if (result.contains("error")) {
                    showFailureTipDialog("扫描失败，请重试!");
                } else {

                    try {
                        // Expects at least three lines (card number, card type, bank), each in the
                        // form label：value with a full-width colon. The value is taken from index
                        // 1 of each split. A missing line or colon throws an index error, which
                        // the catch below turns into the retry dialog.
                        String[] resultArray = result.split("\n");

                        String cardNum = resultArray[0];
                        String type = resultArray[1];
                        String bank = resultArray[2];

                        String[] numberSplit = cardNum.split("：");
                        String[] typeSplit = type.split("：");
                        String[] bankSplit = bank.split("：");

                        mCardNum = numberSplit[1];
                        mCardBank = bankSplit[1];

                        tvBankNo.setText(mCardNum);
                        tvBankName.setText(mCardBank);


                        // The front image is encoded only after the parse succeeded, so a failed
                        // scan leaves the previous front data in place.
                        base64_card_front = "data:image/png;base64," + FileUtil.compress(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());

                        // Both caches are skipped because every capture reuses the same save file;
                        // otherwise a cached earlier photo could be shown.
                        GlideApp.with(ChangeBalanceCardActivity.this)
                                .load(FileUtil.getSaveFile(getApplicationContext()))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivCardFront);

                    } catch (Exception e) {
                        showFailureTipDialog("扫描失败，请重试!");
                    }
                }
        });
    }
}
