/*
 * Shows one product's detail screen. It reads the product id from the launching intent, registers
 * itself with the application, wires the views, and asks the server for the item through
 * HelloWordModel. The reply fills the image, split name, seller, cashback, description, deadline,
 * price and stock views, and keeps the image path, seller name and price in fields. Those fields,
 * with the id, are handed to the confirm-order screen when its button is clicked, so that button
 * carries real data only after a successful reply. The other buttons close the screen or open the
 * order list.
 */
package net.fenberix.tobuycompany;

import Bean.ProductBean;
import Bean.ProductParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : 产品详情
 */
public class ProductActivity extends Activity implements View.OnClickListener{
    /**
     * Parsed from the string extra "id". It stays 0 if the extra is missing or not a number, and
     * is turned back into a string when forwarded to the order screen.
     */
    private int id; //商品id

    private LinearLayout product_backl;
    private TextView product_text1,product_text12,product_text2,product_text3,product_text4,
            product_text5,product_text6,product_text7,product_text8,product_text9;
    private ImageView product_back,product_image;
    private Button but_product_myorder,but_product_depositadeposit;

    /**
     * Image path, seller name and price text, kept from the product reply so the confirm-order
     * button can forward them. They stay null until a success reply fills them.
     */
    private String pic,sellname,price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        //注册Activity
        TobuyApplication.getmInstance().onActivityCreate(this);
        try {
            // Any parse failure, including a missing extra, is swallowed here, so the request
            // below goes out with id 0.
            id = Integer.parseInt(getIntent().getStringExtra("id"));
        }catch (Exception e){
        }
        //实例化
        product_backl = (LinearLayout)findViewById(R.id.product_backl);
        product_text1 = (TextView)findViewById(R.id.product_text1);
        product_text12 = (TextView)findViewById(R.id.product_text12);
        product_text2 = (TextView)findViewById(R.id.product_text2);
        product_text3 = (TextView)findViewById(R.id.product_text3);
        product_text4 = (TextView)findViewById(R.id.product_text4);
        product_text5 = (TextView)findViewById(R.id.product_text5);
        product_text6 = (TextView)findViewById(R.id.product_text6);
        product_text7 = (TextView)findViewById(R.id.product_text7);
        product_text8 = (TextView)findViewById(R.id.product_text8);
        product_text9 = (TextView)findViewById(R.id.product_text9);

        product_back = (ImageView)findViewById(R.id.product_back);
        product_image = (ImageView)findViewById(R.id.product_image);

        but_product_myorder = (Button)findViewById(R.id.but_product_myorder);
        but_product_depositadeposit = (Button)findViewById(R.id.but_product_depositadeposit);
        //绑定点击事件
        product_back.setOnClickListener(this);
        product_backl.setOnClickListener(this);
        but_product_myorder.setOnClickListener(this);
        but_product_depositadeposit.setOnClickListener(this);

        //请求
        ProductParamBean bean = new ProductParamBean();
        bean.setId(id);
        // The call runs in the background, and on Android Retrofit delivers both callbacks on the
        // main thread, so the views can be set directly inside them.
        HelloWordModel.getInstance(this).getProduct(SystemDatas.GetService_URL("getproduct"),bean).enqueue(new Callback<ProductBean>() {
            @Override
            public void onResponse(Call<ProductBean> call, Response<ProductBean> response) {
                if (response.body() == null) {
                    Toast.makeText(ProductActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A success reply with an empty image path takes the else branch, which only
                // toasts the server message.
                if (response.body().getMsg().equals("success") && response.body().getData().getItem().getImgPath().length()>0) {
                    // Views are filled in order. If any getter throws part way, the catch silently
                    // stops the rest, so the later views keep their layout text and the later
                    // fields stay null.
                    try {
                        Glide.with(ProductActivity.this).load(response.body().getData().getItem().getImgPath()).into(product_image);
                        pic = response.body().getData().getItem().getImgPath();
                        // The name is split at no more than three characters. "ABCDEFG" gives
                        // "ABC" in product_text1 and "DEFG" in product_text12, while a
                        // two-character name puts all of it in the first view and an empty string
                        // in the second.
                        int cut = Math.min(3, response.body().getData().getItem().getName().length());
                        product_text1.setText(response.body().getData().getItem().getName().substring(0, cut));
                        product_text12.setText(response.body().getData().getItem().getName().substring(cut, response.body().getData().getItem().getName().length()));
                        product_text2.setText(response.body().getData().getItem().getSellName());
                        sellname =response.body().getData().getItem().getSellName();
                        product_text3.setText("返现" + response.body().getData().getItem().getReturnAmount() + "元/台");
                        product_text4.setText(response.body().getData().getItem().getActDescription());
                        product_text5.setText("活动时间截止" + CheckPhoneNumberUtils.settime("" + response.body().getData().getItem().getActDeadline()));
                        product_text6.setText("¥" + response.body().getData().getItem().getPrice());
                        // The price is kept in string form so it can be passed as a string extra.
                        price = response.body().getData().getItem().getPrice()+"";
                        product_text7.setText(response.body().getData().getItem().getName());
                        product_text8.setText(response.body().getData().getItem().getNumber() + "台");
                        product_text9.setText("¥" + response.body().getData().getItem().getPrice());

                    } catch (Exception e){

                    }
                }else {
                    Toast.makeText(ProductActivity.this, response.body().getMsg()+"", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ProductBean> call, Throwable t) {
                Toast.makeText(ProductActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.product_back: //返回
            case R.id.product_backl: //返回
                finish();
                break;
            case R.id.but_product_myorder: //我的订单
                startActivity(new Intent(this,MyOrderActivity.class));
                break;
            // Sends the id as a string plus pic, sellName and price. If the button is clicked
            // before a successful reply, the last three are sent as null.
            case R.id.but_product_depositadeposit: //确认订单
                Intent intent = new Intent(this,ConfimOrderActivity.class);
                intent.putExtra("id",id+"");
                intent.putExtra("pic",pic);
                intent.putExtra("sellName",sellname);
                intent.putExtra("price",price);
                startActivity(intent);
                break;
        }
    }
}
