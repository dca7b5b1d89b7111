/*
 * Shows a parcel's tracking history for the carrier name, tracking number and phone passed in the
 * intent. init fills the header and starts a thread that queries an express-tracking web service,
 * parses the JSON, and posts 291 when events were found or 290 otherwise. The handler runs on the
 * main thread and switches between the list and the empty text. The worker writes data and
 * noDataInfo before posting its message, and the handler reads them afterwards.
 */
package net.fenberix.tobuycompany;

import Utils.CheckPhoneNumberUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import dao.JuheBean;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import model.ListviewLpgisticsinfomationAdp;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringUtils;

public class LogisticsInformationAct extends BaseAct {
    /**
     * Reason text from the service; when set, it is shown in place of the layout's default empty
     * text.
     */
    String noDataInfo="";
    ListviewLpgisticsinfomationAdp adp;

    /**
     * Tracking events in the reverse of the service's order, built on the worker thread.
     */
    List<JuheBean.ResultBean.ListBean> data;
    @BindView(R.id.logistics_list_view)
    ListView listView;
    @BindView(R.id.logistics_no_date)
    TextView noDate;
    @BindView(R.id.logistics_number)
    TextView logisticsNumber;
    @BindView(R.id.logistics_shop)
    TextView logisticsShop;


    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_logistics_information);
    }

    @Override
    protected void setup() {
        String tile = getResources().getString(R.string.logisticsinformation);
        setToolBar(tile, "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        listView.setDivider(null);
        loading(true);

        // All three extras are used inside the thread. A missing phone makes the substring call
        // throw, and the catch turns that into 290.
        String name = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        String phone=getIntent().getStringExtra("phone");
        logisticsNumber.setText("快递单号：" + id);
        logisticsShop.setText("承运公司：" + name);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Only the last four digits are sent: a phone ending in 5678 sends 5678.
                    String mobile=phone.substring(phone.length()-4,phone.length());
                    String url = "http://v.juhe.cn/exp/index?key=" + "YOUR_JUHE_API_KEY" + "&com=" + name + "&no=" + id + "&receiverPhone="+mobile;
                    String areaJson = CheckPhoneNumberUtils.getHtml(url);
                    if (areaJson!=null){
                        JSONObject js = new JSONObject(areaJson);
                        int resultcode = js.getInt("resultcode");

                        // A resultcode of 200 with a non-empty list shows the events; an empty
                        // list shows the empty state.
                        if (resultcode == 200) {
                            JSONArray array = js.getJSONObject("result").getJSONArray("list");
                            if (array.length() > 0) {
                                data = new ArrayList<>();
                                // Iterates from the end, so the last element of the service's list
                                // becomes the first row.
                                for (int i = array.length() - 1; i >= 0; i--) {
                                    JuheBean.ResultBean.ListBean bean = new JuheBean.ResultBean.ListBean();
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    bean.setDatetime((String) jsonObject.get("datetime"));
                                    bean.setRemark((String) jsonObject.get("remark"));
                                    data.add(bean);
                                }
                                handler.sendEmptyMessage(291);
                            } else {
                                handler.sendEmptyMessage(290);
                            }
                        } else {
                            // A non-200 result posts 290 only when the service gives a non-empty
                            // reason, and that reason then replaces the empty text.
                            String reason = js.getString("reason");
                           if (reason!=null&&!reason.equals("")){
                               noDataInfo=reason;
                               handler.sendEmptyMessage(290);
                           }
                        }
                    }else {
                        handler.sendEmptyMessage(290);
                    }
                } catch (Exception e) {
                    // Any network or parse exception falls back to the empty state.
                    handler.sendEmptyMessage(290);
                }
                loading(false);

            }
        }.start();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    /**
     * Created with the activity on the main thread, so messages posted by the worker are handled
     * there and may safely update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 290:
                    noDate.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    // Keeps the layout's default text when the service gave no reason.
                    if (!StringUtils.isEmpty(noDataInfo)){
                        noDate.setText(noDataInfo);
                    }
                    break;
                case 291:
                    // A new adapter is built from data each time 291 arrives.
                    adp = new ListviewLpgisticsinfomationAdp(data, LogisticsInformationAct.this);
                    listView.setAdapter(adp);
                    adp.notifyDataSetChanged();
                    noDate.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
}
