/*
 * Hosts a two-tab pager of child fragments under a search box. onCreateView reuses a cached root
 * view, attaches a text watcher that posts the trimmed search text as a FirstEvent on the event
 * bus after every edit, and links a TabLayout to a ViewPager backed by AllyFragmentPagerAdapter.
 * Subscribers to FirstEvent receive the text; this class only publishes it.
 */
package net.fenberix.tobuycompany;

import Bean.FirstEvent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.eventbus.EventBus;

import model.AllyFragmentPagerAdapter;

public class AllyFragment extends Fragment implements View.OnClickListener {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private AllyFragmentPagerAdapter allyFragmentPagerAdapter;
    private View mRootView;

    private EditText fragment_ally_edit;
    private TextWatcher mAllyWatcher;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        if (mRootView==null){

            mRootView=inflater.inflate(R.layout.fragment_ally, container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();

        if (parent!=null){
            parent.removeView(mRootView);
        }

        fragment_ally_edit= (EditText) mRootView.findViewById(R.id.fragment_ally_edit);

        fragment_ally_edit.setCursorVisible(false);

        // The cached EditText outlives a single onCreateView call, so the previous watcher is
        // removed first; without this each recreation would stack another watcher and every edit
        // would post the same event once per watcher.
        if (mAllyWatcher != null) fragment_ally_edit.removeTextChangedListener(mAllyWatcher);
        fragment_ally_edit.addTextChangedListener(mAllyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fragment_ally_edit.getText().toString().trim()!=null){
                    // Both branches of the current-page check post the same event, so subscribers
                    // get the text whichever tab is showing.
                    if (mViewPager.getCurrentItem()==0)
                    {
                        EventBus.getDefault().post(new FirstEvent(fragment_ally_edit.getText().toString().trim()));
                    }
                    else{
                        EventBus.getDefault().post(new FirstEvent(fragment_ally_edit.getText().toString().trim()));
                    }

                }

            }
        });

        ally_tosearch= (LinearLayout) mRootView.findViewById(R.id.ally_tosearch);

        ally_tosearch.setOnClickListener(this);
        //初始化viewPager
        mViewPager= (ViewPager) mRootView.findViewById(R.id.viewPager_ally);
        // The child fragment manager ties the pages to this fragment rather than to the host
        // activity.
        allyFragmentPagerAdapter=new AllyFragmentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(allyFragmentPagerAdapter);

        //初始化TabLayout
        mTabLayout= (TabLayout) mRootView.findViewById(R.id.tabLayout_ally);
        //依赖ViewPager
        mTabLayout.setupWithViewPager(mViewPager);

        // getTabAt returns null when the adapter supplies fewer pages than the index asks for, so
        // these lines need AllyFragmentPagerAdapter to provide at least two pages.
        one=mTabLayout.getTabAt(0);
        two=mTabLayout.getTabAt(1);

        one.setText("已实名");
        two.setText("未实名");
        return mRootView;
    }

    private LinearLayout ally_tosearch;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ally_tosearch:
                break;
        }
    }
}
