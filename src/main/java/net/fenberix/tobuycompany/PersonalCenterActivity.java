/*
 * Shows the logged-in customer's profile. onCreate wires the views, reads the customer id stored
 * under "id" in the "ToBuy" preferences and enqueues a "personal" request through HelloWordModel.
 * On a "success" reply it loads the head image and fills the name, phone, ID card and bank number
 * fields. The phone is shown twice, once through hideCardNo and once as returned. Any other msg is
 * shown as a toast.
 */
package net.fenberix.tobuycompany;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalCenterActivity extends Activity implements View.OnClickListener {

    private ImageView personalcenter_back;// 返回键
    private LinearLayout personalcenter_backl;// 返回键

    private TextView personalcenter_txt1;//    姓名
    private TextView personalcenter_txt2;//    手机号码(遮盖)
    private TextView personalcenter_txt3;//    手机号码
    private TextView personalcenter_txt4;//    身份证号码
    private TextView personalcenter_txt5;//    银行卡号

    private ImageView personalcenter_img;//    头像
    private RelativeLayout pl_rela;//    头像布局

    private SharedPreferences sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalcenter);
        TobuyApplication.getmInstance().onActivityCreate(PersonalCenterActivity.this);

        pl_rela =findViewById(R.id.pl_rela);
        personalcenter_img = findViewById(R.id.personalcenter_img);
        personalcenter_back = findViewById(R.id.personalcenter_back);
        personalcenter_backl = findViewById(R.id.personalcenter_backl);
        personalcenter_txt1 = findViewById(R.id.personalcenter_txt1);
        personalcenter_txt2 = findViewById(R.id.personalcenter_txt2);
        personalcenter_txt3 = findViewById(R.id.personalcenter_txt3);
        personalcenter_txt4 = findViewById(R.id.personalcenter_txt4);
        personalcenter_txt5 = findViewById(R.id.personalcenter_txt5);

        personalcenter_back.setOnClickListener(this);
        personalcenter_backl.setOnClickListener(this);
        pl_rela.setOnClickListener(this);


        // "ToBuy" is the same preferences file PresentrecordActivity reads. The "id" key holds the
        // customer id as a string.
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        PersonalCenterParamBean personalCenterParamBean = new PersonalCenterParamBean();
        // If no "id" has been stored, getString returns null and parseInt throws
        // NumberFormatException. This screen therefore needs a stored login id before it opens.
        personalCenterParamBean.setCustomId(Integer.parseInt(sp.getString("id", null)));


        /**
         * 个人中心
         */
        Call<PersonalCenterBean> orderCall = HelloWordModel.getInstance(PersonalCenterActivity.this).
                personal(SystemDatas.GetService_URL
                        ("personal"), personalCenterParamBean);

        orderCall.enqueue(new Callback<PersonalCenterBean>() {
            @Override
            public void onResponse(Call<PersonalCenterBean> call, Response<PersonalCenterBean> response) {
                // A missing body, such as after a non-2xx status, ends the callback silently with
                // no toast and no view updates.
                if (response.body() == null) {
                    return;
                }
                // Every msg other than "success" goes to the else branch and is shown verbatim to
                // the user.
                if (response.body().getMsg().equals("success")) {
                    try {

                        // If the head image URL fails to load, Glide shows logo3 in its place.
                        Glide.with(PersonalCenterActivity.this).load(response.body().getData().getCustom().getHeadImage()).error(R.drawable.logo3).into(personalcenter_img);
                        personalcenter_txt1.setText(response.body().getData().getCustom().getRealName());
                        // The phone, ID card and bank numbers all pass through hideCardNo before
                        // display. personalcenter_txt3 on the next line gets the raw phone number.
                        personalcenter_txt2.setText(CheckPhoneNumberUtils.hideCardNo(response.body().getData().getCustom().getPhoneNumber()));
                        personalcenter_txt3.setText(response.body().getData().getCustom().getPhoneNumber());
                        personalcenter_txt4.setText(CheckPhoneNumberUtils.hideCardNo(response.body().getData().getCustom().getIdCardNo()));
                        personalcenter_txt5.setText(CheckPhoneNumberUtils.hideCardNo(response.body().getData().getCustom().getBankNo()));

                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(PersonalCenterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Failures are ignored, so the fields keep their layout defaults and the user sees no
            // message.
            @Override
            public void onFailure(Call<PersonalCenterBean> call, Throwable t) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        // Only the two back controls have a case, and both finish the activity.
        switch (v.getId()) {
            case R.id.personalcenter_back:
            case R.id.personalcenter_backl:
                this.finish();
                break;
        }
    }
}
