/*
 * Sends a text complaint, together with the stored customer id, to the "complaint" service.
 * Submitting requires at least 10 characters after trimming; shorter input only shows a toast and
 * keeps the screen open. Once a request is enqueued the activity finishes at once, so the outcome
 * toasts appear after the screen has begun closing.
 */
package net.fenberix.tobuycompany;

import Bean.ComplaintBean;
import Bean.ComplaintParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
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

public class ComplaintActivity extends Activity implements View.OnClickListener{
    private ImageView complaint_back;
    private EditText complaint_edit;
    private Button complaint_but;
    private SharedPreferences sp;
    private LinearLayout complaint_backl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        TobuyApplication.getmInstance().onActivityCreate(this);

        sp=getSharedPreferences("ToBuy",0);

        complaint_back= (ImageView) findViewById(R.id.complaint_back);
        complaint_edit= (EditText) findViewById(R.id.complaint_edit);
        complaint_but= (Button) findViewById(R.id.complaint_but);
        complaint_backl= (LinearLayout) findViewById(R.id.complaint_backl);
        complaint_but.setOnClickListener(this);
        complaint_back.setOnClickListener(this);
        complaint_backl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.complaint_back:
            case R.id.complaint_backl:
                finish();
                break;
            case R.id.complaint_but:
                // length counts UTF-16 units of the trimmed text: "  abc  " counts 3 and each
                // Chinese character counts 1, so nine characters padded with spaces are still
                // rejected.
                if (complaint_edit.getText().toString().trim().length()<10){
                    Toast.makeText(ComplaintActivity.this, "请输入至少10个字建议", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    ComplaintParamBean complaintParamBean=new ComplaintParamBean();
                    // parseInt needs a numeric string stored under "id"; an absent or non-numeric
                    // value throws before any request is sent.
                    complaintParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                    complaintParamBean.setContent(complaint_edit.getText().toString().trim());
                    HelloWordModel.getInstance(ComplaintActivity.this)
                            .complaint(SystemDatas.GetService_URL("complaint"),complaintParamBean)
                            .enqueue(new Callback<ComplaintBean>() {
                                @Override
                                public void onResponse(Call<ComplaintBean> call, Response<ComplaintBean> response) {
                                    // Retrofit gives a null body for a non-2xx status, so this is
                                    // checked before getMsg is read.
                                    if (response.body()==null){
                                        Toast.makeText(ComplaintActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Any msg other than "success" is shown verbatim as the toast
                                    // text.
                                    if (response.body().getMsg().equals("success")){
                                        Toast.makeText(ComplaintActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(ComplaintActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ComplaintBean> call, Throwable t) {
                                    Toast.makeText(ComplaintActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                // finish follows the if/else, but the return in the short-input branch skips it,
                // so only a submitted complaint closes the screen; finishing does not cancel the
                // enqueued call, whose callback still runs.
                finish();
        break;
        }

    }
}
