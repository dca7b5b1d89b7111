/*
 * An entry screen that shows a three-page banner guide on first launch and otherwise forwards
 * straight to WelcomeActivity. The first run is recorded in the "ToBuy" preferences before the
 * guide is set up, so the guide appears once even if it is left without pressing enter or skip.
 * From the guide, both enter and skip open LoginAct and close this screen.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.umeng.analytics.MobclickAgent;

import ui.activity.login.LoginAct;

public class GuideActivity extends Activity {
    private static final String TAG = "GuideActivity";

    private BGABanner mBackgroundBanner;
    private BGABanner mForegroundBanner;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp = getSharedPreferences("ToBuy", MODE_PRIVATE);
        TobuyApplication.getmInstance().onActivityCreate(GuideActivity.this);
        // Any stored value, not just "no", counts as already seen. On this path the layout is
        // never set.
        if (sp.getString("isFirst", null) != null) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("isFirst", "no");
            // apply writes to disk in the background, but the value is readable from the
            // preferences at once.
            editor.apply();
            initView();
            setListener();
            processLogic();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setContentView(R.layout.activity_guide);
        mBackgroundBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        mForegroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
    }

    /**
     * 设置事件监听
     */
    private void setListener() {
        // The enter button and the skip text both call the same delegate.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(GuideActivity.this, LoginAct.class));
                finish();
            }
        });
    }

    /**
     * 数据加载
     */
    private void processLogic() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        mBackgroundBanner.setData(localImageSize, scaleType, R.drawable.bootpage1
                , R.drawable.bootpage2
                , R.drawable.bootpage3);
        // Three zero ids give the foreground the same page count as the three background images.
        mForegroundBanner.setData(localImageSize, scaleType, 0, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(GuideActivity.this);

        // On launches that skip initView the banner is null, and the exception from this call is
        // caught here.
        try {
            mBackgroundBanner.setBackgroundResource(android.R.color.white);
        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(GuideActivity.this);
    }
}
