/*
 * Shows a tabbed news screen. A ViewPager is fed by EnterpriseassistanceFragmentPagerAdapter, a
 * TabLayout is bound to that pager, and two back controls close the activity.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.EnterpriseassistanceFragmentPagerAdapter;

/**
 * 企业资讯
 */
public class EnterpriseassistanceActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private EnterpriseassistanceFragmentPagerAdapter enterpriseassistanceFragmentPagerAdapter;
    private TabLayout.Tab one;
    private ImageView enterprise_back;
    private LinearLayout enterprise_backl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_enterpriseassistance);
        // Hands this activity to the application singleton's onActivityCreate, as the other
        // screens here do.
        TobuyApplication.getmInstance().onActivityCreate(this);
        initViews();
    }

    /**
     * The adapter is set before setupWithViewPager because the tab layout builds its tabs from the
     * adapter's pages. After that, tab 0 is renamed, which replaces any title the adapter
     * supplied. getTabAt(0) returns null when the adapter has no pages, so the adapter must
     * provide at least one.
     */
    private void initViews() {
        enterprise_back = (ImageView) findViewById(R.id.enterprise_back);
        enterprise_backl = (LinearLayout) findViewById(R.id.enterprise_backl);
        enterprise_back.setOnClickListener(this);
        enterprise_backl.setOnClickListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPager_enterprise);
        enterpriseassistanceFragmentPagerAdapter = new EnterpriseassistanceFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(enterpriseassistanceFragmentPagerAdapter);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout_enterprise);
        mTabLayout.setupWithViewPager(mViewPager);
        one = mTabLayout.getTabAt(0);
        one.setText("行业新闻");
    }

    @Override
    public void onClick(View v) {
        // The icon and its surrounding layout both close the screen.
        switch (v.getId()){
            case R.id.enterprise_backl:
                finish();
                break;
            case R.id.enterprise_back:
                finish();
                break;
        }
    }
}
