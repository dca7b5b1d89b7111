/*
 * Lets the user enter a delivery contact and pick a province, city and district from three linked
 * lists, then posts the new address to the server. The city tree is fetched once in onCreate. List
 * 1 shows its top level, and taps in lists 1 and 2 rebuild the lists below from the same tree,
 * defaulting lower levels to their first child. The tapped codes and names sit in shared fields
 * that the submit handler turns into a space-separated region string. After a successful save the
 * activity closes; when started with type "1" it first hands name, phone, joined address and code
 * string back to its caller.
 */
package net.fenberix.tobuycompany;

import Bean.AddaddressBean;
import Bean.AddaddressParamBean;
import Bean.AddressBean;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAddressActivity extends Activity implements View.OnClickListener {

    private ImageView newaddress_back, newaddress_img;
    private LinearLayout newaddress_backl;//返回键
    /**
     * Tapping this row shows or hides all three picker lists together through showListView.
     */
    private LinearLayout newaddress_linear;
    /**
     * Despite its name, edit_newaddress_verificationcode holds the picked region as names joined
     * by "-", written by the list taps; submit only checks that it is non-empty.
     */
    private EditText edit_newaddress_name,edit_newaddress_phone,edit_newaddress_verificationcode,edit_newaddress_address;
    private Button newaddress_submission;
    /**
     * Lists 1, 2 and 3 show the three levels of addressBean: top-level entries, their children,
     * and the children of those.
     */
    private ListView newaddress_list1,newaddress_list2,newaddress_list3;
    /**
     * Holds the whole city tree from getCity; it stays null until that call succeeds, and the tap
     * handlers index into it.
     */
    private AddressBean addressBean;
    ListviewCityAdapter1 listviewCityAdapter1;
    ListviewCityAdapter2 listviewCityAdapter2;
    ListviewCityAdapter3 listviewCityAdapter3;
    /**
     * code1/address_s, code2/address_c and code3/address_q hold the value and display text picked
     * at levels 1, 2 and 3; null means that level has no pick.
     */
    private String code1,code2,code3,address_s,address_c,address_q;
    private SharedPreferences sp;
    private String type;//提交订单传来后返回用的标识
    /**
     * Index into addressBean's top level of the province whose cities list 2 shows; starts at 0 to
     * match the default lists built on load.
     */
    private int posi = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newaddress);
        TobuyApplication.getmInstance().onActivityCreate(this);

        // type is null when the starter sent no "type" extra; only the value "1" changes what
        // happens after a save.
        type = getIntent().getStringExtra("type");
        // Mode 0 is Context.MODE_PRIVATE; the "id" entry of this file supplies the customer id on
        // submit.
        sp = getSharedPreferences("ToBuy", 0);

        newaddress_back = (ImageView) findViewById(R.id.newaddress_back);
        newaddress_backl = (LinearLayout) findViewById(R.id.newaddress_backl);
        newaddress_linear = (LinearLayout) findViewById(R.id.newaddress_linear);
        edit_newaddress_name = (EditText) findViewById(R.id.edit_newaddress_name);
        edit_newaddress_phone = (EditText) findViewById(R.id.edit_newaddress_phone);
        edit_newaddress_verificationcode = (EditText) findViewById(R.id.edit_newaddress_verificationcode);
        edit_newaddress_address = (EditText) findViewById(R.id.edit_newaddress_address);
        newaddress_submission = (Button) findViewById(R.id.newaddress_submission);
        newaddress_list1 = (ListView)findViewById(R.id.newaddress_list1);
        newaddress_list2 = (ListView)findViewById(R.id.newaddress_list2);
        newaddress_list3 = (ListView)findViewById(R.id.newaddress_list3);
        newaddress_img = (ImageView)findViewById(R.id.newaddress_img);

        newaddress_back.setOnClickListener(this);
        newaddress_backl.setOnClickListener(this);
        newaddress_submission.setOnClickListener(this);
        newaddress_linear.setOnClickListener(this);

        // Retrofit runs these callbacks on the main thread on Android, so they can touch views
        // directly.
        HelloWordModel.getInstance(NewAddressActivity.this).getCity(SystemDatas.GetService_URL("getcity")).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {

                // On success the first province becomes the default selection. code3 stays null
                // until a tap.
                if (response.body() != null && response.body().getMsg().equals("success")){

                    // Builds list 1 from the top level, then lists 2 and 3 from the first province
                    // and its first city; if a level is missing, get(0) throws and the lists after
                    // it stay unset.
                    try {

                        addressBean = response.body();
                        listviewCityAdapter1 = new ListviewCityAdapter1(addressBean.getData().getK(),NewAddressActivity.this);
                        newaddress_list1.setAdapter(listviewCityAdapter1);
                        listviewCityAdapter2 = new ListviewCityAdapter2(addressBean.getData().getK().get(0).getChildren(),NewAddressActivity.this);
                        newaddress_list2.setAdapter(listviewCityAdapter2);
                        listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(0).getChildren().get(0).getChildren(),NewAddressActivity.this);
                        newaddress_list3.setAdapter(listviewCityAdapter3);

                    }catch (Exception e){

                    }

                    // A separate try, so a failure while building the lists still lets code1 and
                    // address_s be set; a province with no cities stops here with code2 and
                    // address_c null.
                    try {

                        code1 = addressBean.getData().getK().get(0).getValue();
                        address_s = addressBean.getData().getK().get(0).getText();
                        address_c = addressBean.getData().getK().get(0).getChildren().get(0).getText();
                        code2 = addressBean.getData().getK().get(0).getChildren().get(0).getValue();

                    }catch (Exception e){

                    }

                }

            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {
                // On failure only a toast is shown: the lists stay empty, addressBean and every
                // code stay null.
                Toast.makeText(NewAddressActivity.this,"城市获取失败",Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Uses list 1's visibility as the state of all three lists and flips them together, swapping
     * the arrow icon to match.
     */
    private void showListView() {

        if (newaddress_list1.getVisibility() == View.GONE){
            newaddress_img.setImageResource(R.drawable.arrow2);
            newaddress_list1.setVisibility(View.VISIBLE);
            newaddress_list2.setVisibility(View.VISIBLE);
            newaddress_list3.setVisibility(View.VISIBLE);
        }else {
            newaddress_img.setImageResource(R.drawable.arrow);
            newaddress_list1.setVisibility(View.GONE);
            newaddress_list2.setVisibility(View.GONE);
            newaddress_list3.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        // Both back views fall through to finish(); the row toggles the lists; the submit button
        // validates and posts.
        switch (v.getId()){
            case R.id.newaddress_back://返回
            case R.id.newaddress_backl:
                finish();
                break;
            case R.id.newaddress_linear:

                showListView();
                break;
            case R.id.newaddress_submission://提交

                // The four fields are checked in order and the first empty one shows its toast and
                // stops the submit, so nothing is sent.
                if (edit_newaddress_name.getText() == null | edit_newaddress_name.getText().toString().equals("")){
                    Toast.makeText(NewAddressActivity.this,"请输入用户名!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (edit_newaddress_phone.getText() == null | edit_newaddress_phone.getText().toString().equals("")){
                    Toast.makeText(NewAddressActivity.this,"请输入手机号!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (edit_newaddress_verificationcode.getText() == null | edit_newaddress_verificationcode.getText().toString().equals("")){
                    Toast.makeText(NewAddressActivity.this,"请输入省市!",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (edit_newaddress_address.getText() == null | edit_newaddress_address.getText().toString().equals("")){
                    Toast.makeText(NewAddressActivity.this,"请选择地址!",Toast.LENGTH_SHORT).show();
                    return;
                }

                AddaddressParamBean addaddressParamBean = new AddaddressParamBean();
                // Expects the "id" preference to hold a decimal integer string, e.g. "42" becomes
                // 42.
                addaddressParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));
                addaddressParamBean.setName(edit_newaddress_name.getText().toString().trim());
                addaddressParamBean.setPhone(edit_newaddress_phone.getText().toString().trim());
                addaddressParamBean.setAddress(edit_newaddress_address.getText().toString().trim());

                // For these names list 1 records a single-level pick, so the region is code1
                // alone.
                if (address_s.contains("天津市") | address_s.contains("上海市")
                        | address_s.contains("香港") | address_s.contains("澳门")
                        | address_s.contains("北京市") | address_s.contains("重庆市") |
                        address_s.contains("台湾")){
                    addaddressParamBean.setRegion(code1);
                }else {
                    // The region is the level codes joined by single spaces, e.g. codes "A", "B",
                    // "C" give "A B C". code3 stays null until a list is tapped, so submitting
                    // right after load sends code1 and code2.
                    if (code3 != null){
                        addaddressParamBean.setRegion(code1+" "+code2+" "+code3);
                    }else {
                        if (code2 != null && code3 == null){
                            addaddressParamBean.setRegion(code1+" "+code2);
                        }else {
                            addaddressParamBean.setRegion(code1);
                        }
                    }

                }

                // Posts the filled bean; the lists and fields are not cleared, so the user can
                // retry after a failure.
                HelloWordModel.getInstance(NewAddressActivity.this).addAddress(SystemDatas.GetService_URL("addaddress"),addaddressParamBean).enqueue(new Callback<AddaddressBean>() {
                    @Override
                    public void onResponse(Call<AddaddressBean> call, Response<AddaddressBean> response) {

                        // Retrofit gives a null body for a non-2xx HTTP response, which is
                        // reported as a failed submit.
                        if (response.body() == null){
                            Toast.makeText(NewAddressActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.body().getMsg().equals("success")){

                            // With type "1" the new address is returned to the caller instead of
                            // only closing.
                            if (type != null && type.equals("1")){

                                Toast.makeText(NewAddressActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                                Intent it = new Intent(NewAddressActivity.this, ConfimOrderActivity.class);
                                it.putExtra("name",edit_newaddress_name.getText().toString().trim());
                                it.putExtra("phone",edit_newaddress_phone.getText().toString().trim());
                                // The address text joins the level names with "-" and appends the
                                // street with no separator, e.g. "X", "Y", "Z" and street "W" give
                                // "X-Y-ZW"; addresscode uses the same spaced code form as the
                                // region.
                                if (code3 != null){
                                    it.putExtra("address",address_s+"-"+address_c+"-"+address_q+edit_newaddress_address.getText().toString().trim());
                                    it.putExtra("addresscode",code1+" "+code2+" "+code3);
                                }else {
                                    if (code2 != null && code3 == null){
                                        it.putExtra("address",address_s+"-"+address_c+edit_newaddress_address.getText().toString().trim());
                                        it.putExtra("addresscode",code1+" "+code2);
                                    }else {
                                        it.putExtra("address",address_s+edit_newaddress_address.getText().toString().trim());
                                        it.putExtra("addresscode",code1);
                                    }

                                }

                                // RESULT_OK with this intent is what the starting activity
                                // receives in its result callback.
                                NewAddressActivity.this.setResult(Activity.RESULT_OK,it);
                                finish();

                            }else {
                                // Any other type just closes after a successful save, with no
                                // toast.
                                finish();
                            }

                        }else {
                            // A non-success reply shows the server's own msg text and keeps the
                            // screen open.
                            Toast.makeText(NewAddressActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddaddressBean> call, Throwable t) {
                        Toast.makeText(NewAddressActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }
                });

                break;
        }

    }

    /**
     * Rows for level 3 (districts); a tap finishes the pick, writes the region text and closes the
     * lists.
     */
    public class ListviewCityAdapter3 extends BaseAdapter{

        private List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> data;
        private Context context;

        public ListviewCityAdapter3(List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> data, Context context) {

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

        /**
         * Uses the usual holder pattern: a row is inflated once, keeps its TextView in the tag,
         * and later binds only reset text and listener.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if(convertView == null){
                convertView =  LayoutInflater.from(context).inflate(R.layout.listviewcity_item,null,false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = (TextView)convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            }
            else{
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.textView1.setText(data.get(position).getText());
            // The listener is set again on every bind because a recycled row must capture its new
            // position.
            viewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Sets the district pick; address_s and address_c keep whatever lists 1
                        // and 2 last chose.
                        code3 = data.get(position).getValue();
                        address_q = data.get(position).getText();
                    }catch (Exception e){

                    }

                    // The region text shows as many levels as are set, e.g. "X-Y-Z" with a
                    // district, "X-Y" with only a city, "X" otherwise; the toast shows the same
                    // names without dashes.
                    if (address_q != null){
                        edit_newaddress_verificationcode.setText(address_s+"-"+address_c+"-"+address_q);
                        Toast.makeText(NewAddressActivity.this,address_s+address_c+address_q,Toast.LENGTH_SHORT).show();
                    }else {
                        if (address_c != null && address_q == null){
                            edit_newaddress_verificationcode.setText(address_s+"-"+address_c);
                            Toast.makeText(NewAddressActivity.this,address_s+address_c,Toast.LENGTH_SHORT).show();
                        }else {
                            edit_newaddress_verificationcode.setText(address_s);
                            Toast.makeText(NewAddressActivity.this,address_s,Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Hides all three lists and resets the arrow, the same closed state
                    // showListView produces.
                    newaddress_list1.setVisibility(View.GONE);
                    newaddress_list2.setVisibility(View.GONE);
                    newaddress_list3.setVisibility(View.GONE);
                    newaddress_img.setImageResource(R.drawable.arrow);

                }
            });

            return convertView;
        }

        private class ViewHolder{

            TextView textView1;
        }
    }

    /**
     * Rows for level 2 (cities of the province at posi); a tap updates the city pick and rebuilds
     * list 3 but leaves the lists open and the region text unchanged.
     */
    public class ListviewCityAdapter2 extends BaseAdapter{

        private List<AddressBean.DataBean.KBean.ChildrenBeanX> data;
        private Context context;

        public ListviewCityAdapter2(List<AddressBean.DataBean.KBean.ChildrenBeanX> data, Context context) {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView == null){
                convertView =  LayoutInflater.from(context).inflate(R.layout.listviewcity_item,null,false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = (TextView)convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            }
            else{
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.textView1.setText(data.get(position).getText());

            viewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        code2 = data.get(position).getValue();
                        address_c = data.get(position).getText();
                        // Clearing the district first means a city with no districts throws on the
                        // get(0) below and leaves code3 and address_q null, so submit then sends
                        // "code1 code2".
                        code3 = null;
                        address_q = null;
                        code3 = data.get(position).getChildren().get(0).getValue();
                        address_q = data.get(position).getChildren().get(0).getText();

                        // Reads the city through posi rather than this adapter's data; both point
                        // at the same list only while posi is the province list 2 was built from.
                        if (addressBean.getData().getK().get(posi).getChildren().get(position).getChildren().size() > 0){

                            listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(posi).getChildren().get(position).getChildren(),NewAddressActivity.this);
                            newaddress_list3.setAdapter(listviewCityAdapter3);
                            // notifyDataSetChanged on a newly set adapter just redraws; setAdapter
                            // already causes a full bind.
                            listviewCityAdapter3.notifyDataSetChanged();

                        }

                    }catch (Exception e){

                    }

                }
            });

            return convertView;
        }

        private class ViewHolder{

            TextView textView1;
        }
    }
    
    /**
     * Rows for level 1 (provinces); a tap resets the lower picks and rebuilds lists 2 and 3 from
     * the tapped entry.
     */
    public class ListviewCityAdapter1 extends BaseAdapter{

        private List<AddressBean.DataBean.KBean> data;
        private Context context;

        public ListviewCityAdapter1(List<AddressBean.DataBean.KBean> data, Context context) {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView == null){
                convertView =  LayoutInflater.from(context).inflate(R.layout.listviewcity_item,null,false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = (TextView)convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            }
            else{
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.textView1.setText(data.get(position).getText());

            viewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // posi is set below, once list 2 shows the tapped province's cities.
                    try {
                        code1 = data.get(position).getValue();
                        address_s = data.get(position).getText();

                        // These names are treated as single-level: the pick ends here, the lists
                        // close and the region text is set without waiting for lists 2 and 3.
                        if (address_s.contains("天津市") | address_s.contains("上海市")
                                | address_s.contains("香港") | address_s.contains("澳门")
                                | address_s.contains("北京市") | address_s.contains("重庆市") | address_s.contains("台湾")){

                            newaddress_list1.setVisibility(View.GONE);
                            newaddress_list2.setVisibility(View.GONE);
                            newaddress_list3.setVisibility(View.GONE);
                            newaddress_img.setImageResource(R.drawable.arrow);
                            edit_newaddress_verificationcode.setText(address_s);
                            // All three levels get the tapped entry's value and text, so later
                            // null checks on code3 and address_q pass with no city or district
                            // picked.
                            code2 = data.get(position).getValue();
                            code3 = data.get(position).getValue();
                            address_c = data.get(position).getText();
                            address_q = data.get(position).getText();
                            Toast.makeText(NewAddressActivity.this,address_s,Toast.LENGTH_SHORT).show();

                        }else {
                            // Defaults the city and district to the first child of each level.
                            // This lets submit work without tapping lists 2 and 3. A province with
                            // no children throws here, and the levels it could not reach stay
                            // cleared.
                            code2 = null;
                            code3 = null;
                            address_c = null;
                            address_q = null;
                            code2 = data.get(position).getChildren().get(0).getValue();
                            address_c = data.get(position).getChildren().get(0).getText();
                            code3 = data.get(position).getChildren().get(0).getChildren().get(0).getValue();
                            address_q = data.get(position).getChildren().get(0).getChildren().get(0).getText();

                            // addressBean.getData().getK() is the list this adapter was built
                            // from, so get(position) is the tapped province.
                            listviewCityAdapter2 = new ListviewCityAdapter2(addressBean.getData().getK().get(position).getChildren(),NewAddressActivity.this);
                            newaddress_list2.setAdapter(listviewCityAdapter2);
                            posi = position;
                            listviewCityAdapter2.notifyDataSetChanged();
                            // The size check guards the get(0) below; list 3 shows the districts
                            // of the first city, matching the defaults set above.
                            if (addressBean.getData().getK().get(position).getChildren().size() > 0){

                                listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(position).getChildren().get(0).getChildren(),NewAddressActivity.this);
                                newaddress_list3.setAdapter(listviewCityAdapter3);
                                listviewCityAdapter3.notifyDataSetChanged();

                            }

                        }

                    }catch (Exception e){

                    }

                }
            });

            return convertView;
        }

        private class ViewHolder{

            TextView textView1;
        }
    }
}
