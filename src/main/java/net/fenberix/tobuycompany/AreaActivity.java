/*
 * Fetches a list of area items from the server and shows them in a list view; the back icon and
 * the layout around it both close the screen. onCreate wires the views and sends one request
 * through HelloWordModel. The callback either fills a new ListviewactivityAdapter or shows a short
 * toast carrying a fixed failure text or the server's own message.
 */
package net.fenberix.tobuycompany;

import Bean.AreaBean;
import Bean.KnowledgeParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import model.ListviewactivityAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaActivity extends Activity implements View.OnClickListener {

    private ImageView activityarea_back;
    private ListView listView;
    ListviewactivityAdapter listviewactivityAdapter;
    private LinearLayout activityarea_backl;
    int[]images={R.drawable.activity8,R.drawable.activity8};
    String[]state={"关闭中","开放中"};
    AreaBean.DataBean.ItemsBean bean;
    List<AreaBean.DataBean.ItemsBean> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        TobuyApplication.getmInstance().onActivityCreate(this);
        activityarea_back= (ImageView) findViewById(R.id.activityarea_back);
        listView= (ListView) findViewById(R.id.activityarea_list);
        activityarea_backl= (LinearLayout) findViewById(R.id.activityarea_backl);
        activityarea_back.setOnClickListener(this);

        activityarea_backl.setOnClickListener(this);
        KnowledgeParamBean knowledgeParamBean=new KnowledgeParamBean();
        // The request carries only a type and no customer id, so this list does not read the
        // stored login data.
        knowledgeParamBean.setType(1);

        HelloWordModel.getInstance(this)
                .getArea(SystemDatas.GetService_URL("getarea"),knowledgeParamBean)
                .enqueue(new Callback<AreaBean>() {
                    @Override
                    public void onResponse(Call<AreaBean> call, Response<AreaBean> response) {
                        // Retrofit leaves the body null for a non-2xx status, so this case is
                        // handled before getMsg is read.
                        if (response.body()==null){
                            Toast.makeText(AreaActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // There are three outcomes: "success" fills the list, any other msg is
                        // shown verbatim, and an exception while copying items, such as a missing
                        // data or items object, shows the fixed failure toast.
                        if (response.body().getMsg().equals("success")){
                            try{
                                data=new ArrayList<AreaBean.DataBean.ItemsBean>();
                            for (int i=0;i<response.body().getData().getItems().size();i++){
                                data.add(response.body().getData().getItems().get(i));
                            }
                                // This adapter takes the list first and the context second.
                                listviewactivityAdapter=new ListviewactivityAdapter(data,AreaActivity.this);

                                listView.setAdapter(listviewactivityAdapter);
                            }catch (Exception e){
                                Toast.makeText(AreaActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(AreaActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AreaBean> call, Throwable t) {
                        Toast.makeText(AreaActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activityarea_backl:
            case R.id.activityarea_back:
                finish();
                break;
        }

    }

}
