/*
 * Three linked lists that let the user pick a top-level entry, one of its cities and one of that
 * city's districts from a tree fetched once from a remote service when the view is built. The
 * response fills all three lists, and each level starts out on the first entry of its parent.
 * Tapping a row in the first list rebuilds the second and third lists. Tapping a city rebuilds the
 * district list, and tapping a district reports the pick to the listener. All three adapters read
 * and write the same pick fields and the row index `posi`, so which lists are on screen decides
 * what a later tap reports.
 */
package widget;

import Bean.AddressBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CitySelectView extends FrameLayout {

    private ListView newaddress_list1;
    private ListView newaddress_list2;
    private ListView newaddress_list3;
    /**
     * Whole tree from the last successful response. Its top-level list is the same list object
     * that the first adapter shows, so row positions index both.
     */
    private AddressBean addressBean;
    ListviewCityAdapter1 listviewCityAdapter1;
    ListviewCityAdapter2 listviewCityAdapter2;
    ListviewCityAdapter3 listviewCityAdapter3;
    /**
     * Index of the first-list row whose cities list two now shows. City taps use it to find their
     * districts in `addressBean`.
     */
    private int posi = 0;
    /**
     * Values of the current top-level entry, city and district. `code3` is null when the chosen
     * city has no districts.
     */
    private String code1, code2, code3;
    /**
     * Display texts that pair with `code1`..`code3`. A null `address_q` or `address_c` shortens
     * the joined address text.
     */
    private String address_s, address_c, address_q;
    /**
     * Receives the finished pick. It may be null, and every tap checks for that before calling it.
     */
    private OnAddressSelectedListener mListener;

    /**
     * Builds the view and starts the city request at once, so the lists fill in whenever the
     * response arrives.
     */
    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CitySelectView(Context context) {
        this(context, null);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_city_select, this);

        newaddress_list1 = findViewById(R.id.newaddress_list1);
        newaddress_list2 = findViewById(R.id.newaddress_list2);
        newaddress_list3 = findViewById(R.id.newaddress_list3);

        // Tapping the background only hides the view. It stays attached with its lists and pick,
        // so showing it again resumes where the user left off.
        findViewById(R.id.wrap_bg).setOnClickListener(v -> CitySelectView.this.setVisibility(GONE));
        Call<AddressBean> callback = HelloWordModel.getInstance(getContext()).getCity(SystemDatas.GetService_URL("getcity"));
        // The call is asynchronous. Retrofit on Android delivers these callbacks on the main
        // thread, and the adapter and list updates below need that.
        callback.enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(@NonNull Call<AddressBean> call, @NonNull Response<AddressBean> response) {
                try {
                    AddressBean addressBean1 = response.body();
                    // Only a body whose message is "success" is used. Any other message leaves all
                    // three lists without adapters and shows no toast.
                    if (addressBean1 != null && addressBean1.getMsg().equals("success")) {
                        addressBean = addressBean1;
                        List<AddressBean.DataBean.KBean> k = addressBean.getData().getK();
                        // Each level must have a non-null first entry. If one does not, the method
                        // returns before any adapter is set, so the view stays blank.
                        if (k == null || k.isEmpty()) {
                            return;
                        }
                        AddressBean.DataBean.KBean kBean1 = k.get(0);
                        if (kBean1 == null) {
                            return;
                        }
                        List<AddressBean.DataBean.KBean.ChildrenBeanX> t = kBean1.getChildren();
                        if (t == null || t.isEmpty() || t.get(0) == null) {
                            return;
                        }
                        AddressBean.DataBean.KBean.ChildrenBeanX childrenBeanX = t.get(0);
                        List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> s = childrenBeanX.getChildren();
                        if (s == null || s.isEmpty() || s.get(0) == null) {
                            return;
                        }
                        AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean childrenBean = s.get(0);
                        // The first list shows every top-level entry. The other two lists show the
                        // children of the first entry at each level, matching the default pick set
                        // below.
                        listviewCityAdapter1 = new ListviewCityAdapter1(k, getContext());
                        //给listview1设置适配器
                        newaddress_list1.setAdapter(listviewCityAdapter1);
                        listviewCityAdapter2 = new ListviewCityAdapter2(t, getContext());
                        newaddress_list2.setAdapter(listviewCityAdapter2);
                        listviewCityAdapter3 = new ListviewCityAdapter3(s, getContext());
                        newaddress_list3.setAdapter(listviewCityAdapter3);
                        // Default pick. A district tapped before any other tap is reported with
                        // these first-entry values for the upper levels.
                        code1 = kBean1.getValue();
                        code2 = childrenBeanX.getValue();
                        code3 = childrenBean.getValue();
                        address_s = kBean1.getText();
                        address_c = childrenBeanX.getText();
                        address_q = childrenBean.getText();
                    }
                } catch (Exception e) {
                    // An exception here leaves whichever adapters and fields were already set in
                    // place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable throwable) {
                // Shown only when the request itself fails. A response with a non-success message
                // is ignored without notice.
                Toast.makeText(getContext(), "城市获取失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    public void setAddressSelectedListener(OnAddressSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Adapter for the top-level entries. Its taps rebuild the city and district lists and move the
     * pick to the tapped entry's first city and district.
     */
    private class ListviewCityAdapter1 extends BaseAdapter {

        private List<AddressBean.DataBean.KBean> data;
        private Context context;

        public ListviewCityAdapter1(List<AddressBean.DataBean.KBean> list, Context context) {
            this.data = list;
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
         * Rows are recycled through a ViewHolder stored in the row's tag, so the text view is
         * looked up once per inflated row.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                //LayoutInflater的作用主要是把一个xml中定义的布局找出来，并把它转换成view
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView1.setText(data.get(position).getText());

            // The click listener is replaced on every bind, so a recycled row always acts on its
            // current position.
            viewHolder.textView1.setOnClickListener(v -> {
                try {
                    AddressBean.DataBean.KBean kBean = data.get(position);
                    if (kBean == null) return;
                    List<AddressBean.DataBean.KBean.ChildrenBeanX> t = kBean.getChildren();
                    // An entry without cities clears both lower lists and reports at once. The
                    // listener gets only this entry's value and text, while `posi` and the pick
                    // fields keep their old values.
                    if (t == null || t.isEmpty() || t.get(0) == null) {
                        emptyCities();
                        emptyDistricts();
                        if (mListener != null) {
                            mListener.onAddressSelected(kBean.getValue(), kBean.getText());
                        }
                        return;
                    }
                    List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> s = t.get(0).getChildren();
                    // Set only once this row's cities are about to be shown, so later city taps
                    // look districts up in the list on screen.
                    posi = position;
                    // If the first city has no districts, this entry's cities are shown with an
                    // empty district list, and the pick moves to that city with no district.
                    if (s == null || s.isEmpty() || s.get(0) == null) {
                        code1 = kBean.getValue();
                        code2 = t.get(0).getValue();
                        code3 = null;
                        address_s = kBean.getText();
                        address_c = t.get(0).getText();
                        address_q = null;
                        listviewCityAdapter2 = new ListviewCityAdapter2(t, getContext());
                        newaddress_list2.setAdapter(listviewCityAdapter2);
                        listviewCityAdapter2.notifyDataSetChanged();
                        emptyDistricts();
                        return;
                    }
                    AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean childrenBean = s.get(0);
                    // Example: tapping row 2 sets the codes to the values of `k[2]`,
                    // `k[2].children[0]` and `k[2].children[0].children[0]`, with the texts read
                    // the same way.
                    code1 = data.get(position).getValue();
                    code2 = data.get(position).getChildren().get(0).getValue();
                    code3 = data.get(position).getChildren().get(0).getChildren().get(0).getValue();
                    address_s = data.get(position).getText();
                    address_c = data.get(position).getChildren().get(0).getText();
                    address_q = data.get(position).getChildren().get(0).getChildren().get(0).getText();
                    listviewCityAdapter2 = new ListviewCityAdapter2(addressBean.getData().getK().get(position).getChildren(), getContext());
                    //给listview2设置适配器
                    newaddress_list2.setAdapter(listviewCityAdapter2);
                    listviewCityAdapter2.notifyDataSetChanged();
                    // Always true at this point, because an empty city list already returned
                    // above.
                    if (addressBean.getData().getK().get(position).getChildren().size() > 0) {
                        listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(position).getChildren().get(0).getChildren(), getContext());
                        //给listview3设置适配器
                        newaddress_list3.setAdapter(listviewCityAdapter3);
                        listviewCityAdapter3.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }
    }

    /**
     * Adapter for the cities of the first-list row at `posi`. A tap moves the city and district
     * part of the pick and keeps the top-level part.
     */
    private class ListviewCityAdapter2 extends BaseAdapter {

        private List<AddressBean.DataBean.KBean.ChildrenBeanX> data;
        private Context context;

        public ListviewCityAdapter2(List<AddressBean.DataBean.KBean.ChildrenBeanX> list, Context context) {
            this.data = list;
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

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                //LayoutInflater的作用主要是把一个xml中定义的布局找出来，并把它转换成view
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView1.setText(data.get(position).getText());

            viewHolder.textView1.setOnClickListener(v -> {
                try {
                    // `code1` and `address_s` are not touched, so they still hold the last
                    // top-level pick or the defaults.
                    code2 = data.get(position).getValue();
                    address_c = data.get(position).getText();
                    List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> s = data.get(position).getChildren();
                    boolean hasDistricts = s != null && !s.isEmpty() && s.get(0) != null;
                    code3 = hasDistricts ? s.get(0).getValue() : null;
                    address_q = hasDistricts ? s.get(0).getText() : null;
                    if (hasDistricts) {
                        // Reads the tapped city's districts through `posi`. This gives the same
                        // list as this row's children only while `posi` matches the row whose
                        // cities are on screen.
                        listviewCityAdapter3 = new ListviewCityAdapter3(addressBean.getData().getK().get(posi).getChildren().get(position).getChildren(), getContext());
                    } else {
                        // An empty district list leaves no rows to tap, so the pick of a city
                        // without districts is never reported from here.
                        listviewCityAdapter3 = new ListviewCityAdapter3(new ArrayList<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean>(), getContext());
                    }

                    //给listview3设置适配器
                    newaddress_list3.setAdapter(listviewCityAdapter3);
                    listviewCityAdapter3.notifyDataSetChanged();
                } catch (Exception e) {
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }

    }

    /**
     * Adapter for the districts of the chosen city. Its taps are the only path that reports a full
     * pick to the listener.
     */
    private class ListviewCityAdapter3 extends BaseAdapter {

        private List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> data;
        private Context context;

        public ListviewCityAdapter3(List<AddressBean.DataBean.KBean.ChildrenBeanX.ChildrenBean> list, Context context) {
            this.data = list;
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

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                //LayoutInflater的作用主要是把一个xml中定义的布局找出来，并把它转换成view
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewcity_item, null, false);
                viewHolder = new ViewHolder();
                viewHolder.textView1 = convertView.findViewById(R.id.listviewcity_txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView1.setText(data.get(position).getText());

            viewHolder.textView1.setOnClickListener(v -> {
                try {
                    code3 = data.get(position).getValue();
                    address_q = data.get(position).getText();
                } catch (Exception e) {

                }
                // The address text joins the levels that are set. For example, texts "X", "Y" and
                // "Z" give "X-Y-Z", and a null district text gives "X-Y".
                String address;
                if (address_q != null) {
                    address = address_s + "-" + address_c + "-" + address_q;
                } else if (address_c != null) {
                    address = address_s + "-" + address_c;
                } else {
                    address = address_s;
                }
                if (mListener != null) {
                    // Codes are joined with single spaces in level order. For example, codes "A",
                    // "B" and "C" give "A B C".
                    mListener.onAddressSelected(code1 + " " + code2 + " " + code3, address);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textView1;
        }
    }

    /**
     * Replaces the city adapter with one over a new empty list, so list two shows no rows.
     */
    private void emptyCities() {
        // 清空城市
        listviewCityAdapter2 = new ListviewCityAdapter2(new ArrayList<>(), getContext());
        newaddress_list2.setAdapter(listviewCityAdapter2);
        listviewCityAdapter2.notifyDataSetChanged();
    }

    /**
     * Replaces the district adapter with one over a new empty list, so list three shows no rows.
     */
    private void emptyDistricts() {
        // 清空区县
        listviewCityAdapter3 = new ListviewCityAdapter3(new ArrayList<>(), getContext());
        newaddress_list3.setAdapter(listviewCityAdapter3);
        listviewCityAdapter3.notifyDataSetChanged();
    }

    /**
     * `addressCode` is either the space-joined codes or a single top-level value, and
     * `addressText` is either the hyphen-joined texts or a single text.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String addressCode, String addressText);
    }
}
