/*
 * Resets a forgotten password in two steps on one screen. The user enters a phone number, which is
 * format-checked and sent to the server. The verification code returned in the response is kept in
 * phonecode, and a countdown starts on the send text. "Next" compares the typed code with
 * phonecode locally and, on a match, swaps the code panels for the new-password panels. "Confirm"
 * checks the two password fields, sends the phone number and new password to the modify-password
 * endpoint, and closes the screen on success.
 */
package net.fenberix.tobuycompany;

import Bean.ModifyPasswordBean;
import Bean.ModifyPasswordParamBean;
import Bean.SendPhoneCodeBean;
import Bean.SendPhoneCodeParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;
import Utils.TimeCount;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity implements IForgetPassView, View.OnClickListener {

    private EditText edit_forgetpass_verificationcode, edit_forgetpass_phonenum, edit_forgetpass_newpass
            , edit_forgetpass_confimpass;
    private ImageView forgetpass_back;
    /**
     * Code from the last successful send. It is null until then, so the code step cannot pass
     * before a code arrives.
     */
    private String phonecode;
    private TextView forgetpass_txt;
    private Button but_next, but_confim;
    /**
     * but_next hides forgetpass_linear1 and forgetpassword_linear3 and shows forgetpass_linear2
     * and forgetpassword_linear4.
     */
    private LinearLayout forgetpass_linear1, forgetpass_linear2,forgetpassword_linear3,forgetpassword_linear4,forgetpass_backl;
    /**
     * Countdown created only after a successful send. It stays null until then, which onDestroy
     * checks.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        edit_forgetpass_phonenum = (EditText) findViewById(R.id.edit_forgetpass_phonenum);
        edit_forgetpass_verificationcode = (EditText) findViewById(R.id.edit_forgetpass_verificationcode);
        forgetpass_back = (ImageView) findViewById(R.id.forgetpass_back);
        forgetpass_backl = (LinearLayout) findViewById(R.id.forgetpass_backl);
        forgetpass_txt = (TextView) findViewById(R.id.forgetpass_txt);
        but_next = (Button) findViewById(R.id.but_next);
        but_confim = (Button) findViewById(R.id.but_confim);
        forgetpass_linear1 = (LinearLayout) findViewById(R.id.forgetpass_linear1);
        forgetpass_linear2 = (LinearLayout) findViewById(R.id.forgetpass_linear2);
        forgetpassword_linear3= (LinearLayout) findViewById(R.id.forgetpassword_linear3);
        forgetpassword_linear4= (LinearLayout) findViewById(R.id.forgetpassword_linear4);
        edit_forgetpass_newpass = (EditText) findViewById(R.id.edit_forgetpass_newpass);
        edit_forgetpass_confimpass = (EditText) findViewById(R.id.edit_forgetpass_confimpass);
        but_next.setOnClickListener(this);
        but_confim.setOnClickListener(this);
        forgetpass_txt.setOnClickListener(this);
        forgetpass_back.setOnClickListener(this);
        forgetpass_backl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpass_back:
                finish();
                break;
            case R.id.forgetpass_backl:
                finish();
                break;
            case R.id.forgetpass_txt:
                // Rejects an empty or all-space phone number. The trimmed text is never null, so
                // the equals("") test decides, and the non-short-circuit | evaluates both sides.
                if (edit_forgetpass_phonenum.getText().toString().trim() == null | edit_forgetpass_phonenum.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入手机号!", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a number that passes CheckPhoneNumberUtils.isMobileNO is sent to the
                    // "getforgetphonecode" endpoint. Others get a format toast.
                    if (CheckPhoneNumberUtils.isMobileNO(edit_forgetpass_phonenum.getText().toString().trim())) {
                        SendPhoneCodeParamBean sendPhoneCodeParamBean = new SendPhoneCodeParamBean();
                        sendPhoneCodeParamBean.setTelephoneNumber(edit_forgetpass_phonenum.getText().toString().trim());
                        HelloWordModel.getInstance(this).getPhoneCode_register(SystemDatas.GetService_URL("getforgetphonecode"),
                                sendPhoneCodeParamBean).enqueue(new Callback<SendPhoneCodeBean>() {
                            @Override
                            public void onResponse(Call<SendPhoneCodeBean> call, Response<SendPhoneCodeBean> response) {
                                // A null body, as Retrofit gives for a non-2xx response, is shown
                                // as a failure.
                                if (response.body() == null) {
                                    Toast.makeText(ForgetPasswordActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // On "success" the server's code is stored for the local check in
                                // but_next. A TimeCount is then built on the send text with 60000
                                // and 1000 and started. Any other message is shown to the user as
                                // it stands.
                                if (response.body().getMsg().equals("success")) {
                                    Toast.makeText(ForgetPasswordActivity.this, "发送成功!", Toast.LENGTH_SHORT).show();
                                    phonecode = response.body().getData().getCode();
                                    timeCount = new TimeCount(forgetpass_txt, 60000, 1000);
                                    timeCount.start();
                                } else {
                                    Toast.makeText(ForgetPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<SendPhoneCodeBean> call, Throwable t) {
                                // Network or conversion errors also end in the failure toast, with
                                // no code stored.
                                Toast.makeText(ForgetPasswordActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Toast.makeText(this, "格式不正确!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.but_next:
                // Compares the trimmed input with the stored code, so typed " 1234 " matches a
                // stored "1234". If no code was received, phonecode is null, equals returns false,
                // and the step does not advance.
                if (edit_forgetpass_verificationcode.getText().toString().trim().equals(phonecode)) {
                    forgetpass_linear1.setVisibility(View.GONE);
                    forgetpass_linear2.setVisibility(View.VISIBLE);
                    forgetpassword_linear3.setVisibility(View.GONE);
                    forgetpassword_linear4.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "验证码不正确!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.but_confim:
                // An empty new password is rejected first, and the next branch tests the
                // new-password field again. An empty confirmation with a non-empty new password is
                // then caught by the mismatch check.
                if (edit_forgetpass_newpass.getText().toString().trim() == null | edit_forgetpass_newpass.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "密码格式不正确!", Toast.LENGTH_SHORT).show();
                } else {
                    if ((edit_forgetpass_confimpass.getText().toString().trim() == null) | (edit_forgetpass_newpass.getText().toString().trim().equals(""))) {
                        Toast.makeText(this, "密码格式不正确!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Both fields are trimmed before comparing, so surrounding spaces never
                        // cause a mismatch.
                        if (!edit_forgetpass_newpass.getText().toString().trim().equals(edit_forgetpass_confimpass.getText().toString().trim())) {
                            Toast.makeText(this, "密码不一致!", Toast.LENGTH_SHORT).show();
                        } else {
                            // The phone number field serves as the user name. The new password
                            // fills both password fields of the request, since the confirmation
                            // has already been checked equal.
                            ModifyPasswordParamBean modifyPasswordParamBean = new ModifyPasswordParamBean();
                            modifyPasswordParamBean.setUserName(edit_forgetpass_phonenum.getText().toString().trim());
                            modifyPasswordParamBean.setPassWord(edit_forgetpass_newpass.getText().toString().trim());
                            modifyPasswordParamBean.setRePassWord(edit_forgetpass_newpass.getText().toString().trim());
                            HelloWordModel.getInstance(this).modifyPassword(SystemDatas.GetService_URL("modifypassword"), modifyPasswordParamBean)
                                    .enqueue(new Callback<ModifyPasswordBean>() {
                                        @Override
                                        public void onResponse(Call<ModifyPasswordBean> call, Response<ModifyPasswordBean> response) {
                                            if (response.body() == null) {
                                                Toast.makeText(ForgetPasswordActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // On "success" the screen closes and the user returns
                                            // to the previous one. Other server messages are shown
                                            // as toasts.
                                            if (response.body().getMsg().equals("success")) {
                                                Toast.makeText(ForgetPasswordActivity.this, "修改成功!", Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                Toast.makeText(ForgetPasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ModifyPasswordBean> call, Throwable t) {
                                            Toast.makeText(ForgetPasswordActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown, if one was started, before the activity is torn down.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

}
