/*
 * Screen with two tabs over a ViewPager. initViews wires the back controls, sets a
 * PickupmachineFragmentPagerAdapter on the pager, links the TabLayout to it and relabels the first
 * two tabs.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.PickupmachineFragmentPagerAdapter;

/**
 * 描述: 设备类型
 */
public class PickupmachineActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private PickupmachineFragmentPagerAdapter pickupmachineFragmentPagerAdapter;
    private TabLayout.Tab one;
    private TabLayout.Tab two;

    private ImageView pickupmachine_back;
    private LinearLayout pickupmachine_backl;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickupmachine);
        TobuyApplication.getmInstance().onActivityCreate(PickupmachineActivity.this);
        // Views are looked up after setContentView, because findViewById returns null before the
        // layout is set.
        initViews();
    }

    private void initViews() {

        pickupmachine_back = findViewById(R.id.pickupmachine_back);
        pickupmachine_backl = findViewById(R.id.pickupmachine_backl);
        pickupmachine_back.setOnClickListener(this);
        pickupmachine_backl.setOnClickListener(this);

        /**
         * V4包
         */
        mViewPager = findViewById(R.id.viewPager);
        pickupmachineFragmentPagerAdapter = new PickupmachineFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pickupmachineFragmentPagerAdapter);

        mTabLayout = findViewById(R.id.tabLayout);
        /**
         * 数据绑定
         */
        mTabLayout.setupWithViewPager(mViewPager);
        // getTabAt returns null if the adapter has fewer pages than the index. The setText calls
        // below would then throw NullPointerException.
        one = mTabLayout.getTabAt(0);
        two = mTabLayout.getTabAt(1);
        // These run after setupWithViewPager, so they override any titles the adapter supplied.
        one.setText("传统POS");
        two.setText("MPOS");


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pickupmachine_back:
            case R.id.pickupmachine_backl:
                this.finish();
                break;
        }
    }

}
