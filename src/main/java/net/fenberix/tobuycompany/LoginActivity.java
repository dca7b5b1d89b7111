/*
 * Login screen: the two links open the registration and forgot-password screens, and the login
 * button checks that both fields are non-empty after trimming, then posts the credentials through
 * HelloWordModel to the "login" service URL. The asynchronous callback decides success. On success
 * it writes the account fields into the "ToBuy" preferences, which ManagerAddressActivity and
 * MyFragment read back, copies the customer id and token into static fields of TobuyApplication,
 * opens MainActivity and finishes. A network failure, an empty body or a rejected login only shows
 * a toast and leaves the form as it was.
 */
package net.fenberix.tobuycompany;

import Bean.LoginBean;
import Bean.LoginParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 登录
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText edit_login_account;
    private EditText edit_login_password;
    private TextView txt_register_account;
    private Button but_dologin;
    private TextView txt_forget_password;
    /**
     * Preferences file "ToBuy", shared with other screens; this activity is where the logged-in
     * account fields get written.
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences("ToBuy", 0);
        edit_login_account = (EditText) findViewById(R.id.edit_login_account);
        edit_login_password = (EditText) findViewById(R.id.edit_login_password);
        but_dologin = (Button) findViewById(R.id.but_dologin);
        txt_register_account = (TextView) findViewById(R.id.txt_register_account);
        txt_forget_password = (TextView) findViewById(R.id.txt_forget_password);
        txt_register_account.setOnClickListener(this);
        txt_forget_password.setOnClickListener(this);
        but_dologin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_register_account:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.txt_forget_password:
                //忘記密碼
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            // Validation runs on trimmed text, so an account or password of only spaces counts as
            // empty; a toast asks for the missing field and no request is sent.
            case R.id.but_dologin:
                //登录
                if (edit_login_account.getText().toString().trim() == null | edit_login_account.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入用户名!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (edit_login_password.getText().toString().trim() == null | edit_login_password.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入密码!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed values are sent, so an account typed as " abc " goes out as "abc".
                LoginParamBean loginParamBean = new LoginParamBean();
                loginParamBean.setCustomName(edit_login_account.getText().toString().trim());
                loginParamBean.setPassWord(edit_login_password.getText().toString().trim());
                // enqueue sends the request in the background; Retrofit on Android delivers
                // onResponse and onFailure on the main thread, which is why the callbacks can show
                // toasts and start activities directly.
                HelloWordModel.getInstance(this).login(SystemDatas.GetService_URL("login"), loginParamBean).enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                            // Login counts as successful only when msg is "success" and the custom
                            // name is non-null. Any other body shows the server's msg as the toast.
                            if (response.body() == null) {
                                Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (response.body().getMsg().equals("success") && response.body().getData().getCustom().getName() != null)
                            {
                                    // Every put is only staged in this editor and written by
                                    // commit() at the end, so if info or one of its getters throws
                                    // partway, the catch shows the failure toast and no preference
                                    // is stored.
                                    try {
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putString("name", response.body().getData().getCustom().getName());
                                        editor.putString("customCode", response.body().getData().getInfo().getCustomCode());
                                        // The numeric id becomes a string by concatenation, e.g.
                                        // 42 is stored as "42"; other screens turn it back with
                                        // Integer.parseInt.
                                        editor.putString("id", "" + response.body().getData().getInfo().getId());
                                        editor.putString("realname", response.body().getData().getInfo().getRealName());
                                        // Stored as a string too; MyFragment treats the value "4"
                                        // as real-name verified.
                                        editor.putString("isSubmitRealNameAuthenticationed", "" + response.body().getData().getInfo().getIsSubmitRealNameAuthenticationed());
                                        editor.putString("phonenumber", response.body().getData().getInfo().getPhoneNumber());
                                        // commit() writes synchronously, so the values are saved
                                        // before MainActivity is started.
                                        editor.commit();
                                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                        TobuyApplication.customId = response.body().getData().getInfo().getId() + "";
                                        TobuyApplication.token = response.body().getData().getCustom().getToken();
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        // Finishing removes the login screen from the back stack,
                                        // so Back from MainActivity does not return here.
                                        finish();
                                    } catch (Exception e) {
                                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();

                                    }
                            }
                        else {
                                Toast.makeText(LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }

                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable throwable) {
                        // Reached on network errors or when the reply cannot be converted to
                        // LoginBean.
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * The Back key finishes the activity and still passes the event on to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否按下回退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return super.onKeyDown(keyCode, event);

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
