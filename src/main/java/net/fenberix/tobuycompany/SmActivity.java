/*
 * Real-name form screen. onCreate binds the fields and wires both photo views to pickImage.
 * onActivityResult turns each chosen picture into a base64 JPEG data string kept in idFrontData or
 * idBackData. submit validates the form, packs it with those strings and the stored customer id
 * into an AuthParamBean, and sends it with Retrofit, keeping the button disabled until either
 * callback runs.
 */
package net.fenberix.tobuycompany;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import Bean.AuthBean;
import Bean.AuthParamBean;
import Utils.CoordinateService;
import Utils.SystemDatas;
import base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实名认证：填写姓名、身份证号与结算银行卡，选择身份证正反面照片后提交 (submitIdCardInfo)。
 * 提交成功后本地状态记为已提交 ("isSubmitRealNameAuthenticationed" = "1")，审核通过由服务端置为 4。
 */
public class SmActivity extends BaseActivity {

    /**
     * Request codes tell onActivityResult which side of the card the picked image belongs to.
     */
    private static final int REQUEST_ID_FRONT = 1;
    private static final int REQUEST_ID_BACK = 2;

    private EditText name, idCardNumber, bankno, bank, khzh, region;
    private ImageView idFront, idBack;
    private Button submit;
    /**
     * Null until a picture is picked; submit refuses to send while either is null.
     */
    private String idFrontData, idBackData;
    private SharedPreferences sp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same preferences file that holds the customer id read in submit and the flag written on
        // success; mode 0 is MODE_PRIVATE.
        sp = getSharedPreferences("ToBuy", 0);
        name = (EditText) findViewById(R.id.sm_name);
        idCardNumber = (EditText) findViewById(R.id.sm_idcard);
        bankno = (EditText) findViewById(R.id.sm_bankno);
        bank = (EditText) findViewById(R.id.sm_bank);
        khzh = (EditText) findViewById(R.id.sm_khzh);
        region = (EditText) findViewById(R.id.sm_region);
        idFront = (ImageView) findViewById(R.id.sm_idcard_front);
        idBack = (ImageView) findViewById(R.id.sm_idcard_back);
        submit = (Button) findViewById(R.id.sm_submit);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        idFront.setOnClickListener(v -> pickImage(REQUEST_ID_FRONT));
        idBack.setOnClickListener(v -> pickImage(REQUEST_ID_BACK));
        submit.setOnClickListener(v -> submit());
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI leave the current picture and data unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the stream even when decoding or compressing throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Re-encoded as JPEG at quality 60 whatever the source format. NO_WRAP keeps the
            // base64 on one line, so prefix and payload form a single string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            String base64 = "data:image/jpg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // Any other request code decodes the image but stores nothing.
            if (requestCode == REQUEST_ID_FRONT) {
                idFrontData = base64;
                idFront.setImageBitmap(bitmap);
            } else if (requestCode == REQUEST_ID_BACK) {
                idBackData = base64;
                idBack.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        String n = name.getText().toString().trim();
        String id = idCardNumber.getText().toString().trim();
        String card = bankno.getText().toString().trim();
        if (TextUtils.isEmpty(n)) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked: 15 or 18 characters pass, and any other count is rejected.
        if (id.length() != 15 && id.length() != 18) {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(card)) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (idFrontData == null || idBackData == null) {
            Toast.makeText(this, "请上传身份证正反面照片", Toast.LENGTH_SHORT).show();
            return;
        }
        AuthParamBean param = new AuthParamBean();
        param.name = n;
        param.idCardNumber = id;
        param.bankno = card;
        // Bank, branch and region are not validated and may be sent as empty strings.
        param.bank = bank.getText().toString().trim();
        param.khzh = khzh.getText().toString().trim();
        param.region = region.getText().toString().trim();
        // customId is null when nothing is stored under "id".
        param.customId = sp.getString("id", null);
        param.idCardFrontImgData = idFrontData;
        param.idCardBackImgData = idBackData;

        // Disabled so a second tap cannot send a duplicate request; both callbacks enable it
        // again.
        submit.setEnabled(false);
        SystemDatas.getInstance(this).create(CoordinateService.class)
                .auth(SystemDatas.GetService_URL("auth"), param)
                .enqueue(new Callback<AuthBean>() {
                    @Override
                    public void onResponse(Call<AuthBean> call, Response<AuthBean> response) {
                        submit.setEnabled(true);
                        AuthBean body = response.body();
                        // Only a non-null body whose msg equals "success" counts. A non-2xx
                        // response gives a null body and falls to the failure toast.
                        if (body != null && "success".equals(body.msg)) {
                            sp.edit().putString("isSubmitRealNameAuthenticationed", "1").apply();
                            Toast.makeText(SmActivity.this, "提交成功，请等待审核", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // With no body the toast shows 提交失败. Otherwise it shows data.msg if
                            // present, else msg, else 提交失败. Example: msg "fail" with data null
                            // shows "fail".
                            String msg = body == null ? null
                                    : (body.data != null && body.data.msg != null ? body.data.msg : body.msg);
                            Toast.makeText(SmActivity.this, msg == null ? "提交失败" : msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthBean> call, Throwable t) {
                        submit.setEnabled(true);
                        Toast.makeText(SmActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
