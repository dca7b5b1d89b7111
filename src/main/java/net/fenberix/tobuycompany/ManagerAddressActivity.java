/*
 * Address management screen: onResume asks the "findAddress" service for the logged-in customer's
 * addresses and shows them through ListviewManagerAddressAdapter, and the add button opens
 * NewAddressActivity. Because the fetch sits in onResume rather than onCreate, the list is
 * reloaded every time the screen comes back to the foreground, including right after returning
 * from NewAddressActivity. The customer id comes from the "ToBuy" preferences written at login.
 */
package net.fenberix.tobuycompany;

import Bean.FindAddressBean;
import Bean.MyearningsParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import model.ListviewManagerAddressAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
** 管理地址
 */

public class ManagerAddressActivity extends Activity implements View.OnClickListener {
    private ListView manageraddress_lv;
    private ImageView manageraddress_back;
    private LinearLayout manageraddress_backl;
    private Button manageraddress_submission;
    /**
     * Rebuilt from scratch on each successful response, together with the adapter.
     */
    List<FindAddressBean.DataBean.ItemsBean> data;
    FindAddressBean.DataBean.ItemsBean bean;
    ListviewManagerAddressAdapter listviewManagerAddressAdapter;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managernewaddress);
        TobuyApplication.getmInstance().onActivityCreate(this);
        sp = getSharedPreferences("ToBuy", 0);
        manageraddress_lv = (ListView) findViewById(R.id.manageraddress_lv);
        manageraddress_back = (ImageView) findViewById(R.id.manageraddress_back);
        manageraddress_backl = (LinearLayout) findViewById(R.id.manageraddress_backl);
        manageraddress_submission = (Button) findViewById(R.id.manageraddress_submission);
        manageraddress_submission.setOnClickListener(this);
        manageraddress_back.setOnClickListener(this);
        manageraddress_backl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyearningsParamBean myearningsParamBean = new MyearningsParamBean();
        // Needs the "id" that login stored as a decimal string, e.g. "42" becomes 42 here.
        myearningsParamBean.setCustomId(Integer.parseInt(sp.getString("id", null)));
        HelloWordModel.getInstance(this).getdefaultAddress(SystemDatas.GetService_URL("findAddress"), myearningsParamBean).enqueue(new Callback<FindAddressBean>() {
            @Override
            public void onResponse(Call<FindAddressBean> call, Response<FindAddressBean> response) {
                // Comparing from the literal keeps a null msg from throwing; any reply other than
                // "success" leaves the current list unchanged.
                if (response.body() != null && "success".equals(response.body().getMsg())) {
                    try {
                        // A new list and adapter replace the old ones instead of appending, so
                        // repeated onResume calls do not duplicate rows.
                        data = new ArrayList<FindAddressBean.DataBean.ItemsBean>();
                        for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                            bean = response.body().getData().getItems().get(i);
                            data.add(bean);
                        }
                        listviewManagerAddressAdapter = new ListviewManagerAddressAdapter(data, ManagerAddressActivity.this);
                        manageraddress_lv.setAdapter(listviewManagerAddressAdapter);
                    } catch (Exception e) {

                    }
                }
            }

            // On failure the previously shown list, if any, stays on screen.
            @Override
            public void onFailure(Call<FindAddressBean> call, Throwable throwable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.manageraddress_back:
                finish();
                break;
            // The back icon and its surrounding layout both close the screen.
            case R.id.manageraddress_backl:
                finish();
                break;
            case R.id.manageraddress_submission:
                Intent intent = new Intent(this, NewAddressActivity.class);
                // The extra "type" is set to "2" for the address editor to read.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }
}
