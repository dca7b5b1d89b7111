/*
 * Loads knowledge-lecture items of the type given by the "type" argument and shows them in a list;
 * the type defaults to 2. onCreateView inflates the layout once, enqueues the getKnowledge request
 * and returns immediately. On a "success" message the callback binds a new
 * ListviewKnowledgeAdapter; otherwise it shows the server's message as a toast. A missing body or
 * a network failure shows a generic failure toast. Toasts are skipped when getActivity() is null,
 * meaning the fragment is no longer attached.
 */
package net.fenberix.tobuycompany;

import Bean.KnowledgeBean;
import Bean.KnowledgeParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.os.Bundle;
import android.util.Log;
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

public class Fragment2_knowledgelecturehall extends Fragment
{
    //碎片加载布局的使用方法
   private View mRootView;

    List<KnowledgeBean.DataBean.ItemsBean> data;
    KnowledgeBean.DataBean.ItemsBean bean;
    ListView listView;
    ListviewKnowledgeAdapter listviewKnowledgeAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_knowledgecturehall, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        KnowledgeParamBean bean = new KnowledgeParamBean();
        bean.setType(getArguments() == null ? 2 : getArguments().getInt("type", 2));
        HelloWordModel.getInstance(getActivity()).getKnowledge(SystemDatas.GetService_URL("getKnowledge"),bean).enqueue(new Callback<KnowledgeBean>() {
            @Override
            public void onResponse(Call<KnowledgeBean> call, Response<KnowledgeBean> response) {
                // Retrofit gives a null body for an error status, so this check comes before any
                // call to getMsg.
                if (response.body() == null) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Only the exact message "success" counts; any other text is shown to the user as
                // it came from the server.
                if (response.body().getMsg().equals("success")){
                    try {
                        // A fresh list on each response; a null data or items object throws inside
                        // the try and is only logged, so the list view keeps what it showed
                        // before.
                        data = new ArrayList<>();
                        for (int i=0;i<response.body().getData().getItems().size();i++){
                            data.add(response.body().getData().getItems().get(i));
                        }
                        listView= (ListView) mRootView.findViewById(R.id.knowledge_fragment1_list);
                        listviewKnowledgeAdapter = new ListviewKnowledgeAdapter(data, getContext());
                        listView.setAdapter(listviewKnowledgeAdapter);
                    }catch (Exception e){
                        Log.e("Fragment2_knowledge", "failed to load knowledge items", e);
                    }

                }else {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<KnowledgeBean> call, Throwable t) {
                // The early return keeps Toast from receiving a null Context after the fragment
                // has detached.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "获取失败", Toast.LENGTH_SHORT).show();
            }
        });
        return mRootView;
    }
}
