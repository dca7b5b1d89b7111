/*
 * Hosts the four bottom tabs and keeps a customer-service user account in step with the stored
 * profile. init reads the "ToBuy" preferences into a shared parameter map and calls createUser.
 * When creation returns an error code, loginUser runs with the same map. Either success path
 * stores the returned token and id, then calls saveToken, which registers the device token and
 * requests user info. Tab changes come through an RxRadioGroup stream into changFra, which adds
 * each fragment once under its tag and afterwards only hides and shows it. EventBus events close
 * the activity on logout and update the unread-message badge.
 */
package net.fenberix.tobuycompany;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.SPUtils;
import com.kf5.sdk.system.utils.SafeJson;

import coom.Constants;
import coom.MyType;

import event.CloseActEvent;
import event.MessageEvent;
import event.NetErrorEvent;

import home.NewHomeFragment;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import ui.activity.partner.PartnerFra;
import ui.fragment.AchievementFra;
import ui.fragment.MyFragment;

import util.Kf5BaseUtils;
import util.LogUtils;

public class MainActivity extends BaseAct {


    /**
     * These fields are filled by MainActivity_ViewBinding, so they are usable only after binding
     * has run.
     */
    @BindView(R.id.homepage)
    RadioButton homepage;
    @BindView(R.id.profit)
    RadioButton profit;
    @BindView(R.id.partner)
    RadioButton partner;
    @BindView(R.id.mine)
    RadioButton mine;
    @BindView(R.id.navi)
    RadioGroup navi;
    @BindView(R.id.main_framelayout)
    FrameLayout content;

    /**
     * cf is the fragment currently shown, and changFra hides it before showing or adding another.
     * fm is assigned in init before any tab callback can run.
     */
    Fragment cf;
    FragmentManager fm;
    /**
     * Each is created on the first selection of its tab, or recovered by tag after the activity is
     * recreated.
     */
    private Fragment homeFra;
    private Fragment profitFra;
    private Fragment partnerFra;
    private Fragment mineFra;
    /**
     * These titles double as fragment-manager tags. They must stay distinct and unchanged, or
     * restored fragments will not be found.
     */
    public static final String HOME = "首页";
    public static final String PROFIT = "业绩";
    public static final String PARTNER = "合伙人";
    public static final String MINE = "我的";
    /**
     * init reads this key and expects an Integer view id. Any other value falls back to 0, which
     * matches no tab.
     */
    private static final String TAG = "current_fragment";

    @BindView(R.id.message_number)
    TextView number;

    @Override
    protected void setRoot() {
        // The no-title feature must be requested before setContentView; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        TobuyApplication.getmInstance().onActivityCreate(this);
    }

