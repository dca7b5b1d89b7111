/*
 * Collects the old password, a new password and its confirmation, and sends them with the stored
 * customer id to the "changepass" service. Validation checks the fields in the order old, new,
 * confirm and stops with a toast at the first blank one. This screen does not compare the new and
 * confirm values; both are sent, and any non-success msg from the server is toasted verbatim. On
 * success the application instance is asked to finish its activities and LoginActivity is opened.
 */
package net.fenberix.tobuycompany;

import Bean.ChangePasswordBean;
import Bean.ChangePasswordParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends Activity implements View.OnClickListener {
    private ImageView changepass_back;
    private EditText changepass_edit1,changepass_edit2,changepass_edit3;
    private Button changepass_but;
    private LinearLayout changepass_backl;
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_changepassword);

        TobuyApplication.getmInstance().onActivityCreate(this);

        sp=getSharedPreferences("ToBuy",0);
        changepass_back= (ImageView) findViewById(R.id.changepass_back);
        changepass_backl= (LinearLayout) findViewById(R.id.changepass_backl);
        changepass_edit1= (EditText) findViewById(R.id.changepass_edit1);
        changepass_edit2= (EditText) findViewById(R.id.changepass_edit2);
        changepass_edit3= (EditText) findViewById(R.id.changepass_edit3);
        changepass_but= (Button) findViewById(R.id.changepass_but);

        changepass_back.setOnClickListener(this);
        changepass_backl.setOnClickListener(this);
        changepass_but.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.changepass_backl:
            case R.id.changepass_back:
                finish();
                break;
            case R.id.changepass_but:
                // A field counts as blank when its trimmed text equals "", so input made only of
                // spaces is rejected too.
                if (changepass_edit1.getText().toString().trim()==null|changepass_edit1.getText().toString().trim().equals("")){
                    Toast.makeText(ChangePasswordActivity.this, "请输入旧密码!", Toast.LENGTH_SHORT).show();
                    return;
                }else if(changepass_edit2.getText().toString().trim()==null|changepass_edit2.getText().toString().trim().equals("")){
                    Toast.makeText(ChangePasswordActivity.this, "请输入新密码!", Toast.LENGTH_SHORT).show();
                    return;
                }else if(changepass_edit3.getText().toString().trim()==null|changepass_edit3.getText().toString().trim().equals("")){
                    Toast.makeText(ChangePasswordActivity.this, "请输入确认密码!", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // All three values are sent trimmed, so leading or trailing spaces typed into
                    // a password never reach the server.
                    ChangePasswordParamBean changePasswordParamBean=new ChangePasswordParamBean();
                    // parseInt needs a numeric string stored under "id"; otherwise it throws
                    // before the request is built.
                    changePasswordParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                    changePasswordParamBean.setOldpassword(changepass_edit1.getText().toString().trim());
                    changePasswordParamBean.setNewpassword(changepass_edit2.getText().toString().trim());
                    changePasswordParamBean.setRePassWord(changepass_edit3.getText().toString().trim());
                    HelloWordModel.getInstance(ChangePasswordActivity.this)
                            .changepass(SystemDatas.GetService_URL("changepass"), changePasswordParamBean)
                            .enqueue(new Callback<ChangePasswordBean>() {
                                @Override
                                public void onResponse(Call<ChangePasswordBean> call, Response<ChangePasswordBean> response) {
                                    if (response.body() == null) {
                                        Toast.makeText(ChangePasswordActivity.this, "修改失败!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Only msg equal to "success" counts; any other msg is toasted
                                    // as returned and the fields keep their text for another
                                    // attempt.
                                    if (response.body().getMsg().equals("success")){
                                        Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                        // The order matters: the application-wide finish runs
                                        // first, then LoginActivity is started from this
                                        // still-valid context, then this activity finishes itself.
                                        TobuyApplication.getmInstance().finishAllActivity();
                                        Intent intent=new Intent(ChangePasswordActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }else{
                                        Toast.makeText(ChangePasswordActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ChangePasswordBean> call, Throwable t) {
                                    // Transport errors and unparseable replies end here with the
                                    // same fixed failure toast as a null body.
                                    Toast.makeText(ChangePasswordActivity.this, "修改失败!", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
        }
    }
}
