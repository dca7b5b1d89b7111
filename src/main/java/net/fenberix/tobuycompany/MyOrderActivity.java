/*
 * Order list screen: a ViewPager filled by MyOrderFragmentPagerAdapter is tied to a four-tab
 * TabLayout labelled unpaid, awaiting shipment, awaiting receipt and received. A caller can open
 * it on the awaiting-shipment page by adding a "pay" extra, and the back icon or its container
 * closes the screen.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.MyOrderFragmentPagerAdapter;

public class MyOrderActivity extends AppCompatActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private MyOrderFragmentPagerAdapter myOrderFragmentPagerAdapter;
    private ImageView myorder_back;
    private LinearLayout myorder_backl;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;
    private TabLayout.Tab four;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        TobuyApplication.getmInstance().onActivityCreate(this);
        initViews();
        initdata();

    }

    private void initViews() {
        myorder_back = (ImageView) findViewById(R.id.myorder_back);
        myorder_backl = (LinearLayout) findViewById(R.id.myorder_backl);
        mViewPager = (ViewPager) findViewById(R.id.viewPager_myorder);
        myOrderFragmentPagerAdapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myOrderFragmentPagerAdapter);
        // Any non-null "pay" extra, whatever its value, selects page 1 (the second tab, awaiting
        // shipment); without it the pager starts on page 0. This runs before the tabs are bound,
        // and setupWithViewPager then selects the tab matching the current page.
        if(getIntent().getStringExtra("pay")!=null){
            mViewPager.setCurrentItem(1);
        }
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout_myorder);
        mTabLayout.setupWithViewPager(mViewPager);
        // Tabs exist only after setupWithViewPager; indexes 0 to 3 rely on the adapter providing
        // four pages.
        one = mTabLayout.getTabAt(0);
        two = mTabLayout.getTabAt(1);
        three = mTabLayout.getTabAt(2);
        four = mTabLayout.getTabAt(3);
        one.setText("未支付");
        two.setText("待发货");
        three.setText("待收货");
        four.setText("已收货");
        myorder_back.setOnClickListener(this);
        myorder_backl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.myorder_back:
                finish();
                break;
            case R.id.myorder_backl:
                finish();
                break;
        }
    }

    private void initdata() {
    }
}
