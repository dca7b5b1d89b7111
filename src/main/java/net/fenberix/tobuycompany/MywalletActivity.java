/*
 * Shows the wallet screen. On every resume it sends a Retrofit request for the stored customer's
 * return-of-income data, then writes the formatted current money into the first text view and "0"
 * into the second. The customer id comes from the "ToBuy" preferences opened in onCreate, so
 * onCreate must run before the first onResume. An inner adapter fills GridView cells with an image
 * and a name from a bean list, and every cell answers a click with the same not-available toast.
 * Analytics sessions are opened in onResume and closed in onPause.
 */
package net.fenberix.tobuycompany;

import Bean.GetBankcardParamBean;
import Bean.ReturnofincomeBean;

import Utils.HelloWordModel;
import Utils.StringUtils;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import model.GridviewBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
  钱包中心
 */
public class MywalletActivity extends Activity implements View.OnClickListener {
    private ImageView mywallet_back;
    private LinearLayout mywallet_linear1,mywallet_linear2,mywallet_linear3;
    private TextView mywallet_txt1,mywallet_txt2;

    //用来存放gridView中的数据
    List<GridviewBean> data;
    //用来存放具体的数据
    GridviewBean bean;
    //定义GridView适配器
    GridViewAdapter gridViewAdapter;
    private GridView mywallet_gridview;
    //images用来存放gridView中的图片数据
    int []images={R.drawable.mywallet_pic1, R.drawable.mywallet_pic2,R.drawable.mywallet_pic3, R.drawable.mywallet_pic4,R.drawable.mywallet_pic5, R.drawable.mywallet_pic6};
    //name用来存放gridView中的名称
    String []name={"手机充值","信用卡还款","生活缴费","违章查询","票务预订","酒店预订"};

    /**
     * Opened once in onCreate; its "id" key supplies the customer id for each income request.
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);

        TobuyApplication.getmInstance().onActivityCreate(this);

        sp = this.getSharedPreferences("ToBuy", MODE_PRIVATE);
        // Both text views are only written by the response callback in onResume, so they have to
        // be bound here first.
        mywallet_txt1 = findViewById(R.id.mywallet_txt1);
        mywallet_txt2 = findViewById(R.id.mywallet_txt2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        GetBankcardParamBean salesbean = new GetBankcardParamBean();
        // When no id is stored, the request goes out with "0" as the customer id.
        salesbean.setCustomId(sp.getString("id","0"));

        // The endpoint URL is looked up by the "getreturn" key, and enqueue sends the request
        // asynchronously. Since this runs on every resume, the balance is fetched again each time
        // the user returns to this screen.
        Call<ReturnofincomeBean> call1 =HelloWordModel.getInstance(this).getReturnofincome(SystemDatas.GetService_URL("getreturn"), salesbean);
        call1.enqueue(new Callback<ReturnofincomeBean>() {
            @Override
            public void onResponse(Call<ReturnofincomeBean> call, Response<ReturnofincomeBean> response1) {
                // Any exception, such as a null nested field, is only logged, and
                // both text views keep their earlier text.
                try{
                    // A non-2xx status or an empty body shows the HTTP code, for example
                    // "加载失败:500", and leaves both text views as they were.
                    if(!response1.isSuccessful() || response1.body()==null){
                        Toast.makeText(MywalletActivity.this,"加载失败:"+response1.code(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only an exact "success" message updates the views; any other message text is
                    // shown to the user as a toast.
                    if(response1.body().getMsg().equals("success")){

                        // The nested current-money value passes through StringUtils.getFormatPrice
                        // before it is displayed.
                        String currentMoney= StringUtils.getFormatPrice(response1.body().getData().getCustom().getCurrentMoney());

                        mywallet_txt1.setText(currentMoney);
                        // On success the second view is always set to the literal "0", not to a
                        // value from the response.
                        mywallet_txt2.setText("0");

                    }else{
                        Toast.makeText(MywalletActivity.this,response1.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }

            // A transport failure shows nothing and leaves the earlier text in place.
            @Override
            public void onFailure(Call<ReturnofincomeBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics session that onResume opened.
        MobclickAgent.onPause(this);
    }

    //GridView适配器
    public  class  GridViewAdapter extends BaseAdapter{
        private Context context;
        private List<GridviewBean> data;

        public GridViewAdapter(List<GridviewBean> data,Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The list must not be null; its size is the number of cells.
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
            ViewHolder holder;
            // The view holder pattern: only a new cell is inflated and has its children looked up,
            // while a recycled cell takes its holder back from the tag.
            if(convertView==null){
                convertView= LayoutInflater.from(context).inflate(R.layout.gridview_item1,null,false);
                holder=new ViewHolder();
                holder.gridview_linear=(LinearLayout)convertView.findViewById(R.id.gridview_linear);
                holder.imageView=(ImageView)convertView.findViewById(R.id.girdview_img);
                holder.textView=(TextView)convertView.findViewById(R.id.gridview_text);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }

            holder.imageView.setImageResource(data.get(position).getBitmapId());
            holder.textView.setText(data.get(position).getName());
            // A fresh listener is set on every bind, so a recycled cell never keeps an older one;
            // every position gives the same toast.
            holder.gridview_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MywalletActivity.this,"暂无此功能!",Toast.LENGTH_SHORT).show();
                }
            });

            return convertView;
        }

        private class  ViewHolder{
            ImageView imageView;
            TextView textView;
            LinearLayout gridview_linear;
        }
    }
}
