/*
 * Shows one order's details. onCreate binds the views, parses the "id" extra of the launching
 * intent into the request bean and enqueues a getOrderDetails call through HelloWordModel. A reply
 * whose msg is "success" fills the image and text views from the nested data object; any other
 * reply shows a toast. Both back controls finish the activity.
 */
package net.fenberix.tobuycompany;

import Bean.OrderDetailsBean;
import Bean.OrderDetailsParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends Activity implements View.OnClickListener {

    //返回键
    private ImageView orderdetails_back;
    private LinearLayout orderdetails_backl;
    private ImageView orderdetails_img;//商品图片
    private TextView txt1;//标题
    private TextView txt2;//描述
    private TextView txt3;//数量
    private TextView txt4;//总数量
    private TextView txt5;//金额
    private TextView txt6;//订单编号
    private TextView txt7;//创建时间
    private TextView txt8;//付款时间
    private TextView txt9;//取货码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails);
        TobuyApplication.getmInstance().onActivityCreate(OrderDetailsActivity.this);

        //实例化
        orderdetails_back = findViewById(R.id.orderdetails_back);
        orderdetails_backl = findViewById(R.id.orderdetails_backl);
        orderdetails_img = findViewById(R.id.orderdetails_img);
        txt1 = findViewById(R.id.orderdetails_txt1);
        txt2 = findViewById(R.id.orderdetails_txt2);
        txt3 = findViewById(R.id.orderdetails_txt3);
        txt4 = findViewById(R.id.orderdetails_txt4);
        txt5 = findViewById(R.id.orderdetails_txt5);
        txt6 = findViewById(R.id.orderdetails_txt6);
        txt7 = findViewById(R.id.orderdetails_txt7);
        txt8 = findViewById(R.id.orderdetails_txt8);
        txt9 = findViewById(R.id.orderdetails_txt9);

        //请求接口
        OrderDetailsParamBean orderDetailsParamBean = new OrderDetailsParamBean();
        // The caller must put "id" as a decimal string. A missing or non-numeric extra makes
        // Integer.parseInt throw NumberFormatException here, before any request is sent.
        orderDetailsParamBean.setId(Integer.parseInt(getIntent().getStringExtra("id")));
        Call<OrderDetailsBean> orderDetailsCall = HelloWordModel.
                getInstance(OrderDetailsActivity.this)
                .selectOrderDetails(SystemDatas.GetService_URL("getOrderDetails"), orderDetailsParamBean);
        //请求服务器
        orderDetailsCall.enqueue(new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
                // The constant is compared first, so a null msg falls to the toast branch instead
                // of throwing.
                if (response.body() != null && "success".equals(response.body().getMsg())) {
                    // If a nested getter returns null, the exception stops the remaining setText
                    // calls and is ignored. Views filled before that point keep their new values.
                    try {

                        Glide.with(OrderDetailsActivity.this).load(response.body()
                                .getData().getData().getImgpath()).into(orderdetails_img);
                        txt1.setText(response.body().getData().getData().getName());
                        txt3.setText("X " + response.body().getData().getData().getNum());
                        // Example: num 2 and totalAmount 99.5 give "共2件商品 合计：¥ 99.5".
                        txt4.setText("共" + response.body().getData().getData().getNum() + "件商品 合计：¥ " + response.body().getData().getData().getTotalAmount());
                        txt6.setText(response.body().getData().getData().getPayId());
                        // Concatenating with "" turns whatever type the getter returns into text.
                        // A null value shows as "null".
                        txt7.setText("" + response.body().getData().getData().getGmtCreate());
                        txt8.setText("" + response.body().getData().getData().getGmtModified());
                    } catch (Exception e) {

                    }
                } else {
                    // Uses the server's msg when there is a body. Otherwise, for example on a
                    // non-2xx status, it uses the HTTP status message.
                    Toast.makeText(OrderDetailsActivity.this, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsBean> call, Throwable t) {
                // Network or conversion failures only show a short toast, and the views stay as
                // laid out.
                Toast.makeText(OrderDetailsActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
            }
        });

        orderdetails_back.setOnClickListener(this);
        orderdetails_backl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderdetails_back:
            case R.id.orderdetails_backl:
                this.finish();
                break;
        }
    }
}
