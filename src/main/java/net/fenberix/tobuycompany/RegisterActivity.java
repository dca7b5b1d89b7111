/*
 * Registers a new user in two steps that share the phonecode field. Tapping the code label
 * validates the phone number, requests a code from the server, stores the returned code and starts
 * a countdown on that label. Tapping register then compares the typed code with the stored one
 * locally, checks the agreement box, the required fields and the password match, and only then
 * posts the registration, closing the screen on success. Other taps open the agreement page or
 * close the screen, and onDestroy cancels the countdown if one was started.
 */
package net.fenberix.tobuycompany;

import Bean.RegisterBean;
import Bean.RegisterParamBean;
import Bean.SendPhoneCodeBean;
import Bean.SendPhoneCodeParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;
import Utils.TimeCount;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : 注册
 */
public class RegisterActivity extends AppCompatActivity implements IRegisterView ,View.OnClickListener{
    private EditText edit_register_name,
            edit_register_phone,
            edit_register_password,
            edit_register_inputpasswordagain,
            edit_register_verificationcode; //姓名，手机号，密码，确认密码，验证码

    private ImageView register_back; //返回
    private LinearLayout register_backl; //返回
    private TextView txt_register_word,register_txt_getphonecode; //协议,获取验证码
    private CheckBox register_checkbox; //协议勾选
    private Button but_regitser; //注册按钮
    /**
     * Null until a code request succeeds, so every register attempt before that fails the first
     * check in onClick.
     */
    private String phonecode; //后台返回验证码
    private TimeCount timeCount; //倒计时
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView(); //绑定控件
    }

    @Override
    protected void onDestroy() {
        // The null guard is needed because timeCount is assigned only inside the success branch of
        // the code-request callback. If no code was ever sent, there is nothing to cancel.
        if (timeCount != null) {
            timeCount.cancel(); //停止倒计时
        }
        super.onDestroy();
    }

    /**
     * 绑定控件
     */
    private void initView(){
        //实例化
        edit_register_name = (EditText) findViewById(R.id.edit_register_name);
        edit_register_phone = (EditText) findViewById(R.id.edit_register_phone);
        edit_register_password = (EditText) findViewById(R.id.edit_register_passwrod);
        edit_register_inputpasswordagain = (EditText) findViewById(R.id.edit_register_inputpasswordagain);
        edit_register_verificationcode = (EditText) findViewById(R.id.edit_register_verificationcode);

        register_back = (ImageView)findViewById(R.id.register_back);
        register_backl = (LinearLayout)findViewById(R.id.register_backl);
        txt_register_word = (TextView)findViewById(R.id.txt_register_word);
        register_txt_getphonecode = (TextView)findViewById(R.id.register_txt_getphonecode);

        register_checkbox = (CheckBox)findViewById(R.id.register_checkbox);
        but_regitser = (Button)findViewById(R.id.but_regitser);

        //设置点击事件
        but_regitser.setOnClickListener(this);
        register_txt_getphonecode.setOnClickListener(this);
        register_back.setOnClickListener(this);
        register_backl.setOnClickListener(this);
        txt_register_word.setOnClickListener(this);
        //协议文字加下划线
        txt_register_word.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        } @Override
    public void regist() {
        //注册接口
        }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_register_word:
                //注册协议
                Intent intent = new Intent(this,WebviewActivity.class);
                intent.putExtra("url","file:///android_asset/echart/xy.html");
                startActivity(intent);
                break;
            case R.id.but_regitser: //注册
                //本地验证
                if (edit_register_verificationcode.getText().toString().trim().equals(phonecode)) //验证码
                {
                    // Order of checks: code, agreement box, name, phone, code, password,
                    // confirmation, then match. Each failure shows one toast and breaks out of the
                    // switch, so only the first problem is reported.
                    if (register_checkbox.isChecked()) //是否勾选协议
                    {
                        // trim() always returns a string, so only the empty test can be true here.
                        // The single | evaluates both sides before deciding.
                        if (edit_register_name.getText().toString().trim()==null | edit_register_name.getText().toString().trim().equals("")) //用户名
                        {
                            Toast.makeText(RegisterActivity.this, "请输入用户名!", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (edit_register_phone.getText().toString().trim()==null | edit_register_phone.getText().toString().trim().equals("")) //手机号
                        {
                            Toast.makeText(RegisterActivity.this, "请输入手机号!", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        // Because the input already equalled phonecode above, an empty input
                        // reaches this branch only when the stored code itself is empty.
                        if (edit_register_verificationcode.getText().toString().trim()==null | edit_register_verificationcode.getText().toString().trim().equals("")) //验证码
                        {
                            Toast.makeText(RegisterActivity.this, "请输入验证码!", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (edit_register_password.getText().toString().trim()==null | edit_register_password.getText().toString().trim().equals("")) //密码
                        {
                            Toast.makeText(RegisterActivity.this, "请输入密码!", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (edit_register_inputpasswordagain.getText().toString().trim()==null | edit_register_inputpasswordagain.getText().toString().trim().equals("")) //确认密码
                        {
                            Toast.makeText(RegisterActivity.this, "请确认密码!", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        // Both values are compared after trimming, so "abc " and "abc" count as
                        // equal.
                        if (!edit_register_password.getText().toString().trim().equals(edit_register_inputpasswordagain.getText().toString().trim())) //密码一致
                        {
                            Toast.makeText(RegisterActivity.this, "密码和确认密码不一致!", Toast.LENGTH_SHORT).show();
                            break;
                        }else {
                            //注册
                            RegisterParamBean bean = new RegisterParamBean();
                            // The phone number is sent as the account user name and the name field
                            // as the real name. The password text is sent for both password
                            // fields, which are already known to match at this point.
                            bean.setUserName(edit_register_phone.getText().toString().trim());
                            bean.setRealName(edit_register_name.getText().toString().trim());
                            bean.setPassWord(edit_register_password.getText().toString().trim());
                            bean.setRePassWord(edit_register_password.getText().toString().trim());
                            // Success shows a toast and closes the screen. Any other msg is shown
                            // as it stands, and a null body or a network failure shows a generic
                            // failure toast.
                            HelloWordModel.getInstance(this).register(SystemDatas.GetService_URL("register"),bean).enqueue(new Callback<RegisterBean>() {
                                @Override
                                public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                                    if (response.body() == null) {
                                        Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (response.body().getMsg().equals("success")){
                                        Toast.makeText(RegisterActivity.this, "注册成功!", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else {
                                        Toast.makeText(RegisterActivity.this, response.body().getMsg()+"", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<RegisterBean> call, Throwable t) {
                                    Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                            break;
                            }
                    }else {
                        Toast.makeText(RegisterActivity.this, "请勾选并同意条款", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }else {
                    Toast.makeText(RegisterActivity.this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.register_txt_getphonecode: //发送验证码
                //判断手机号是否可用
                if (edit_register_phone.getText().toString().trim()==null | edit_register_phone.getText().toString().trim().equals("")) //手机号
                {
                    Toast.makeText(RegisterActivity.this, "请输入手机号!", Toast.LENGTH_SHORT).show();
                    break;
                }else {
                    if (CheckPhoneNumberUtils.isMobileNO(edit_register_phone.getText().toString().trim())){
                        //获取验证码接口
                        SendPhoneCodeParamBean bean = new SendPhoneCodeParamBean();
                        bean.setTelephoneNumber(edit_register_phone.getText().toString().trim());
                        // Each tap sends a new request. A later success overwrites phonecode, so
                        // only the newest returned code is accepted by the register check.
                        HelloWordModel.getInstance(this).getPhoneCode_register(SystemDatas.GetService_URL("getphonecode"),bean).enqueue(new Callback<SendPhoneCodeBean>() {
                            @Override
                            public void onResponse(Call<SendPhoneCodeBean> call, Response<SendPhoneCodeBean> response) {
                                if (response.body() == null) {
                                    Toast.makeText(RegisterActivity.this, "失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (response.body().getMsg().equals("success")){
                                    // The try covers a reply whose data is missing. In that case
                                    // the success toast has already shown, phonecode keeps its
                                    // earlier value and no countdown starts.
                                    try {
                                        Toast.makeText(RegisterActivity.this, "发送成功!", Toast.LENGTH_SHORT).show();
                                        phonecode = response.body().getData().getCode();
                                        // The timer is built on the code-request label with a
                                        // 60000 ms total and a 1000 ms step, which is sixty
                                        // one-second ticks.
                                        timeCount = new TimeCount(register_txt_getphonecode,60000,1000);
                                        timeCount.start();
                                    }catch (Exception e){

                                    }
                                }else {
                                    Toast.makeText(RegisterActivity.this, response.body().getMsg()+"", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<SendPhoneCodeBean> call, Throwable t) {
                                Toast.makeText(RegisterActivity.this, "失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    break;
                    }else {
                        //手机号格式不正确
                        Toast.makeText(RegisterActivity.this, "格式不正确!", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            case R.id.register_back:
            case R.id.register_backl:
                finish();
                break;
        }
    }

}
