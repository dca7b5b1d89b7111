/*
 * Message center screen: a ViewPager filled by MessageCenterFragmentPagerAdapter is tied to a
 * TabLayout, whose four tabs are then relabelled reminders, announcements, ordering and real-name.
 * The back icon or its container closes the screen.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.MessageCenterFragmentPagerAdapter;

public class MessageCenterActivity extends AppCompatActivity implements View.OnClickListener {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MessageCenterFragmentPagerAdapter messageCenterFragmentPagerAdapter;
    private ImageView messagecenter_back;
    private LinearLayout messagecenter_backl;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;
    private TabLayout.Tab four;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagecenter);
        TobuyApplication.getmInstance().onActivityCreate(this);
        initViews();
    }

    private void initViews() {
        messagecenter_back = (ImageView) findViewById(R.id.messagecenter_back);
        messagecenter_backl = (LinearLayout) findViewById(R.id.messagecenter_backl);
        mViewPager = (ViewPager) findViewById(R.id.viewPager_messagecenter);
        messageCenterFragmentPagerAdapter = new MessageCenterFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(messageCenterFragmentPagerAdapter);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout_messagecenter);
        // setupWithViewPager builds the tabs from the adapter, so the tabs can only be fetched
        // after this call; getTabAt(0) to getTabAt(3) rely on the adapter providing at least four
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);
        one = mTabLayout.getTabAt(0);
        two = mTabLayout.getTabAt(1);
        three = mTabLayout.getTabAt(2);
        four = mTabLayout.getTabAt(3);
        // Titles set here replace whatever titles the adapter supplied.
        one.setText("提醒");
        two.setText("公告");
        three.setText("订货");
        four.setText("实名");
        messagecenter_back.setOnClickListener(this);
        messagecenter_backl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            // Both the back icon and its container close the screen.
            case R.id.messagecenter_back:
                finish();
                break;
            case R.id.messagecenter_backl:
                finish();
                break;
        }
    }
}
