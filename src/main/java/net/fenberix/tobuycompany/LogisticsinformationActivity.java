/*
 * Shows the tracking history of a shipment. onCreate starts a worker thread that builds a query
 * from the intent's "name" and "id" extras, fetches it with CheckPhoneNumberUtils.getHtml and
 * turns each entry of the JSON "data" array into a Kd100Bean.DataBean in the data field. On
 * success the thread posts message 291 to the handler, which attaches the adapter on the main
 * thread. An empty array or any exception shows the no-data text in place of the list. The back
 * image finishes the activity, and onResume and onPause report to the analytics agent.
 */
package net.fenberix.tobuycompany;

import Bean.Kd100Bean;

import Utils.CheckPhoneNumberUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import model.ListviewLpgisticsinfomationAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogisticsinformationActivity extends Activity implements View.OnClickListener {
    /**
     * Written by the worker thread and read by the handler only after message 291. It stays null
     * until a non-empty array has been parsed.
     */
    List<Kd100Bean.DataBean> data;
    private ListView logisticsinformation_back_listview;
    ListviewLpgisticsinfomationAdapter listviewLpgisticsinfomationAdapter;
    private ImageView logisticsinformation_back;
    private TextView logisticsinformation_txt_nodate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logisticsinformation);
        TobuyApplication.getmInstance().onActivityCreate(this);
        logisticsinformation_back_listview=(ListView)findViewById(R.id.logisticsinformation_back_listview);
        logisticsinformation_txt_nodate=(TextView)findViewById(R.id.logisticsinformation_txt_nodate);
        logisticsinformation_back=(ImageView)findViewById(R.id.logisticsinformation_back);
        logisticsinformation_back.setOnClickListener(this);
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The "name" extra becomes the type parameter and the "id" extra the postid
                // parameter; both are added to the query as given.
                String url = "http://www.kuaidi100.com/query?type="+ LogisticsinformationActivity.this.getIntent().getStringExtra("name")+"&postid="+ LogisticsinformationActivity.this.getIntent().getStringExtra("id");
                try {
                    String html = CheckPhoneNumberUtils.getHtml(url);
                    // A null body leaves the screen as laid out. A JSON error, a missing "data"
                    // array or a missing key throws and lands in the catch, which shows the
                    // no-data text instead of the list.
                    if(html!=null)
                    {
                        JSONObject jsonObject = new JSONObject(html);
                        final JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if(jsonArray.length()>0)
                        {
                            // A fresh list is built on each fetch, so the handler never sees
                            // entries left over from an earlier one.
                            data=new ArrayList<>();
                            for (int i = 0;i<jsonArray.length();i++)
                            {
                                Kd100Bean.DataBean dataBean=new Kd100Bean.DataBean();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // The casts require each value to be a JSON string. A missing key
                                // or a non-string value throws and ends in the catch below, so one
                                // bad entry discards the whole list.
                                String time = (String) jsonObject1.get("time");
                                String context = (String) jsonObject1.get("context");
                                String location = (String) jsonObject1.get("location");
                                dataBean.setTime(time);
                                dataBean.setContext(context);
                                dataBean.setLocation(location);
                                data.add(dataBean);
                            }
                            // Only the handler touches the list view, and 291 is the only code it
                            // acts on.
                            handler.sendEmptyMessage(291);
                        }else {
                            // views may only be touched on the UI thread
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    logisticsinformation_txt_nodate.setVisibility(View.VISIBLE);
                                    logisticsinformation_back_listview.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logisticsinformation_txt_nodate.setVisibility(View.VISIBLE);
                            logisticsinformation_back_listview.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }.start();
    }
    @Override
    public void onClick(View v) {
        // The back image is the only view this activity registers with the listener.
        switch (v.getId())
        {
            case R.id.logisticsinformation_back:
                LogisticsinformationActivity.this.finish();
                break;

        }
    }
    /**
     * Created during construction on the main thread, so its messages are dispatched there.
     * dispatchMessage is overridden rather than handleMessage, and the super call runs the default
     * handling first.
     */
    private Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what==291)
            {
               // A new adapter wraps the whole parsed list each time, so the rows match the
               // fetched entries exactly.
               listviewLpgisticsinfomationAdapter =new ListviewLpgisticsinfomationAdapter(data,LogisticsinformationActivity.this);
                logisticsinformation_back_listview.setAdapter(listviewLpgisticsinfomationAdapter);
                listviewLpgisticsinfomationAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent can measure time on this
        // screen.
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
