/*
 * Lists the customer's withdrawal records grouped by month. onCreate shows the current time as the
 * filter label and posts message 291, whose handler requests records for the customer id in the
 * "ToBuy" preferences. A successful reply becomes the outer list. Each outer row shows a month and
 * its total and fills its own nested ListView with ListviewGetPresentRecordAdapter2. The date
 * picker only rewrites the label and dateStr_startNyr. The request carries just the customer id.
 */
package net.fenberix.tobuycompany;

import Bean.PresentRecordBean;
import Bean.PresentRecordParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentrecordActivity extends Activity implements View.OnClickListener{

    private TextView presentrecord_txt;//     筛选日期
    private TextView presentrecord_txt2;//    我要提现
    private ImageView presentrecord_back;//   返回键
    private LinearLayout presentrecord_backl;//   返回键
    private LinearLayout presentrecord_linear;//   选择日期
    private ListView presentrecord_lv;//   ListView

    private String select_time;//    选择的日期
    /**
     * dateStr_startNyr starts as getNowTime's text and becomes "<year>年MM月" after a pick.
     * mouth1_startNyr is the two-digit month used to build it.
     */
    private String dateStr_startNyr,mouth1_startNyr;//选择的日期

    /**
     * Replaced with a fresh list on every successful response, and shared with the outer adapter
     * by reference.
     */
    List<PresentRecordBean.DataBeanX.ItemsBean> data;

    private SharedPreferences sp;
    ListviewGetPresentRecordAdapter listviewGetPresentRecordAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentrecord);
        TobuyApplication.getmInstance().onActivityCreate(PresentrecordActivity.this);

        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        presentrecord_txt = findViewById(R.id.presentrecord_txt);
        presentrecord_txt2 = findViewById(R.id.presentrecord_txt2);
        presentrecord_back = findViewById(R.id.presentrecord_back);
        presentrecord_backl = findViewById(R.id.presentrecord_backl);
        presentrecord_linear = findViewById(R.id.presentrecord_linear);
        presentrecord_lv = findViewById(R.id.presentrecord_lv);

        presentrecord_txt2.setOnClickListener(this);
        presentrecord_back.setOnClickListener(this);
        presentrecord_linear.setOnClickListener(this);
        presentrecord_backl.setOnClickListener(this);

        /**
         * 设置显示当前月份
         */
        String nowTime = CheckPhoneNumberUtils.getNowTime();
        presentrecord_txt.setText(nowTime);
        dateStr_startNyr=nowTime;
        // The handler and calender fields are initialised when the activity is constructed, so
        // they exist here. The message is queued on the main thread and handled after onCreate
        // returns.
        handler.sendEmptyMessage(291);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The withdraw button only shows a "not supported" toast.
            case R.id.presentrecord_txt2:
                Toast.makeText(PresentrecordActivity.this, "暂不支持此功能!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.presentrecord_back:
            case R.id.presentrecord_backl:
                this.finish();
                break;
            case R.id.presentrecord_linear:
                DatePickerDialog columnDataPicker = new DatePickerDialog(PresentrecordActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //User selects date and DatepickerDialog closes

                        if (month < 9) {
                            mouth1_startNyr = "0" + (month + 1);
                        } else {
                            mouth1_startNyr = String.valueOf(month + 1);
                        }

                        dateStr_startNyr = String.valueOf(year) + "年" + mouth1_startNyr + "月";
                        presentrecord_txt.setText(dateStr_startNyr);

                    }
                }, calender.get(Calendar.YEAR),
                        calender.get(Calendar.MONTH),
                        calender.get(Calendar.DAY_OF_MONTH));
                // Lets the picker's child views draw outside their parent's bounds.
                columnDataPicker.getDatePicker().setClipChildren(false);
                columnDataPicker.show();
                break;
        }
    }

    /**
     * Depth-first search of the view tree that returns the first DatePicker found. It returns null
     * for a null group or when none exists.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    /**
     * Captured once per activity instance and never updated afterwards.
     */
    final Calendar calender = Calendar.getInstance();


    /**
     * dispatchMessage runs the normal handling first and then switches on msg.what. Only 291
     * starts a request; other codes do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 291:

                    PresentRecordParamBean presentRecordParamBean = new PresentRecordParamBean();
                    // A missing "id" preference makes parseInt throw NumberFormatException while
                    // the message is dispatched on the main thread.
                    presentRecordParamBean.setCustomId(Integer.parseInt
                            (sp.getString("id", null)));
                    Call<PresentRecordBean> orderCall = HelloWordModel.
                            getInstance(PresentrecordActivity.this)
                            .getPresentRecord(SystemDatas.GetService_URL("getpresentrecord"),
                                    presentRecordParamBean);
                    //请求服务器
                    orderCall.enqueue(new retrofit2.Callback<PresentRecordBean>() {

                        @Override
                        public void onResponse(Call<PresentRecordBean> call, Response<PresentRecordBean> response) {
                            if (response.body() != null && "success".equals(response.body().getMsg())) {
                                try {
                                    // Items are copied into a new list, and a new outer adapter
                                    // replaces the old one. If getItems returns null, the
                                    // exception is ignored and the previous list stays on screen.
                                    data = new ArrayList<>();
                                    for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                        data.add(response.body().getData().getItems().get(i));
                                    }
                                    listviewGetPresentRecordAdapter = new
                                            ListviewGetPresentRecordAdapter(data, PresentrecordActivity.this);
                                    presentrecord_lv.setAdapter(listviewGetPresentRecordAdapter);
                                } catch (Exception e) {

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PresentRecordBean> call, Throwable t) {

                        }
                    });

                    break;
            }
        }
    };

    /**
     * Listview里面的ListView
     */
    public class ListviewGetPresentRecordAdapter extends BaseAdapter {

        private Context context;
        private List<PresentRecordBean.DataBeanX.ItemsBean> data;


        /**
         * Holds the given list by reference. Count, items and positions are read from it on every
         * call, so it must not change without a notifyDataSetChanged.
         */
        public ListviewGetPresentRecordAdapter(List<PresentRecordBean.DataBeanX.ItemsBean> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position is used as the id, so ids are not stable when the list is replaced.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            // New rows are inflated once and their view lookups cached in the tag. Recycled rows
            // reuse that holder instead of calling findViewById again.
            ViewHolder holder = null;
            if (convertView == null) {
                // Inflating with a null parent means the layout's root layout_ attributes are not
                // applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewgetpresentrecord_item, null, false);
                holder = new ViewHolder();
                holder.listView = convertView.findViewById(R.id.lvpr_lv);
                holder.textView1 = convertView.findViewById(R.id.getpresentrecord_txt1);
                holder.textView2 = convertView.findViewById(R.id.getpresentrecord_txt2);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView1.setText(data.get(i).getMon());
            // Example: allmoney 150 gives "提现总额:150元".
            holder.textView2.setText("提现总额:" + data.get(i).getAllmoney() + "元");

            // Rows are recycled, so each bind gives the nested list a new adapter for this month's
            // entries. Months with null data have their nested adapter cleared.
            if (data.get(i).getData() != null) {
                ListviewGetPresentRecordAdapter2 listviewGetPresentRecordAdapter = new
                        ListviewGetPresentRecordAdapter2(data.get(i).getData(), PresentrecordActivity.this);
                holder.listView.setAdapter(listviewGetPresentRecordAdapter);
                listviewGetPresentRecordAdapter.notifyDataSetChanged();
                // Runs after setAdapter so it works on this month's rows rather than on the
                // recycled row's old adapter.
                CheckPhoneNumberUtils.setListViewHeightBasedOnChildren(holder.listView);
            } else {
                holder.listView.setAdapter(null);
            }

            return convertView;
        }

        private class ViewHolder {
            ListView listView;
            TextView textView1;//提现信息栏
            TextView textView2;//提现信息栏
        }
    }

    /**
     * Listview
     */
    public class ListviewGetPresentRecordAdapter2 extends BaseAdapter {

        private Context context;
        private List<PresentRecordBean.DataBeanX.ItemsBean.DataBean> data;

        public ListviewGetPresentRecordAdapter2(List<PresentRecordBean.DataBeanX.ItemsBean.DataBean> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            // data must be non-null, or getCount throws. The outer adapter only builds this
            // adapter when a month's data is non-null.
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewgetpresentrecord_item2, null, false);
                holder = new ViewHolder();
                holder.textView1 = convertView.findViewById(R.id.lvpr_txt1);
                holder.textView2 = convertView.findViewById(R.id.lvpr_txt2);
                holder.textView3 = convertView.findViewById(R.id.lvpr_txt3);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // An exception here stops the remaining setText calls and is ignored. A recycled row
            // can then keep the previous entry's text in the fields not reached.
            try {
                holder.textView1.setText(data.get(i).getCarname());
                holder.textView3.setText(data.get(i).getDate());
                // Example: money 200 gives "200 元".
                holder.textView2.setText(data.get(i).getMoney()+" 元");
            }catch (Exception e){

            }

            return convertView;
        }

        /**
         * During binding, textView1 gets the car name, textView2 the money and textView3 the date.
         */
        private class ViewHolder {
            TextView textView1;
            TextView textView2;
            TextView textView3;
        }
    }


}
