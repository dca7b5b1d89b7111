/*
 * Shows a merchant's accumulated earnings and a month-by-month breakdown. onCreate wires the back
 * controls, sets up a vertical RecyclerView, then sends an asynchronous "history" request keyed by
 * the stored customer id. The callback ignores a null body and shows the server message as a toast
 * unless it is "success". On "success" it fills the total text and builds one row per month for
 * ListviewHistoricalincomeAdapter. A network failure, or an exception while filling the screen,
 * leaves the screen as laid out with no message.
 */
package net.fenberix.tobuycompany;

import Bean.HistoricalincomeBean;
import Bean.MyearningsParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import model.ListviewHistoricalincomeAdapter;
import model.ListviewHistoricalincomeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricalincomeActivity extends Activity implements View.OnClickListener {
    private ImageView historicalincome_back;
    private ListviewHistoricalincomeAdapter listviewHistoricalincomeAdapter;
    private List<ListviewHistoricalincomeBean> listviewHistoricalincomeBeans;
    /**
     * Last row the callback built; the rows themselves are kept in listviewHistoricalincomeBeans.
     */
    ListviewHistoricalincomeBean bean;
    private LinearLayout historicalincome_backl;
    private SharedPreferences sp;
    private TextView historicalincome_txt;
    private android.support.v7.widget.RecyclerView historicalincome_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historicalincome);

        sp = getSharedPreferences("ToBuy",MODE_PRIVATE);


        TobuyApplication.getmInstance().onActivityCreate(this);
        historicalincome_txt = (TextView) findViewById(R.id.historicalincome_txt);

        historicalincome_back = (ImageView) findViewById(R.id.historicalincome_back);
        historicalincome_backl = (LinearLayout) findViewById(R.id.historicalincome_backl);
        historicalincome_back.setOnClickListener(this);
        historicalincome_backl.setOnClickListener(this);

        historicalincome_listview = (android.support.v7.widget.RecyclerView) findViewById(R.id.historicalincome_listview);
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager built with
        // only a context gives a vertical list.
        historicalincome_listview.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this));

        MyearningsParamBean bean = new MyearningsParamBean();
        // 商户号
        bean.setCustomId(Integer.parseInt(sp.getString("id",null)));

        HelloWordModel
                .getInstance(HistoricalincomeActivity.this)
                .gethistoricalincome(
                        SystemDatas.GetService_URL(
                                "history"),
                        bean
                )
                .enqueue(new Callback<HistoricalincomeBean>() {
                    @Override
                    public void onResponse(Call<HistoricalincomeBean> call, Response<HistoricalincomeBean> response) {
                        if (response.body() == null) {
                            return;
                        }
                        // Only an exact "success" message fills the screen; any other message text
                        // is shown to the user as the server sent it.
                        if (response.body().getMsg().equals("success")) {

                            // The total text is set first, so if building the rows then throws,
                            // the total is already shown while the list keeps its earlier adapter;
                            // the exception is dropped without a message.
                            try {
                                historicalincome_txt.setText(response.body().getData().getSylj());

                            listviewHistoricalincomeBeans = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                // Each row takes month, jye and sy from the item, with a plus sign
                                // put before sy, so an sy of "35.20" displays as "+35.20". The
                                // outer class is named because the local MyearningsParamBean
                                // called bean shadows this field.
                                HistoricalincomeActivity.this.bean = new ListviewHistoricalincomeBean(response.body().getData().getItems().get(i).getMonth(),
                                        response.body().getData().getItems().get(i).getJye(),
                                        "+" + response.body().getData().getItems().get(i).getSy());
                                listviewHistoricalincomeBeans.add(HistoricalincomeActivity.this.bean);
                            }
                            listviewHistoricalincomeAdapter = new ListviewHistoricalincomeAdapter(HistoricalincomeActivity.this);
                            // Rows are handed over with setupData before the adapter is attached
                            // to the list.
                            listviewHistoricalincomeAdapter.setupData(listviewHistoricalincomeBeans);
                            historicalincome_listview.setAdapter(listviewHistoricalincomeAdapter);
                        } catch (Exception e) {

                        }
                    } else {
                        Toast.makeText(HistoricalincomeActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }

                }
                    @Override
                    public void onFailure(Call<HistoricalincomeBean> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.historicalincome_back:
            case R.id.historicalincome_backl:
                this.finish();
                break;
            default:
                break;
        }
    }
}
