/*
 * Shows a customer's order list in a fragment. onCreateView inflates the layout once and reuses it
 * on later calls, reads the stored customer id, and sends an asynchronous "getorder" request built
 * from the fragment arguments. When the response arrives, the callback copies its items into a new
 * list and binds them to the list view through ListviewOrderAdapter4. Any exception on the way, or
 * a network failure, ends in showLoadError's toast instead. Each onCreateView call sends a fresh
 * request and replaces the adapter.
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

import model.ListviewOrderAdapter4;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment4_ordercenter extends Fragment {
    /**
     * Inflated layout kept across onCreateView calls so the fragment reuses one view tree; the
     * response callback also looks up the list view from it.
     */
    private View mRootView;
    List<OrderBean.DataBean.ItemsBean> data;
    private SharedPreferences sp;
    ListView listView;
    ListviewOrderAdapter4 listviewOrderAdapter;
    /**
     * Ends up holding the last order item the callback copied; the items themselves are kept in
     * data.
     */
    OrderBean.DataBean.ItemsBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {

            mRootView = inflater.inflate(R.layout.fragment4_ordercenter, container, false);

        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        // The page's flag and isPay (by default "3" and "2") go to the server unchanged. The customer id is read from the "id"
        // preference and is null if it was never stored.
        OrderParamBean bean = new OrderParamBean();
        // A fragment created without arguments gets an empty Bundle, so the two getString calls
        // below fall back to their defaults instead of failing on null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        bean.setFlag(args.getString("flag", "3"));
        bean.setCustomId(sp.getString("id",null));
        bean.setIsPay(args.getString("isPay", "2"));
        HelloWordModel
                .getInstance(getActivity())
                .getOrder(
                        SystemDatas.GetService_URL(
                                "getorder"),
                        bean
                )
                .enqueue(new Callback<OrderBean>() {
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                        // All handling of the response sits inside this try: a null body, data or
                        // item list throws here, and the catch shows the same toast as a network
                        // failure, leaving any earlier adapter in place.
                        try {
                            data = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                // The outer class is named because the local OrderParamBean called
                                // bean shadows this field inside onCreateView.
                                Fragment4_ordercenter.this.bean = response.body().getData().getItems().get(i);
                                data.add(Fragment4_ordercenter.this.bean);
                            }
                            listView = (ListView) mRootView.findViewById(R.id.fragmentordercenter_listview);
                            // A new adapter over a new list is built on every response rather than
                            // updating an old one.
                            listviewOrderAdapter = new ListviewOrderAdapter4(data, getContext());
                            listView.setAdapter(listviewOrderAdapter);
                        } catch (Exception e) {
                            showLoadError();
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        showLoadError();
                    }
                });



        return mRootView;
    }

    /**
     * The callback can run after the fragment has left its activity; getActivity() then returns
     * null, so the toast is skipped instead of throwing.
     */
    private void showLoadError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "获取订单失败", Toast.LENGTH_SHORT).show();
        }
    }
}
