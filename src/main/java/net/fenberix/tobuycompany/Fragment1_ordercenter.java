/*
 * Lists orders for the customer whose id is stored in the "ToBuy" preferences. onCreateView
 * inflates the layout once and builds an OrderParamBean from the stored id and the "flag" and
 * "isPay" arguments. It then enqueues the order request. The callback copies the returned items
 * into data and attaches a new ListviewOrderAdapter. An exception while reading the response shows
 * a short failure toast if the fragment is still attached.
 */
package net.fenberix.tobuycompany;

import Bean.OrderBean;
import Bean.OrderParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import model.ListviewOrderAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_ordercenter extends Fragment
{
    //碎片加载布局的使用方法
	private View mRootView;

    ListView listView;
    ListviewOrderAdapter listviewOrderAdapter;
    List<OrderBean.DataBean.ItemsBean>data;
    OrderBean.DataBean.ItemsBean bean;
    private SharedPreferences sp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_ordercenter, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        OrderParamBean bean = new OrderParamBean();
        // Substituting an empty Bundle when no arguments were passed lets the getString defaults
        // below apply; flag and isPay each fall back to "1".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        bean.setFlag(args.getString("flag", "1"));
        // customId is passed on as the raw preference string here, with no parsing to an int.
        bean.setCustomId(sp.getString("id",null));
        bean.setIsPay(args.getString("isPay", "1"));
        HelloWordModel.getInstance(getActivity()).getOrder(SystemDatas.GetService_URL("getorder"),bean).enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                try {
                    // Rebuilt on each response; a missing body, data or item list makes the loop
                    // throw, and the catch shows the toast instead.
                    data = new ArrayList<>();
                    for (int i=0;i<response.body().getData().getItems().size();i++){
                        Fragment1_ordercenter.this.bean = response.body().getData().getItems().get(i);
                        data.add(Fragment1_ordercenter.this.bean);
                    }
                    listView = (ListView) mRootView.findViewById(R.id.fragmentordercenter_listview);
                    listviewOrderAdapter = new ListviewOrderAdapter(data, getContext());
                    listView.setAdapter(listviewOrderAdapter);
                } catch (Exception e) {
                    // getContext() returns null once the fragment is detached, so the toast is
                    // skipped in that case.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "获取订单失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {

            }
        });

        return mRootView;
    }
}
