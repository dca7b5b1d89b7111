/*
 * Shows the signed-in customer's ally list, filtered by a search keyword that arrives through
 * EventBus. All loading runs through handler. On message 0x123 it hides the list, shows the
 * progress text and sends a getAlly request with the stored customer id, searchName and searchType
 * as the sort value. The callback restores the list, sets the count, header image and name, and
 * binds a new Fragment1_allyAdapter. onActivityCreated sends the first 0x123 once, guarded by
 * isFirst, and each non-empty FirstEvent sends another. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroy.
 */
package net.fenberix.tobuycompany;

import Bean.AllyBean;
import Bean.AllyParamBean;
import Bean.FirstEvent;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import model.Fragment1_allyAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class Fragment2_ally extends Fragment implements View.OnClickListener {
	private View mRootView;
    ListView fragment1_ally_lv;
    Fragment1_allyAdapter fragment1_allyAdapter;
    List<AllyBean.DataBean.ItemsBean> data;
    AllyBean.DataBean.ItemsBean bean;
    /**
     * searchName starts empty, so the first load sends an empty key; searchType is set to "0" in
     * onCreateView and parsed to an int for the px sort field, so it has to stay numeric.
     */
    private String searchName = "", searchType;
    private ImageView fragment1_ally_image, fragment_ally_arrow;
    private TextView fragment1_ally_name, fragment1_ally_num, fragment_ally_txt, progre;
    private LinearLayout fragment1_ally_linear;//筛选
    private SharedPreferences sp;

    /**
     * Cleared after the first load, so a later onActivityCreated on the same instance, which
     * reuses the cached view, does not send another request.
     */
    private boolean isFirst = true;//判断是不是第一次显示页面

    //使用Handler,改变UI
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0x123) {//开始请求
                //能见度为VISIBLE(0x00000000)。
                //能见度为INVISIBLE(0x00000004)。
                //能见度为GONE(0x00000008)。
                progre.setVisibility(View.VISIBLE);
                // The list stays hidden while the request is in flight; onResponse and onFailure
                // both make it visible again.
                fragment1_ally_lv.setVisibility(View.GONE);

                AllyParamBean bean = new AllyParamBean();
                // The customer id is read from the "ToBuy" preferences on every request, so a
                // changed stored id applies to the next search.
                bean.setCustomId(Integer.parseInt(sp.getString("id", null)));//用户ID
                bean.setKey(searchName);//检索条件
                bean.setType(0);//检索条件归类
                bean.setPx(Integer.parseInt(searchType));//排序
                HelloWordModel.getInstance(getActivity()).getAlly(SystemDatas.GetService_URL("getally"), bean).enqueue(new retrofit2.Callback<AllyBean>() {
                    @Override
                    public void onResponse(Call<AllyBean> call, Response<AllyBean> response) {
                        try {
                            progre.setVisibility(View.GONE);
                            fragment1_ally_lv.setVisibility(View.VISIBLE);
                            if (response.body().getMsg().equals("success")) {
                                // The count is the size of the returned item list: three items
                                // show "盟友人数共 3 人".
                                fragment1_ally_num.setText("盟友人数共 " + response.body().getData().getItems().size() + " 人");
                                Glide.with(getActivity()).load(R.drawable.photo).into(fragment1_ally_image);
                                fragment1_ally_name.setText(response.body().getData().getName());
                                // A new list and a new adapter are built on each successful
                                // response, so a new search replaces the previous results instead
                                // of adding to them.
                                data = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                    Fragment2_ally.this.bean = response.body().getData().getItems().get(i);
                                    data.add(Fragment2_ally.this.bean);
                                }
                                fragment1_allyAdapter = new Fragment1_allyAdapter(data, getContext(), searchType);
                                fragment1_ally_lv.setAdapter(fragment1_allyAdapter);
                                fragment1_allyAdapter.notifyDataSetChanged();//自动更新LISTVIEW
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, including a null body or
                            // data, ends here after the visibility has already been restored.
                            e.printStackTrace();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<AllyBean> call, Throwable t) {
                        progre.setVisibility(View.GONE);
                        fragment1_ally_lv.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_ally, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        // onCreateView can run several times for one instance; the isRegistered check prevents a
        // second register call for a subscriber EventBus already holds.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Reset to "0" on each onCreateView, before any request reads it in the handler.
        searchType = "0";
        progre = (TextView) mRootView.findViewById(R.id.progre);
        fragment1_ally_image = (ImageView) mRootView.findViewById(R.id.fragment1_ally_image);
        fragment1_ally_name = (TextView) mRootView.findViewById(R.id.fragment1_ally_name);
        fragment1_ally_num = (TextView) mRootView.findViewById(R.id.fragment1_ally_num);
        fragment_ally_txt = (TextView) mRootView.findViewById(R.id.fragment_ally_txt);
        fragment_ally_arrow = (ImageView) mRootView.findViewById(R.id.fragment_ally_arrow);
        fragment1_ally_linear = (LinearLayout) mRootView.findViewById(R.id.fragment1_ally_linear);
        fragment1_ally_linear.setOnClickListener(this);
        fragment1_ally_lv = (ListView) mRootView.findViewById(R.id.fragment1_ally_lv);

        return mRootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isFirst == true) {

            handler.sendEmptyMessage(0x123);
            isFirst = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment1_ally_linear:
                break;
            default:
                break;
        }

    }

    /**
     * 绑定注册eventbus
     *
     * @param event
     */
    public void onEventMainThread(FirstEvent event) {
        searchName = event.getMsg();
        if (!searchName.equals("")) {
            handler.sendEmptyMessage(0x123);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering sits in a try so that an exception from EventBus cannot escape onDestroy.
        try {
            EventBus.getDefault().unregister(this); //反注册EventBus
        } catch (Exception e) {}

    }
}
