/*
 * Lists the customer's saved bank cards and lets the user pick one to hand back to the caller. The
 * list is re-requested in onResume, so it refreshes after returning from AddCardActivity, which
 * the add button opens. The inner adapter renders each card with a masked number; tapping a row
 * packs the number, id and bank name into a result Intent and finishes. A caller receives that
 * choice only if it started this screen for a result.
 */
package net.fenberix.tobuycompany;

import Bean.GetBankcardBean;
import Bean.GetBankcardParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCardActivity extends Activity implements View.OnClickListener{
    private ImageView bankcard_back;
    private LinearLayout bankcard_add,bankcard_backl;
    private SharedPreferences sp;
    private ListView bankcard_lv;
    ListviewGetBankcardAdapter listviewGetBankcardAdapter;
    List<GetBankcardBean.DataBean.ItemsBean> data;
    private String type="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);

        TobuyApplication.getmInstance().onActivityCreate(this);

        sp=getSharedPreferences("ToBuy",0);

        bankcard_add= (LinearLayout) findViewById(R.id.bankcard_add);
        bankcard_back= (ImageView) findViewById(R.id.bankcard_back);
        bankcard_backl= (LinearLayout) findViewById(R.id.bankcard_backl);
        bankcard_lv= (ListView) findViewById(R.id.bankcard_lv);

        bankcard_back.setOnClickListener(this);
        bankcard_backl.setOnClickListener(this);
        bankcard_add.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetBankcardParamBean getBankcardParamBean=new GetBankcardParamBean();
        // parseInt needs a numeric string stored under "id"; an absent or non-numeric value throws
        // before any request is sent.
        getBankcardParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
        HelloWordModel.getInstance(this)
                .getBankCard(SystemDatas.GetService_URL("getbankcard"),getBankcardParamBean)
                .enqueue(new Callback<GetBankcardBean>() {
                    @Override
                    public void onResponse(Call<GetBankcardBean> call, Response<GetBankcardBean> response) {
                        if (response.body()==null){
                            Toast.makeText(BankCardActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.body().getMsg().equals("success")){
                            try{
                                // A fresh list is built per response so repeated onResume calls
                                // never append duplicates; an exception while copying is caught
                                // without a toast, leaving the previous adapter in place.
                                data=new ArrayList<GetBankcardBean.DataBean.ItemsBean>();
                                for (int i=0;i<response.body().getData().getItems().size();i++){
                                    data.add(response.body().getData().getItems().get(i));
                                }
                                listviewGetBankcardAdapter=new ListviewGetBankcardAdapter(data,BankCardActivity.this);
                                bankcard_lv.setAdapter(listviewGetBankcardAdapter);
                            }catch (Exception e){

                            }

                        }else{
                            Toast.makeText(BankCardActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBankcardBean> call, Throwable t) {
                        Toast.makeText(BankCardActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bankcard_backl:
            case R.id.bankcard_back:
                finish();
                break;
            case R.id.bankcard_add:
                startActivity(new Intent(BankCardActivity.this, AddCardActivity.class));
                break;
        }
    }
    /**
     * Declared as an inner, non-static class so row listeners can call setResult and finish on the
     * enclosing activity.
     */
    public class ListviewGetBankcardAdapter extends BaseAdapter{
        private List<GetBankcardBean.DataBean.ItemsBean>data;
        private Context context;

        public ListviewGetBankcardAdapter(List<GetBankcardBean.DataBean.ItemsBean>data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder hodler;
            // Rows are recycled: a row is inflated and its child views looked up once, the holder
            // is stored as the view's tag, and a recycled convertView reuses that holder instead
            // of searching again.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewgetbankcard_item, null, false);
                hodler = new ViewHolder();
                hodler.linearLayout= (LinearLayout) convertView.findViewById(R.id.lv_getbankcard_linear);
                hodler.imageView = (ImageView) convertView.findViewById(R.id.lv_getbankcard_img);
                hodler.textView1 = (TextView) convertView.findViewById(R.id.lv_getbankcard_txt1);
                hodler.textView2 = (TextView) convertView.findViewById(R.id.lv_getbankcard_txt2);
                hodler.textView3 = (TextView) convertView.findViewById(R.id.lv_getbankcard_txt3);
                convertView.setTag(hodler);
            } else {
                hodler = (ViewHolder) convertView.getTag();
            }

            hodler.textView1.setText(data.get(position).getBank());
            // Only the last four characters of bankNo are shown: for a 16-character number
            // substring(12,16) yields its final four digits, displayed after "**** **** **** ". A
            // bankNo shorter than four characters gives a negative start index and throws
            // StringIndexOutOfBoundsException.
            hodler.textView3.setText("**** **** **** "+data.get(position).getBankNo().substring(data.get(position).getBankNo().toString().length()-4,data.get(position).getBankNo().toString().length()));

            final LinearLayout linearLayout=hodler.linearLayout;
            // Values are copied into final locals because the anonymous listener can capture only
            // effectively final variables; a recycled row gets a new listener on each bind, so
            // each listener holds the values of its current position.
            final String bankcardNum=data.get(position).getBankNo();
            // The numeric id is turned into a string by concatenating it with "", so the receiver
            // reads it as a String extra.
            final String bankcardId=data.get(position).getId()+"";
            final String bankcardName=data.get(position).getBank();
            hodler.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(BankCardActivity.this, ReturnofincomeActivity.class);
                    intent.putExtra("bankcardNum",bankcardNum);
                    intent.putExtra("bankcardId",bankcardId);
                    intent.putExtra("bankcardName",bankcardName);
                    // The explicit ReturnofincomeActivity component does not decide where the
                    // result goes; setResult delivers it to whichever activity started this one
                    // for a result, under the keys "bankcardNum", "bankcardId" and "bankcardName".
                    setResult(RESULT_OK,intent);
                    BankCardActivity.this.finish();
                }
            });
            hodler.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning false leaves the long press unconsumed, so releasing the finger
                    // still fires the click listener and selects the card.
                    return false;
                }
            });
            return convertView;
        }

        private class ViewHolder{
            LinearLayout linearLayout;
            ImageView imageView;
            TextView textView1,textView2,textView3;
        }
    }
}
