/*
 * Lists the current customer's achievement items fetched from the server. onCreateView reuses one
 * inflated root view, detaches it from any earlier parent, reads the stored customer id from the
 * "ToBuy" preferences and enqueues a Retrofit request through HelloWordModel. The callback copies
 * the returned items into a fresh list and installs a new adapter on the list view; failed calls
 * and errors show nothing.
 */
package net.fenberix.tobuycompany;

import Bean.AchievementBean;
import Bean.AchievementParamBean;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import model.AchievementListviewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AchievementFragment extends Fragment{
    private View mRootView;
    private ListView achievement_list;
    private List<AchievementBean.DataBean.ItemsBean> mDatas;
    private AchievementListviewAdapter achievementListviewAdapter;
    private SharedPreferences sp;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated only once per fragment instance, so later onCreateView calls
        // return the same view tree.
        if (mRootView==null){

            mRootView=inflater.inflate(R.layout.fragment_achievement, container, false);
        }

        // A cached root view may still be attached to the container from an earlier call; a view
        // can have only one parent, so it must be removed here or adding it again would throw.
        ViewGroup parent = (ViewGroup) mRootView.getParent();

        if (parent!=null){
            parent.removeView(mRootView);
        }

        sp=getActivity().getSharedPreferences("ToBuy",0);

        achievement_list= (ListView) mRootView.findViewById(R.id.achievement_list);

        AchievementParamBean achievementParamBean=new AchievementParamBean();
            // The id is stored as a string; parseInt throws NumberFormatException if it is absent
            // or not numeric, so a numeric value must already be stored under "id" before this
            // view is created.
            achievementParamBean.setCustomId(Integer.parseInt(sp.getString("id",null)));

        HelloWordModel.getInstance(getActivity())
                .getachievemtn(SystemDatas.GetService_URL("getachieve"),achievementParamBean)
                .enqueue(new Callback<AchievementBean>() {
                    @Override
                    public void onResponse(Call<AchievementBean> call, Response<AchievementBean> response) {
                        // Only a non-null body whose msg equals "success" fills the list; any
                        // other reply leaves the list as it was.
                        if (response.body()!=null && response.body().getMsg().equals("success")){
                            try{
                                // A new list and adapter are built on each response, replacing
                                // whatever the list view showed before, so repeated loads never
                                // append duplicates.
                                mDatas=new ArrayList<AchievementBean.DataBean.ItemsBean>();
                            for (int i=0;i<response.body().getData().getItems().size();i++){
                                mDatas.add(response.body().getData().getItems().get(i));
                            }
                                achievementListviewAdapter=new AchievementListviewAdapter(getActivity(),mDatas);
                                achievement_list.setAdapter(achievementListviewAdapter);

                                achievementListviewAdapter.notifyDataSetChanged();
                            }catch (Exception e){
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AchievementBean> call, Throwable t) {
                    }
                });
        return mRootView;
    }
}
