/*
 * Collects nine photos as evidence for handling one work order and submits them to the server.
 * Each image click starts a capture through OCRUtils with its own request code. onActivityResult
 * maps that code back to the file the capture wrote, previews the file with Glide and stores a
 * compressed base64 data URI in the matching field. submit requires eight of those fields and
 * sends the ninth, the pay ticket, only when it is set; a success response closes the screen. The
 * template link fetches a payload from the server and shows it in a FlowRuleDialog.
 */
package activity;

import Utils.AccountUtils;
import Utils.FileUtil;
import Utils.HelloWordModel;
import Utils.OCRUtils;
import Utils.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dao.BaseOutput;
import dao.GetUrlOutput;
import dao.SubmitWorkOrderOutput;
import dao.WorkOrderHandleInput;

import dialog.FlowRuleDialog;

import event.LoginEvent;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOrderHandleActivity extends BaseActivity implements View.OnClickListener {

    private ImageView idFront;
    private ImageView idBack;
    private ImageView idHand;
    private ImageView cardFront;
    private ImageView cardBack;
    private ImageView cardHand;
    private ImageView payProve;
    private ImageView payProveHand;
    private ImageView payTicket;

    /**
     * Request codes 1 to 9, one per photo. They must stay distinct, because in onActivityResult
     * each code selects both the file that is read and the field that is written.
     */
    private static final int REQUEST_ID_FRONT = 1;
    private static final int REQUEST_ID_BACK = 2;
    private static final int REQUEST_ID_HAND = 3;
    private static final int REQUEST_CARD_FRONT = 4;
    private static final int REQUEST_CARD_BACK = 5;
    private static final int REQUEST_CARD_HAND = 6;
    private static final int REQUEST_PAY_PROVE = 7;
    private static final int REQUEST_PAY_PROVE_HAND = 8;
    private static final int REQUEST_PAY_TICKET = 9;

    /**
     * Each field is null until its photo is captured, then holds "data:image/jpg;base64," followed
     * by FileUtil.compress output. Nothing here writes them to savedInstanceState, so a recreated
     * activity starts with all of them null.
     */
    private String base64_idFront;//身份证正面照
    private String base64_idBack;//身份证背面照
    private String base64_idHand;//手持身份证照
    private String base64_cardFront;//银行卡卡正面照
    private String base64_cardBack;//银行卡卡背面照
    private String base64_cardHand;//手持银行卡照片
    private String base64_payProve;//支付凭证照片
    private String base64_payProveHand;//手持支付凭证照片
    private String base64_payTicket;//还款清单

    /**
     * Same "workOrderId" extra that WorkOrderDetailActivity passes; 0 when it is absent.
     */
    private int mWorkOrderId;

    public static void start(Context context, int workOrderId) {
        Intent intent = new Intent(context, WorkOrderHandleActivity.class);
        intent.putExtra("workOrderId", workOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWorkOrderId = getIntent().getIntExtra("workOrderId", 0);
        idFront = findViewById(R.id.iv_id_front);
        idBack = findViewById(R.id.iv_id_back);
        idHand = findViewById(R.id.iv_id_hand);
        cardFront = findViewById(R.id.iv_card_front);
        cardBack = findViewById(R.id.iv_card_back);
        cardHand = findViewById(R.id.iv_card_hand);
        payProve = findViewById(R.id.iv_pay_prove);
        payProveHand = findViewById(R.id.iv_pay_prove_hand);
        payTicket = findViewById(R.id.iv_pay_ticket);

        idFront.setOnClickListener(this);
        idBack.setOnClickListener(this);
        idHand.setOnClickListener(this);
        cardFront.setOnClickListener(this);
        cardBack.setOnClickListener(this);
        cardHand.setOnClickListener(this);
        payProve.setOnClickListener(this);
        payProveHand.setOnClickListener(this);
        payTicket.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
        findViewById(R.id.pay_prove_template).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_id_front:
                // The ID-card and bank-card starters take no file argument. onActivityResult reads
                // the front capture from FileUtil.getSaveFileSfzzm, so changing where it is
                // written needs the same change there.
                OCRUtils.startIDCardFront(this, REQUEST_ID_FRONT);
                break;
            case R.id.iv_id_back:
                OCRUtils.startIDCardBack(this, REQUEST_ID_BACK);
                break;
            case R.id.iv_id_hand:
                // The hand-held ID photo passes FileUtil.getSaveFileFace explicitly, and the same
                // call reads it back in onActivityResult.
                OCRUtils.startCapture(this, FileUtil.getSaveFileFace(this), REQUEST_ID_HAND);
                break;
            case R.id.iv_card_front:
                OCRUtils.startBankCard(this, REQUEST_CARD_FRONT);
                break;
            case R.id.iv_card_back:
                OCRUtils.startBankCardBack(this, REQUEST_CARD_BACK);
                break;
            case R.id.iv_card_hand:
                // These captures use fixed names under FileUtil.getExternalImageFile, and each
                // name must match the one read in onActivityResult, e.g. "card_hand.jpg" for
                // REQUEST_CARD_HAND.
                OCRUtils.startCapture(this, FileUtil.getExternalImageFile("card_hand.jpg"), REQUEST_CARD_HAND);
                break;
            case R.id.iv_pay_prove:
                OCRUtils.startCapture(this, FileUtil.getExternalImageFile("pay_prove.jpg"), REQUEST_PAY_PROVE);
                break;
            case R.id.iv_pay_prove_hand:
                OCRUtils.startCapture(this, FileUtil.getExternalImageFile("pay_prove_hand.jpg"), REQUEST_PAY_PROVE_HAND);
                break;
            case R.id.iv_pay_ticket:
                OCRUtils.startCapture(this, FileUtil.getExternalImageFile("pay_ticket.jpg"), REQUEST_PAY_TICKET);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_btn:
                submit();
                break;
            case R.id.pay_prove_template:
                showTemplate();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture returns here, so the earlier preview and base64 value stay
        // as they were and a previous photo still counts for submit.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Independent ifs rather than else-if; because the codes are distinct, at most one branch
        // runs per result.
        if (requestCode == REQUEST_ID_FRONT) {
            // Disk caching is turned off because the same path is reused on a retake, so the
            // preview is decoded from the file rather than taken from Glide's disk cache.
            GlideApp.with(this).load(FileUtil.getSaveFileSfzzm(this)).diskCacheStrategy(DiskCacheStrategy.NONE).into(idFront);
            // The prefix turns the compressed output into a data URI string, which is sent
            // unchanged in WorkOrderHandleInput.
            base64_idFront = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getSaveFileSfzzm(this).getAbsolutePath());
        }
        if (requestCode == REQUEST_ID_BACK) {
            GlideApp.with(this).load(FileUtil.getSaveFileSfzfm(this)).diskCacheStrategy(DiskCacheStrategy.NONE).into(idBack);
            base64_idBack = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getSaveFileSfzfm(this).getAbsolutePath());
        }
        if (requestCode == REQUEST_ID_HAND) {
            GlideApp.with(this).load(FileUtil.getSaveFileFace(this)).diskCacheStrategy(DiskCacheStrategy.NONE).into(idHand);
            base64_idHand = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getSaveFileFace(this).getAbsolutePath());
        }
        if (requestCode == REQUEST_CARD_FRONT) {
            GlideApp.with(this).load(FileUtil.getSaveFile(this)).diskCacheStrategy(DiskCacheStrategy.NONE).into(cardFront);
            // The card front passes 1500 to compress and the two payment-proof photos pass 1000,
            // while the others use the one-argument overload; FileUtil.compress defines what that
            // number controls.
            base64_cardFront = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getSaveFile(this).getAbsolutePath(), 1500);
        }
        if (requestCode == REQUEST_CARD_BACK) {
            GlideApp.with(this).load(FileUtil.getBankBackFile(this)).diskCacheStrategy(DiskCacheStrategy.NONE).into(cardBack);
            base64_cardBack = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getBankBackFile(this).getAbsolutePath());
        }
        if (requestCode == REQUEST_CARD_HAND) {
            GlideApp.with(this).load(FileUtil.getExternalImageFile("card_hand.jpg")).diskCacheStrategy(DiskCacheStrategy.NONE).into(cardHand);
            base64_cardHand = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getExternalImageFile("card_hand.jpg").getAbsolutePath());
        }
        if (requestCode == REQUEST_PAY_PROVE) {
            GlideApp.with(this).load(FileUtil.getExternalImageFile("pay_prove.jpg")).diskCacheStrategy(DiskCacheStrategy.NONE).into(payProve);
            base64_payProve = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getExternalImageFile("pay_prove.jpg").getAbsolutePath(), 1000);
        }
        if (requestCode == REQUEST_PAY_PROVE_HAND) {
            GlideApp.with(this).load(FileUtil.getExternalImageFile("pay_prove_hand.jpg")).diskCacheStrategy(DiskCacheStrategy.NONE).into(payProveHand);
            base64_payProveHand = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getExternalImageFile("pay_prove_hand.jpg").getAbsolutePath());
        }
        if (requestCode == REQUEST_PAY_TICKET) {
            GlideApp.with(this).load(FileUtil.getExternalImageFile("pay_ticket.jpg")).diskCacheStrategy(DiskCacheStrategy.NONE).into(payTicket);
            base64_payTicket = "data:image/jpg;base64," + FileUtil.compress(FileUtil.getExternalImageFile("pay_ticket.jpg").getAbsolutePath(), 1000);
        }
    }

    private void submit() {
        // The eight required photos are checked together. TextUtils.isEmpty treats null and ""
        // alike, so if any of them is missing, one shared toast appears and nothing is sent. The
        // pay ticket is not part of this check.
        if (TextUtils.isEmpty(base64_idFront)
                || TextUtils.isEmpty(base64_idBack)
                || TextUtils.isEmpty(base64_idHand)
                || TextUtils.isEmpty(base64_cardFront)
                || TextUtils.isEmpty(base64_cardBack)
                || TextUtils.isEmpty(base64_cardHand)
                || TextUtils.isEmpty(base64_payProve)
                || TextUtils.isEmpty(base64_payProveHand)) {
            ToastUtil.showNormal(this, "请上传所有必要证明");
            return;
        }
        // Shown only after validation passes; both callbacks below dismiss it.
        showProgressDialog();
        WorkOrderHandleInput input = new WorkOrderHandleInput();
        // The customer id is read from AccountUtils at submit time, together with the work order
        // id from the launch intent.
        input.customId = AccountUtils.getCustomId();
        input.workOrderId = mWorkOrderId;
        input.idCardFront = base64_idFront;
        input.idCardBack = base64_idBack;
        input.holdIdCardFront = base64_idHand;
        input.bankFront = base64_cardFront;
        input.bankBack = base64_cardBack;
        input.holdBankFront = base64_cardHand;
        input.payment = base64_payProve;
        input.holdPayment = base64_payProveHand;
        // Without a pay ticket, payableBills is not assigned here and keeps the value
        // WorkOrderHandleInput gives it.
        if (!TextUtils.isEmpty(base64_payTicket)) {
            input.payableBills = base64_payTicket;
        }

        // The response type is SubmitWorkOrderOutput itself rather than a BaseOutput wrapper, but
        // it is read through the same result and msg fields.
        HelloWordModel.getInstance(this).handleWorkOrder(input).enqueue(new Callback<SubmitWorkOrderOutput>() {
            @Override
            public void onResponse(Call<SubmitWorkOrderOutput> call, Response<SubmitWorkOrderOutput> response) {
                dismissProgressDialog();
                try {
                    // A "401" result posts a LoginEvent and keeps the screen open with its photos.
                    // A "success" msg toasts and finishes; when this screen was opened from
                    // WorkOrderDetailActivity, that screen's onResume then reloads the order.
                    if (response.body() != null && "401".equals(response.body().result)) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        if (response.body() != null && "success".equals(response.body().msg)) {
                            ToastUtil.showNormal(WorkOrderHandleActivity.this, "提交成功");
                            finish();
                        } else {
                            // Any other outcome, including a null body, shows the server msg when
                            // there is one and a generic failure text otherwise; exceptions are
                            // caught and only printed.
                            ToastUtil.showNormal(WorkOrderHandleActivity.this, response.body() != null && response.body().msg != null ? response.body().msg : "提交失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SubmitWorkOrderOutput> call, Throwable t) {
                dismissProgressDialog();
                // Network and conversion failures also get the generic failure toast, and the
                // captured photos stay in memory for a retry.
                ToastUtil.showNormal(WorkOrderHandleActivity.this, "提交失败");
            }
        });

    }

    private void showTemplate() {
        // No progress dialog is shown for this request, each tap starts a new one, and onFailure
        // does nothing.
        HelloWordModel.getInstance(this).getPayProveTemplate().enqueue(new Callback<BaseOutput<GetUrlOutput>>() {
            @Override
            public void onResponse(Call<BaseOutput<GetUrlOutput>> call, Response<BaseOutput<GetUrlOutput>> response) {
                BaseOutput<GetUrlOutput> body = response.body();
                if (body == null) {
                    return;
                }
                try {
                    // A "401" result is handled the same way as in submit.
                    if (response.body() != null && "401".equals(response.body().result)) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        // A dialog appears only for a "success" msg with non-null data and items;
                        // it is built from body.data.items and shown with an empty tag, so any
                        // other reply shows nothing.
                        if ("success".equals(body.msg) && body.data != null && body.data.items != null) {
                            FlowRuleDialog dialog = FlowRuleDialog.newInstance(body.data.items);
                            dialog.show(getSupportFragmentManager(), "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseOutput<GetUrlOutput>> call, Throwable t) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_handle;
    }

}
