/*
 * Shows the signed-in customer's message-center items in a list. Each onCreateView reads the
 * customer id stored under "id" in the "ToBuy" preferences and builds a request whose type comes
 * from the "type" argument. It enqueues that request through HelloWordModel and returns the view
 * at once. The callback later copies the returned items into data and binds a new
 * ListviewMessageCenterAdapter to the list view. The layout is inflated once and reused by later
 * calls.
 */
package net.fenberix.tobuycompany;

import Bean.MessagecenterBean;
import Bean.MessagecenterParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import model.ListviewMessageCenterAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_messagecenter extends Fragment
{
    //碎片加载布局的使用方法
   private View mRootView;
    ListView listView;
    ListviewMessageCenterAdapter listviewMessageCenterAdapter;
    List<MessagecenterBean.DataBean.ItemsBean> data;
    MessagecenterBean.DataBean.ItemsBean bean;
    private SharedPreferences sp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_messagecenter, container, false);
        }
        // A cached view can still be attached to the container from an earlier pass; detaching it
        // lets the framework add it again instead of failing because the child already has a
        // parent.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        MessagecenterParamBean bean = new MessagecenterParamBean();
        bean.setCustomId(Integer.parseInt(sp.getString("id",null)));
        // Type is sent as a string: with no arguments, or no "type" key in them, it becomes "1".
        bean.setType(String.valueOf(getArguments() == null ? 1 : getArguments().getInt("type", 1)));
        // The request is asynchronous, so mRootView is returned before any items exist and the
        // list is filled only when onResponse runs.
        HelloWordModel.getInstance(getActivity()).getmessagecenter(SystemDatas.GetService_URL("getmessagecenter"),bean).enqueue(new Callback<MessagecenterBean>() {
            @Override
            public void onResponse(Call<MessagecenterBean> call, Response<MessagecenterBean> response) {
                try {
                    // Rebuilt on every response so a repeated load replaces the items rather than
                    // appending to them; a null body or data throws inside the try and is only
                    // logged.
                    data = new ArrayList<>();
                    for (int i = 0;i<response.body().getData().getItems().size();i++){
                        Fragment1_messagecenter.this.bean = response.body().getData().getItems().get(i);
                        data.add(Fragment1_messagecenter.this.bean);
                    }
                    listView = (ListView) mRootView.findViewById(R.id.fragmentmessagec_listview);
                    listviewMessageCenterAdapter = new ListviewMessageCenterAdapter(data, getContext());
                    listView.setAdapter(listviewMessageCenterAdapter);
                }catch (Exception e){
                    Log.e("Fragment1_messagecenter", "Failed to load message center items", e);
                }

            }

            @Override
            public void onFailure(Call<MessagecenterBean> call, Throwable t) {

            }
        });
        return mRootView;
    }
}