    private SharedPreferences sp;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // A missing id defaults to "0" and a missing name or phone to an empty string, so upDataUI
        // still creates a user from these defaults.
        sp = getSharedPreferences("ToBuy", MODE_PRIVATE);
        String phonenumber = sp.getString("phonenumber", "");
        upDataUI(sp.getString("id", "0"), sp.getString("realname", ""), phonenumber);
        // The request code 1 passed here is the case handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {

            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    1);//自定义的code
        }
        fm = getSupportFragmentManager();
        // After recreation the fragment manager has already re-added the old fragments. Recovering
        // them by tag keeps changFra from adding duplicates on top of them.
        if (savedInstanceState != null) {
            try {
                homeFra = fm.findFragmentByTag(HOME);
                profitFra = fm.findFragmentByTag(PROFIT);
                partnerFra = fm.findFragmentByTag(PARTNER);
                mineFra = fm.findFragmentByTag(MINE);
                List<Fragment> fragmentList = fm.getFragments();
                for (Fragment fragment : fragmentList) {
                    if (!fragment.isHidden()) {
                        fm.beginTransaction().hide(fragment).commit();
                    }
                    // This runs once per fragment. If the key is absent, no tab is checked here and
                    // the loop still goes on to hide the remaining fragments.
                    Serializable s = savedInstanceState.getSerializable(TAG);
                    // Checking a button here only sets the group's state, because the
                    // checked-change stream is subscribed further down.
                    int t = s instanceof Integer ? (Integer) s : 0;
                    switch (t) {
                        case R.id.homepage:
                            homepage.setChecked(true);
                            break;
                        case R.id.profit:
                            profit.setChecked(true);
                            break;
                        case R.id.partner:
                            partner.setChecked(true);
                            break;
                        case R.id.mine:
                            mine.setChecked(true);
                            break;
                    }
                }
                // The hides above are only queued; running them now lets changFra below see the
                // re-selected tab as hidden and show it again.
                fm.executePendingTransactions();
            } catch (Exception e) {

            }
        }

        // Each checked id selects one tab, creates that tab's fragment on first use and passes it
        // to changFra with its tag.
        RxRadioGroup.checkedChanges(navi).compose(this.<Integer>bindToLifecycle())
                .subscribe
                        (new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                switch (integer) {
                                    case R.id.homepage:
                                        if (homeFra == null) {
                                            homeFra = new NewHomeFragment();
                                        }
                                        changFra(homeFra, HOME);
                                        break;
                                    case R.id.profit:

                                        if (profitFra == null) {
                                            profitFra = new AchievementFra();
                                        }
                                        changFra(profitFra, PROFIT);
                                        break;
                                    case R.id.partner:
                                        if (partnerFra == null) {
                                            partnerFra = new PartnerFra();
                                        }
                                        changFra(partnerFra, PARTNER);
                                        break;
                                    case R.id.mine:
                                        if (mineFra == null) {
                                            mineFra = new MyFragment();
                                        }
                                        changFra(mineFra, MINE);
                                        break;
                                }
                            }
                        });
        // Checking home after the subscription routes it through the same path as a tap, so the
        // first tab gets added or shown.
        homepage.setChecked(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        // Only the logout type closes this activity; other close events are ignored here.
        if (event.getType() == MyType.Logout) {
            finishAct();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }

    String ct;

    /**
     * Example: the first selection of profit finds no fragment tagged with its title, so the shown
     * fragment is hidden and profitFra is added in one transaction. Later selections find the tag
     * and only swap visibility. If the fragment is already visible, nothing changes and cf keeps
     * its value. The hidden test is made on fra, which is the tagged object when it was added here
     * or recovered in init.
     */
    private void changFra(Fragment fra, String tag) {
        ct = tag;
        Fragment result = fm.findFragmentByTag(tag);
        if (result == null) {
            if (cf != null) {
                // Hide and add are committed together so they are applied as one step.
                fm.beginTransaction().hide(cf).add(R.id.main_framelayout, fra, tag).commit();
            } else {
                fm.beginTransaction().add(R.id.main_framelayout, fra, tag).commit();
            }
            cf = fra;
        } else {
            if (fra.isHidden()) {
                if (cf != null) {
                    fm.beginTransaction().hide(cf).show(fra).commit();
                } else {
                    fm.beginTransaction().show(fra).commit();
                }
                cf = fra;
            }
        }
    }

    long time = 0;


    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing, so the tabs keep their
        // state. With false this happens only while this activity is the root of its task.
        moveTaskToBack(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A count of 0 hides the badge with INVISIBLE, keeping its space in the layout. Any other
        // count, such as 3, shows "3".
        if (event.getNumber() == 0) {
            number.setVisibility(View.INVISIBLE);
        } else {
            number.setText(event.getNumber() + "");
            number.setVisibility(View.VISIBLE);
        }
    }

    //登录
    private void loginUser(final Map<String, String> params) {
        UserInfoAPI.getInstance().loginUser(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.d("kf5测试", "登录成功" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject jsonObject = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(jsonObject, "error");
                            if (error == 0) {
                                JSONObject dataJson = SafeJson.safeObject(jsonObject, "data");
                                JSONObject userJson = SafeJson.safeObject(dataJson, "user");
                                if (userJson != null) {
                                    String userToken = userJson.getString("userToken");
                                    int id = userJson.getInt("id");
                                    SPUtils.saveUserToken(userToken);
                                    SPUtils.saveUserId(id);

                                    saveToken(params, userToken);
                                }
                            } else {
                                // This already runs on the UI thread, so runOnUiThread executes
                                // the block at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String message = jsonObject.getString("message");
                                            Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("kf5测试", "登录失败" + msg);
                // Every network failure in this flow clears the shared online flag in Constants.
                Constants.CustomerOline = false;
            }
        });
    }


    /**
     * Puts the user token into params as "deviceToken", which changes the caller's map, so the
     * shared map carries it from then on. Two independent requests follow: the info result is
     * ignored, and a failure of either clears the online flag.
     */
    private void saveToken(Map<String, String> params, String userToken) {
        params.put("deviceToken", userToken);
        UserInfoAPI.getInstance().saveDeviceToken(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("kf5测试", "保存设备Token成功" + result);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("kf5测试", "保存设备Token失败" + msg);
                Constants.CustomerOline = false;
            }
        });
        UserInfoAPI.getInstance().getUserInfo(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(String msg) {

                Constants.CustomerOline = false;
            }
        });
    }

    /**
     * Stores the user agent, then tries to create the user from map. A nonzero error falls back to
     * loginUser with the same map, and a success goes straight to saveToken.
     */
    private void createUser() {
        LogUtils.d(map.toString());
        SPUtils.saveUserAgent(Kf5BaseUtils.getAgent(new SoftReference<>(this)));

        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = SafeJson.parseObj(result);
                            int error = SafeJson.safeInt(json, "error");
                            if (error == 0) {
                                JSONObject dataJson = SafeJson.safeObject(json, "data");
                                JSONObject userJson = SafeJson.safeObject(dataJson, "user");
                                if (userJson != null) {
                                    String userToken = userJson.getString("userToken");
                                    int id = userJson.getInt("id");
                                    SPUtils.saveUserToken(userToken);
                                    SPUtils.saveUserId(id);

                                    saveToken(map, userToken);
                                }
                                LogUtils.d("kf5测试", "登录成功" + result);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginUser(map);
                                        LogUtils.d("kf5测试开始登录");
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("kf5测试", "登录失败" + msg);
                Constants.CustomerOline = false;
            }
        });
    }

    /**
     * Shared request parameters. upDataUI fills them, createUser and loginUser send them, and
     * saveToken adds "deviceToken" to them.
     */
    Map<String, String> map = new ArrayMap<>();

    /**
     * Arguments arrive as id, real name and phone, in that order. For example, an id of "7"
     * becomes the "value" in user_fields, and the email is "7" followed by a fixed domain suffix.
     */
    public void upDataUI(String s, String username, String news) {
        try {
            JSONObject js = new JSONObject();
            js.put("phone", news);
            js.put("value", s);
            js.put("name", username);
            // user_fields carries phone, value and name as one JSON string inside the flat map.
            map.put("user_fields", js.toString());
            map.put("name", username);
            map.put("phone", news);
            map.put("email", s + "@company.example");
            createUser();
        } catch (Exception e) {

        }
    }

    /**
     * Network-error events get no reaction in this activity.
     */
    @Override
    protected void onNetError(NetErrorEvent event) {

    }
}
