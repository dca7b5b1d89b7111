/*
 * Fetches knowledge-hall articles of type 1 from the "getKnowledge" service each time the view is
 * created and puts them into a ListView. The reply is handled directly in the callback: the items
 * are copied into data and a new adapter is set. Failures show a toast only while the fragment is
 * attached.
 */
package net.fenberix.tobuycompany;

import Bean.KnowledgeBean;
import Bean.KnowledgeParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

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

import model.ListviewKnowledgeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_knowledgelecturehall extends Fragment {
    private View mRootView;
    ListviewKnowledgeAdapter listviewKnowledgeAdapter;
    ListView listView;
    List<KnowledgeBean.DataBean.ItemsBean> data;
    KnowledgeBean.DataBean.ItemsBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and cached; the parent check below detaches it before it
        // is returned again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_knowledgecturehall, container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        KnowledgeParamBean bean3 = new KnowledgeParamBean();
        // The request carries only the fixed type 1, with no customer id, so every user gets the
        // same list.
        bean3.setType(1);
        HelloWordModel.getInstance(getActivity()).getKnowledge(SystemDatas.GetService_URL("getKnowledge"), bean3).
                enqueue(new Callback<KnowledgeBean>() {
                    @Override
                    public void onResponse(Call<KnowledgeBean> call, Response<KnowledgeBean> response) {
                        // A null body, such as from a non-2xx reply, is treated like a network
                        // failure and shows the same "获取失败" toast.
                        if (response.body() == null) {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        if (response.body().getMsg().equals("success")) {
                            try {
                                data = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                    data.add(response.body().getData().getItems().get(i));
                                }

                                // The list view is looked up only here in the callback, through
                                // the cached root view, because it has no other binding.
                                listView = (ListView) mRootView.findViewById(R.id.knowledge_fragment1_list);
                                listviewKnowledgeAdapter = new ListviewKnowledgeAdapter(data, getContext());
                                listView.setAdapter(listviewKnowledgeAdapter);

                            } catch (Exception v) {

                            }
                        } else {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KnowledgeBean> call, Throwable t) {
                        // A detached fragment has no activity for the toast, so the failure is
                        // dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });

        return mRootView;
    }
}
