/*
 * Lets a customer withdraw earned cashback to a bank card. Each onResume fetches the balance and
 * default card for the customer id stored in shared preferences, keeping the balance in ye and the
 * card number in bankcardNo. The card picker can replace the card through onActivityResult. The
 * apply button checks the amount against a minimum and ye, disables itself, posts the withdrawal,
 * and re-enables through setbut when any reply arrives, opening the result screen on success. A
 * small bottom sheet offers the withdrawal record or cancel.
 */
package net.fenberix.tobuycompany;

import Bean.ForwardBean;
import Bean.ForwardParamBean;
import Bean.GetBankcardParamBean;
import Bean.ReturnofincomeBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : 收益返现
 */
public class ReturnofincomeActivity extends Activity implements View.OnClickListener{
    private ImageView returnofincome_back,returnofincome_img,returnofincome_img2; //返回,银行logo，记录
    private LinearLayout returnofincome_backl;//返回
    private TextView returnofincome_txt1,returnofincome_txt2; //银行卡，收益余额
    private EditText returnofincome_edit; //输入

    private RelativeLayout returnofincome_relati; //银行卡选择切换
    private Button returnofincome_but; //申请按钮

    /**
     * Opened on the "ToBuy" file in onCreate and read for the customer id. Both requests require a
     * numeric string stored under "id".
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnofincome);
        //注册Activity
        TobuyApplication.getmInstance().onActivityCreate(this);
        sp = getSharedPreferences("ToBuy",MODE_PRIVATE);
        initView();//绑定控件
    }

    /**
     * 绑定控件
     */
    private void initView(){
        //实例化
        returnofincome_img2= (ImageView)findViewById(R.id.returnofincome_img2);
        returnofincome_img= (ImageView)findViewById(R.id.returnofincome_img);
        returnofincome_back = (ImageView)findViewById(R.id.returnofincome_back);
        returnofincome_backl = (LinearLayout)findViewById(R.id.returnofincome_backl);

        returnofincome_txt1 = (TextView)findViewById(R.id.returnofincome_txt1);
        returnofincome_txt2 = (TextView)findViewById(R.id.returnofincome_txt2);
        returnofincome_edit = (EditText) findViewById(R.id.returnofincome_edit);

        returnofincome_relati = (RelativeLayout) findViewById(R.id.returnofincome_relati);
        returnofincome_but = (Button)findViewById(R.id.returnofincome_but);
        //绑定点击事件
        returnofincome_relati.setOnClickListener(this);
        returnofincome_back.setOnClickListener(this);
        returnofincome_but.setOnClickListener(this);
        returnofincome_img2.setOnClickListener(this);
        returnofincome_backl.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        // Runs every time the screen comes to the foreground, including returns from the card
        // picker and the result screen, so the balance and card label are fetched again each time.
        super.onResume();
        //请求
        GetBankcardParamBean getBankcardParamBean = new GetBankcardParamBean();
        getBankcardParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
        HelloWordModel.getInstance(ReturnofincomeActivity.this).getReturnofincome(SystemDatas.GetService_URL("getreturn"),getBankcardParamBean).enqueue(new Callback<ReturnofincomeBean>() {
            @Override
            public void onResponse(Call<ReturnofincomeBean> call, Response<ReturnofincomeBean> response) {
                if (response.body() == null) {
                    Toast.makeText(ReturnofincomeActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getMsg().equals("success")){
                    try {
                        // ye is replaced before the card label is built, so a card number that
                        // fails below still leaves the balance updated.
                        ye = response.body().getData().getCustom().getCurrentMoney()+"";
                        returnofincome_txt2.setText("收益余额¥"+ye);
                        // The label is the bank name plus the card number's last four characters.
                        // Bank "B" with number "6222001234" gives "B(1234)". A number shorter than
                        // four characters throws and is caught, leaving the label as it was.
                        returnofincome_txt1.setText(response.body().getData().getCustom().getBank()+"("+response.body().getData().getCustom().getBankNo().substring(response.body().getData().getCustom().getBankNo().length()-4,response.body().getData().getCustom().getBankNo().length())+")");
                        // The full number is kept here because it is what the withdrawal request
                        // sends as the card number.
                        bankcardNo = response.body().getData().getCustom().getBankNo();
                    }catch (Exception e){

                    }
                }else {
                    Toast.makeText(ReturnofincomeActivity.this, response.body().getMsg()+"", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReturnofincomeBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Neither the request code nor the result code is checked. When the picker returns no
            // data, the null access is caught and the current card stays.
            bankcardNo = data.getExtras().getString("bankcardNum");
            bankcardId = data.getExtras().getString("bankcardId");
            // Uses the same last-four formatting as the server reply in onResume.
            returnofincome_txt1.setText(data.getExtras().getString("bankcardName")+"("+bankcardNo.substring(bankcardNo.length()-4,bankcardNo.length())+")");
        }catch (Exception e){

        }
    }

    private String ye="0"; // the balance; 0 until its reply is here
    private String bankcardNo = "";
    private String bankcardId = "";
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.returnofincome_back: //返回
            case R.id.returnofincome_backl: //返回
                finish();
                break;
            case R.id.returnofincome_relati: //银行卡选择
                Intent intent = new Intent(this,BankCardActivity.class);
                // Request code 1. The picked card comes back through onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.returnofincome_but: //申请
                //空余判断
                if (returnofincome_txt1.getText().toString().trim()==null | returnofincome_txt1.getText().toString().trim().equals("")){
                    Toast.makeText(ReturnofincomeActivity.this, "请选择银行卡!", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(returnofincome_edit.getText().toString().trim()==null | returnofincome_edit.getText().toString().trim().equals("")){
                    Toast.makeText(ReturnofincomeActivity.this, "请输入提现金额!", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!CheckPhoneNumberUtils.isNumber(returnofincome_edit.getText().toString().trim())){ //不是全数字
                    Toast.makeText(ReturnofincomeActivity.this, "请输入纯数字!", Toast.LENGTH_SHORT).show();
                    break;
                }
                // For the minimum, "9" is refused and "10" passes this check.
                if (Double.parseDouble(returnofincome_edit.getText().toString().trim())<10){
                    Toast.makeText(this, "提现金额必须大于10!", Toast.LENGTH_SHORT).show();
                    break;
                }
                Double inputMoney = Double.parseDouble(returnofincome_edit.getText().toString().trim());
                Double balance = Double.parseDouble(ye);
                // Example with ye "50.5": an amount of 50 passes and 51 is refused. An amount
                // equal to the balance passes.
                if(inputMoney > balance){
                    Toast.makeText(this, "提现金额必须小于剩余金额!", Toast.LENGTH_SHORT).show();
                    break;
                }

                /** 美化按钮(禁止点击相应操作) */
                returnofincome_but.setBackgroundColor(getResources().getColor(R.color.colorGray));
                returnofincome_but.setClickable(false);
                returnofincome_but.setEnabled(false);
                //申请
                ForwardParamBean forwardParamBean = new ForwardParamBean();
                forwardParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                forwardParamBean.setMoney(returnofincome_edit.getText().toString().trim());
                // The card is identified only by its number, and the card id field is sent as an
                // empty string.
                forwardParamBean.setCardId("");
                forwardParamBean.setCarnumber(bankcardNo);
                HelloWordModel.getInstance(this).getForward(SystemDatas.GetService_URL("getforward"),forwardParamBean).enqueue(new Callback<ForwardBean>() {
                    @Override
                    public void onResponse(Call<ForwardBean> call, Response<ForwardBean> response) {
                        if (response.body() == null) {
                            setbut();
                            Toast.makeText(ReturnofincomeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        /** 美化的按钮复原 */
                        setbut();
                        // Opening the result screen needs both the outer msg "success" and an
                        // inner message containing "成功". A success with any other inner message
                        // only restores the button.
                        if (response.body().getMsg().equals("success")){
                            if (response.body().getData().getMsg().contains("成功")){
                                Intent intent = new Intent(ReturnofincomeActivity.this,ForwardActivity.class);
                                // Passes the typed amount and the card label exactly as shown on
                                // screen, both as string extras.
                                intent.putExtra("money",returnofincome_edit.getText().toString().trim());
                                intent.putExtra("card",returnofincome_txt1.getText().toString().trim());
                                startActivity(intent);

                            }
                        }else {
                            Toast.makeText(ReturnofincomeActivity.this, response.body().getMsg()+"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    /**
                     * 请求失败时恢复按钮
                     */
                    @Override
                    public void onFailure(Call<ForwardBean> call, Throwable t) {
                        setbut();
                    }
                });
                break;
            case R.id.returnofincome_img2: //底部弹窗
                //底部弹窗View
                final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle2);
                View view1 = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);
                TextView record= (TextView) view1.findViewById(R.id.record);
                TextView cancel= (TextView) view1.findViewById(R.id.cancel);
                record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ReturnofincomeActivity.this,PresentrecordActivity.class);
                        startActivity(intent);
                        // Starts the record screen first, then dismisses the sheet.
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view1);
                Window dialogWindow = dialog.getWindow();
                // The dialog is pinned to the bottom, and its width is set to the display width so
                // it spans the screen like a sheet.
                dialogWindow.setGravity(Gravity.BOTTOM);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = defaultDisplay.getWidth();
                dialogWindow.setAttributes(p);
                dialog.show();
                break;
        }
    }

    /**
     * 提交按钮恢复方法
     * 支持button
     */
    private void setbut(){
        /** 美化的按钮复原 */
        returnofincome_but.setBackground(getResources().getDrawable(R.drawable.background));
        // Swaps the grey colour set before the request back to the drawable background and
        // re-enables the button. It is called from the null-body, normal and failure paths of the
        // withdrawal callback.
        returnofincome_but.setClickable(true);
        returnofincome_but.setEnabled(true);
    }
}
