/*
 * Fetches enterprise-assistance items for the stored customer id from the "getEnterprise" service
 * and shows them in a ListView. The network callback copies the items into data and posts message
 * 0x123. The handler then builds the adapter from that list, so the list only changes after a
 * reply with "success".
 */
package net.fenberix.tobuycompany;

import Bean.EnterpriseassBean;
import Bean.EnterpriseassParamBean;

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
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import model.ListviewEnterpriseassistance1Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_enterpriseassistance extends Fragment {
    private View mRootView;
    ListviewEnterpriseassistance1Adapter listviewEnterpriseassistance1Adapter;
    ListView listView;
    List<EnterpriseassBean.DataBean.ItemsBean> data;
    int[] images = {R.drawable.news1, R.drawable.news2, R.drawable.news3};
    String[] news = {"虚拟交易！违法套现！POS终端不能 说的秘密。", "2018年中国一清POS机10大排名， 你们手里的pos机上名单了吗？", "重拳出击，银联再次拉黑这几家支付公 司的pos机！有用的注意了！"};
    String[] readingvolume = {"23456阅读", "12345阅读", "34567阅读"};
    String[] date1 = {"2018-09-24", "2018-09-23", "2018-09-22"};
    private SharedPreferences sp;
    /**
     * Reads data and listView from the fields, so it relies on onCreateView having bound the list
     * and the callback having filled data before 0x123 is sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0x123:
                    listviewEnterpriseassistance1Adapter = new ListviewEnterpriseassistance1Adapter(data, getContext());
                    listView.setAdapter(listviewEnterpriseassistance1Adapter);
                    listviewEnterpriseassistance1Adapter.notifyDataSetChanged();
                    break;

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; the parent check below detaches it before it
        // is returned again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_enterpriseassistance, container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        listView = (ListView) mRootView.findViewById(R.id.enterpriseassistance_fragment1_list);
        EnterpriseassParamBean bean2 = new EnterpriseassParamBean();
        // Expects a numeric "id" in the "ToBuy" preferences; if it is missing or not a number,
        // Integer.parseInt throws before any request is sent.
        bean2.setCustomId(Integer.parseInt(sp.getString("id", null)));

        // No guard wraps this call, so a new request is sent every time the view is created.
        HelloWordModel.getInstance(getActivity()).getEnterprise(SystemDatas.GetService_URL("getEnterprise"), bean2).enqueue(new Callback<EnterpriseassBean>() {
            @Override
            public void onResponse(Call<EnterpriseassBean> call, Response<EnterpriseassBean> response) {

                // A null body, such as from a non-2xx reply, ends the callback with no message and
                // no list change.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getMsg().equals("success")) {
                    // Any exception while copying the items, for example from a null data section,
                    // is ignored and no update is posted.
                    try {
                        data = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                            data.add(response.body().getData().getItems().get(i));
                        }
                        handler.sendEmptyMessage(0x123);
                    } catch (Exception v) {

                    }
                } else if (getActivity() != null) {
                    // Any other server message is shown as is, and only while the fragment is
                    // attached.
                    Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // A failed request gives no feedback; the list simply stays as it was.
            @Override
            public void onFailure(Call<EnterpriseassBean> call, Throwable t) {

            }
        });


        return mRootView;
    }

}
