/*
 * Shows three tabbed pages supplied by KnowledgelecturehallFragmentPagerAdapter. initViews
 * attaches the adapter to the ViewPager, binds a TabLayout to the pager, then renames the first
 * three tabs. The back icon and its container both close the activity.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import model.KnowledgelecturehallFragmentPagerAdapter;

public class KnowledgelecturehallActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView knowledge_back;
    private LinearLayout knowledge_backl;
    private KnowledgelecturehallFragmentPagerAdapter knowledgelecturehallFragmentPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout.Tab three;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledgelecturehall);

        TobuyApplication.getmInstance().onActivityCreate(this);

        initViews();
        knowledge_back = (ImageView) findViewById(R.id.knowledge_back);
        knowledge_back.setOnClickListener(this);
    }

    private void initViews() {
        knowledge_back = (ImageView) findViewById(R.id.knowledge_back);
        knowledge_backl = (LinearLayout) findViewById(R.id.knowledge_backl);
        mViewPager = (ViewPager) findViewById(R.id.viewPager_knowledge);

        //创建ViewPager适配器
        knowledgelecturehallFragmentPagerAdapter = new KnowledgelecturehallFragmentPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(knowledgelecturehallFragmentPagerAdapter);
        mTabLayout = (TabLayout)findViewById(R.id.tabLayout_knowledge);

        //将TabLayout与ViewPager绑定在一起
        mTabLayout.setupWithViewPager(mViewPager);

        //指定Tab的位置
        one = mTabLayout.getTabAt(0);
        two = mTabLayout.getTabAt(1);
        three = mTabLayout.getTabAt(2);

        //为TabLayout添加Tab名称
        one.setText("基础");
        two.setText("专业");
        three.setText("实操");

        knowledge_back.setOnClickListener(this);
        knowledge_backl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either back control finishes the activity; any other id does nothing.
        switch (v.getId()) {
            case R.id.knowledge_back:
            case R.id.knowledge_backl:
                this.finish();
                break;
            default:
                break;
        }
    }
}
