/*
 * Shows a fixed list of two bank offers built from arrays in the class, without any network
 * request. Each index of images, bank, readingvolume and date1 becomes one
 * ListviewEnterpriseassisyanceBean. The list is bound to a ListviewEnterpriseassistance2Adapter
 * each time the view is created.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import model.ListviewEnterpriseassistance2Adapter;
import model.ListviewEnterpriseassisyanceBean;

public class Fragment2_enterpriseassistance extends Fragment
{
    //碎片加载布局的使用方法
   private View mRootView;
    ListView listView;
    /**
     * The four arrays are parallel: the loop runs to images.length, so each of the others needs at
     * least as many entries.
     */
    int[] images={R.drawable.jsyh, R.drawable.jsyh};
    String[] bank={"招商银行","建设银行"};
    String[] readingvolume={"提额快","额度高"};
    String[] date1={"极简资料，秒批高额度","极简资料，秒批高额度"};

    List<ListviewEnterpriseassisyanceBean> data;
    ListviewEnterpriseassisyanceBean bean;
    ListviewEnterpriseassistance2Adapter listviewEnterpriseassistance2Adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_enterpriseassistance, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Rebuilt on each onCreateView, so coming back to the fragment recreates the same two rows
        // instead of duplicating them.
        data=new ArrayList<>();
        for (int i=0;i<images.length;i++){
            bean=new ListviewEnterpriseassisyanceBean(images[i],bank[i],readingvolume[i],date1[i]);
            data.add(bean);
        }
        listView= (ListView) mRootView.findViewById(R.id.enterpriseassistance_fragment1_list);
        // A new adapter is attached on every call, even when the cached view already shows the
        // same rows.
        listviewEnterpriseassistance2Adapter=new ListviewEnterpriseassistance2Adapter(data,getContext());
        listView.setAdapter(listviewEnterpriseassistance2Adapter);
        return mRootView;
    }
}
