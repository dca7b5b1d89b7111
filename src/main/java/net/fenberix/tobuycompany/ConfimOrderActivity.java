/*
 * Shows one product's order form, lets the user choose a quantity and a delivery address, and
 * submits the order to the server. onCreate fills in the product image, name and unit price from
 * the launching intent. The plus and minus controls change buy_num and recompute the total from
 * the price string. onResume fetches the customer's addresses each time the screen is shown and
 * copies the default one into address and addressId. The submit button sends those, together with
 * the customer id from the "ToBuy" preferences. A successful submit opens PaymentorderActivity
 * with the new order id and the total.
 */
package net.fenberix.tobuycompany;

import Bean.AddOrderBean;
import Bean.AddOrderParamBean;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 确认订单界面
 */
public class ConfimOrderActivity extends Activity implements View.OnClickListener{

    private ImageView confimorder_image, confimorder_back;
    private LinearLayout confimorder_backl,confim_txt_linear;
    private TextView confimorder_txt1, confimorder_txt2, confimorder_txt3,
            confimorder_txt4, confimorder_txt5, confimorder_txt6, confim_txt_1, confim_txt_2, confim_txt_3,confim_txt_no1;
    /**
     * These come from the launching intent (id, pic, sellname, price) or from the address screens.
     * price stays a string and is parsed with Double.parseDouble each time a total is computed, so
     * a non-numeric price makes the quantity buttons throw.
     */
    private String pic, sellname, price,newaddress_name, newaddress_phone
            , newaddress_address, newaddress_addresscode, id,address,addressId;
    private Button but_confim_confimorder;
    /**
     * Quantity to order. It starts at 1, the minus button never takes it below 1, and the plus
     * button has no upper limit.
     */
    private int buy_num = 1;
    private RelativeLayout relat_confim_receivingaddress;
    /**
     * Request code used when NewAddressActivity is started for a result.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Preferences file "ToBuy". Its "id" entry holds the customer id, which is parsed with
     * Integer.parseInt in onResume and on submit.
     */
    private SharedPreferences sp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confimorder);
        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences("ToBuy", 0);
        // Hands this activity to the application singleton's onActivityCreate, as the other
        // screens here do.
        TobuyApplication.getmInstance().onActivityCreate(this);
        Intent intent_buy = getIntent();
        // Product data arrives as string extras. A missing extra leaves its field null, and a null
        // price is then shown as "¥null" by string concatenation.
        id = intent_buy.getStringExtra("id");
        pic = intent_buy.getStringExtra("pic");
        sellname = intent_buy.getStringExtra("sellName");
        price = intent_buy.getStringExtra("price");
        confim_txt_no1=(TextView) findViewById(R.id.confim_txt_no1);
        confimorder_image = (ImageView) findViewById(R.id.confimorder_image);
        confimorder_back = (ImageView) findViewById(R.id.confimorder_back);
        confimorder_backl = (LinearLayout) findViewById(R.id.confimorder_backl);
        but_confim_confimorder = (Button) findViewById(R.id.but_confim_confimorder);
        relat_confim_receivingaddress = (RelativeLayout) findViewById(R.id.relat_confim_receivingaddress);
        confim_txt_1 = (TextView) findViewById(R.id.confim_txt_1);
        confim_txt_2 = (TextView) findViewById(R.id.confim_txt_2);
        confim_txt_3 = (TextView) findViewById(R.id.confim_txt_3);

        confimorder_txt1 = (TextView) findViewById(R.id.confimorder_txt1);
        confimorder_txt2 = (TextView) findViewById(R.id.confimorder_txt2);
        confimorder_txt3 = (TextView) findViewById(R.id.confimorder_txt3);
        confimorder_txt4 = (TextView) findViewById(R.id.confimorder_txt4);
        confimorder_txt5 = (TextView) findViewById(R.id.confimorder_txt5);
        confimorder_txt6 = (TextView) findViewById(R.id.confimorder_txt6);
        confim_txt_linear=(LinearLayout) findViewById(R.id.confim_txt_linear);
        confimorder_back.setOnClickListener(this);
        confimorder_backl.setOnClickListener(this);
        but_confim_confimorder.setOnClickListener(this);
        relat_confim_receivingaddress.setOnClickListener(this);
        confimorder_txt3.setOnClickListener(this);
        confimorder_txt5.setOnClickListener(this);

        // Glide loads the picture from the pic value asynchronously into the image view.
        Glide.with(this).load(pic).
                into(confimorder_image);
        confimorder_txt1.setText(sellname);
        // The unit price and the total start out equal because buy_num is 1. Only the quantity
        // buttons recompute the total.
        confimorder_txt2.setText("¥"+price);
        confimorder_txt6.setText("¥"+price);

    }

    /**
     * Receives the address entered on NewAddressActivity and shows it in place of the no-address
     * hint. Requests and results of any code land here. If data or its extras are null, the
     * exception is caught and the panel is left as it was. Only the shown texts and the
     * newaddress_* fields change here; address and addressId, which the submit sends, are set in
     * onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            newaddress_name = data.getExtras().getString("name");
            newaddress_phone = data.getExtras().getString("phone");
            newaddress_address = data.getExtras().getString("address");
            newaddress_addresscode = data.getExtras().getString("addresscode");
            confim_txt_no1.setVisibility(View.GONE);
            confim_txt_linear.setVisibility(View.VISIBLE);
            confim_txt_1.setText(newaddress_name);
            confim_txt_2.setText(newaddress_phone);
            confim_txt_3.setText(newaddress_address);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confimorder_back:
                finish();
                break;
            case R.id.confimorder_backl:
                finish();
                break;
            // Minus lowers the count while it is above 1, then sets the total to unit price times
            // count. For example, price "12.5" at count 3 shows "¥37.5", while "10" at count 2
            // shows "¥20.0" because a double is concatenated.
            case R.id.confimorder_txt3:
                if (buy_num > 1) {
                    buy_num--;
                    confimorder_txt4.setText(buy_num + "");
                    confimorder_txt6.setText("¥" + Double.parseDouble(price) * buy_num);
                } else {
                    Toast.makeText(ConfimOrderActivity.this, "已达最低数量!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.confimorder_txt5:
                // Plus does the same recomputation after incrementing, with no upper bound.
                buy_num++;
                confimorder_txt4.setText(buy_num + "");
                confimorder_txt6.setText("¥" + Double.parseDouble(price) * buy_num);
                break;
            case R.id.relat_confim_receivingaddress:
                // A hidden address panel means no address is known yet. In that case
                // NewAddressActivity opens for a result with type "1", and its reply arrives in
                // onActivityResult. Otherwise ManagerAddressActivity opens normally, and any
                // change is picked up by the reload in onResume.
                if (confim_txt_linear.getVisibility()==View.GONE){
                    Intent intent_newaddress = new Intent(this, NewAddressActivity.class);
                    intent_newaddress.putExtra("type","1");
                    startActivityForResult(intent_newaddress, REQUEST_CODE);
                }else {
                    startActivity(new Intent(this, ManagerAddressActivity.class));
                }
                break;
            case R.id.but_confim_confimorder:
                // The order is built from the stored customer id, the intent's product id, the
                // unit price as a string, the default address found in onResume and the count as a
                // string. Integer.parseInt throws if either id is null or not numeric, so both
                // must hold digits.
                AddOrderParamBean addOrderParamBean =new AddOrderParamBean();
                addOrderParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                addOrderParamBean.setPosId(Integer.parseInt(id));
                addOrderParamBean.setPrice(price);
                addOrderParamBean.setAddress(address);
                addOrderParamBean.setAddressId(addressId);
                addOrderParamBean.setCount(buy_num + "");
                // The call is enqueued, so the callbacks run later, after this click handler has
                // returned.
                HelloWordModel.getInstance(this).addOrder(SystemDatas.GetService_URL("addOrder"),addOrderParamBean).enqueue(new Callback<AddOrderBean>() {
                    @Override
                    public void onResponse(Call<AddOrderBean> call, Response<AddOrderBean> response) {
                        // A null body, as Retrofit gives for a non-2xx response, is reported as a
                        // failed submit.
                        if (response.body() == null) {
                            Toast.makeText(ConfimOrderActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // On "success" the payment screen receives the server's order id and the
                        // total recomputed as unit price times buy_num; for example 12.5 × 3 is
                        // sent as "37.5". Any exception while building this, such as a null data
                        // object, is swallowed and nothing opens.
                        if(response.body().getMsg().equals("success")){
                            try {
                                Intent intent1=new Intent(ConfimOrderActivity.this,PaymentorderActivity.class);
                                intent1.putExtra("id",response.body().getData().getId()+"");
                                intent1.putExtra("price",Double.parseDouble(price)*buy_num+"");
                                startActivity(intent1);
                            }catch (Exception e){}
                        }else if(response.body().getMsg().contains("address")){
                            // A message containing "address" is read as the order lacking an
                            // address, so the user is asked to set a default one. Any other
                            // message is shown as it stands.
                            Toast.makeText(ConfimOrderActivity.this,"请设置默认收货地址!",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConfimOrderActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrderBean> call, Throwable t) {

                    }
                });
                break;
        }
    }

    /**
     * Runs on first display and again whenever the user comes back, for example from the address
     * screens, so the shown address follows the server's default. The stored customer id must be
     * numeric, or parseInt throws before any request is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyearningsParamBean findaddress=new MyearningsParamBean();
        findaddress.setCustomId(Integer.parseInt(sp.getString("id",null)));

        HelloWordModel.getInstance(this).getdefaultAddress(SystemDatas.GetService_URL("findAddress"), findaddress)
                .enqueue(new Callback<FindAddressBean>() {
                             @Override
                             public void onResponse(Call<FindAddressBean> call, Response<FindAddressBean> response) {
                                 // A null body means the lookup failed. The panel keeps whatever
                                 // address it showed before.
                                 if (response.body() == null) {
                                     Toast.makeText(ConfimOrderActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                                     return;
                                 }
                                 if (response.body().getMsg().equals("success")) {
                                     // Scans the items for the first one with isDefault 1, shows
                                     // it, keeps its address text and id for the submit, and
                                     // stops. If no item is default, the panel and the stored
                                     // fields keep their earlier values. An exception on one item
                                     // is caught, and the scan moves on to the next.
                                     for (int i=0;i<response.body().getData().getItems().size();i++){
                                         try {
                                             if (response.body().getData().getItems().get(i).getIsDefault()==1){
                                                 confim_txt_no1.setVisibility(View.GONE);
                                                 confim_txt_linear.setVisibility(View.VISIBLE);
                                                 confim_txt_1.setText(response.body().getData().getItems().get(i).getName());
                                                 confim_txt_2.setText(response.body().getData().getItems().get(i).getPhone());
                                                 confim_txt_3.setText(response.body().getData().getItems().get(i).getAddress());
                                                 address=response.body().getData().getItems().get(i).getAddress();
                                                 // The id is kept as a string built from the item's
                                                 // id.
                                                 addressId=response.body().getData().getItems().get(i).getId()+"";
                                                 break;
                                             }
                                         }catch (Exception e){

                                         }
                                     }
                                 } else {
                                     Toast.makeText(ConfimOrderActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onFailure(Call<FindAddressBean> call, Throwable t) {

                             }
                         });

    }
}
