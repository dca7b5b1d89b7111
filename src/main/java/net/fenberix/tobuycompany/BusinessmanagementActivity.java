/*
 * Shows a menu screen whose back icon closes it and whose two POS entries each open
 * PosRecordActivity with a String extra "type": the t_pos entry sends "2" and the m_pos entry
 * sends "1".
 */
package net.fenberix.tobuycompany;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import model.BusinessmanagementFragmentPagerAdapter;

public class BusinessmanagementActivity extends AppCompatActivity implements View.OnClickListener{
    private ImageView businessmanagement_back;
    private ViewPager mViewPager;
    private BusinessmanagementFragmentPagerAdapter businessmanagementFragmentPagerAdapter;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    private TabLayout mTabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businessmanagement);
        // Only the back icon uses the activity's onClick; the two entries below get their own
        // lambdas.
        findViewById(R.id.iv_back).setOnClickListener(this);


        findViewById(R.id.t_pos_layout).setOnClickListener(v -> {
            Intent intent = new Intent(this,PosRecordActivity.class);
            // The extra is put as a String, so the receiving activity has to read it with a String
            // getter to see it.
            intent.putExtra("type","2");
            startActivity(intent);
        });
        findViewById(R.id.m_pos_layout).setOnClickListener(v -> {
            Intent intent = new Intent(this,PosRecordActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // Back is the only view registered with this listener, so every other id is ignored.
        if (v.getId()== R.id.iv_back){
            finish();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics page session, which the onPause call ends.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
