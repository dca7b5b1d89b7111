/*
 * Shows a customer-service screen with four entries into the KF5 SDK: help center, new feedback,
 * feedback list and chat. When Constants.CustomerOline is false, it first registers the current
 * user with the SDK. init fills the shared map from values in SharedPrefStore and calls
 * createUser, and a non-zero server error there falls back to loginUser with the same map. Either
 * success path stores the returned user token and id through SPUtils, then calls saveToken, which
 * adds a deviceToken entry to the map and sends two more requests. Every failure callback in this
 * chain sets Constants.CustomerOline to false, so the next init tries registration again.
 */
package ui.activity.profit;

import Utils.SharedPrefStore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.SPUtils;
import com.kf5.sdk.system.utils.SafeJson;
import com.kf5.sdk.ticket.ui.FeedBackActivity;
import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

import coom.Constants;

import event.NetErrorEvent;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;

import org.json.JSONException;
import org.json.JSONObject;

import util.Kf5BaseUtils;
import util.LogUtils;

public class KF5CustomerAct extends BaseAct {
    @BindView(R.id.tvHelpCenter)
    TextView helpCenter;
    @BindView(R.id.tvFeedBack)
    TextView feedBack;
    @BindView(R.id.tvLookFeedBack)
    TextView lookFeedBack;
    @BindView(R.id.tvIM)
    TextView iM;
    /**
     * Source of the id, realname and phonenumber values read in init to describe the user.
     */
    SharedPrefStore store;
    /**
     * Request parameters shared by createUser, loginUser and saveToken. saveToken adds a
     * deviceToken entry to this same map, so after one success that key also travels with any
     * later request built from it.
     */
    Map<String, String> map = new ArrayMap<>();

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_kf5_customer);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.customer_center), "");

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        store = new SharedPrefStore();
        // Registration runs only while CustomerOline is false; the click handlers below are wired
        // either way.
        if(!Constants.CustomerOline){
            // The app id and the help-center address go into the SDK preferences before any user
            // request is sent.
            SPUtils.saveAppID(Constants.KF5SERCET);
            SPUtils.saveHelpAddress(Constants.KF5URL);

            // Missing values fall back to "0" for the id and to empty strings for name and phone,
            // so registration still goes ahead for a user with nothing stored.
            String id = store.getString("id", "0");
            String nickName = store.getString("realname", "");
            String phone = store.getString("phonenumber", "");
            // Any exception while building the JSON or starting createUser is swallowed, so the
            // click handlers below are still registered.
            try {
                // user_fields repeats phone, id (under the key value) and name as one JSON string,
                // next to the plain name and phone entries.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone", phone);
                jsonObject.put("value", id);
                jsonObject.put("name", nickName);
                map.put("user_fields", jsonObject.toString());
                map.put("name", nickName);
                map.put("phone", phone);
                // The email is derived from the id: id 42 gives an email starting with "42@", so
                // each stored id always yields the same email.
                map.put("email", id + "@mail.example");
                // 创建用户
                createUser();
            }catch (Exception e){

            }

        }

        // Each entry accepts a tap, then ignores further taps for 500 ms. bindToLifecycle ends the
        // subscription with the activity's lifecycle.
        RxView.clicks(helpCenter).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(x -> {
            startAct(HelpCenterActivity.class,null);
        });
        RxView.clicks(feedBack).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(x -> {
            startAct(FeedBackActivity.class,null);
        });
        RxView.clicks(lookFeedBack).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(x -> {
            startAct(LookFeedBackActivity.class,null);
        });
        RxView.clicks(iM).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(x -> {
            startAct(KF5ChatActivity.class,null);
        });

    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs in with the same parameters used for creation. On error 0 it stores the user token and
     * id and continues with saveToken; on any other code it shows the server's message as a toast.
     */
    private void loginUser(Map<String, String> params) {
        UserInfoAPI.getInstance().loginUser(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.d("kf5测试", "登录成功");
                // Parsing, the preference writes and the toast all run on the UI thread through
                // runOnUiThread.
                KF5CustomerAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final JSONObject jsonResult = SafeJson.parseObj(result);
                            if (SafeJson.safeInt(jsonResult, "error") == 0) {
                                JSONObject dataObject = SafeJson.safeObject(jsonResult, "data");
                                JSONObject userObject = SafeJson.safeObject(dataObject, "user");
                                // A success reply without a data.user object stores nothing and
                                // skips saveToken.
                                if (userObject != null) {
                                    String userToken = userObject.getString("userToken");
                                    int userId = userObject.getInt("id");
                                    SPUtils.saveUserToken(userToken);
                                    SPUtils.saveUserId(userId);
                                    // 登录成功后再保存设备token
                                    saveToken(params, userToken);
                                }
                            } else {
                                // This code already runs on the UI thread, so runOnUiThread runs
                                // the toast runnable at once.
                                KF5CustomerAct.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String msg = jsonResult.getString("message");
                                            Toast.makeText(KF5CustomerAct.this, msg, Toast.LENGTH_SHORT).show();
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
            public void onFailure(String errorMessage) {
                LogUtils.d("kf5测试", "登录失败" + errorMessage);
                // Clearing the flag makes the next init attempt registration again.
                Constants.CustomerOline=false;
            }
        });
    }

    // 保存设备token
    private void saveToken(Map<String, String> params, String token) {
        // The user token itself is sent as deviceToken. Because params is the shared map, the
        // entry stays in it afterwards.
        params.put("deviceToken", token);
        //保存设备 Token
        UserInfoAPI.getInstance().saveDeviceToken(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("kf5测试", "保存设备Token成功" + result);
            }

            @Override
            public void onFailure(String errorMessage) {
                LogUtils.d("kf5测试", "保存设备Token失败" + errorMessage);
                // A failure of either follow-up request clears CustomerOline, so registration is
                // repeated on the next opening even though the user token was already saved.
                Constants.CustomerOline=false;
            }
        });
        //获取用户信息
        UserInfoAPI.getInstance().getUserInfo(params, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String errorMessage) {
                Constants.CustomerOline=false;
            }
        });
    }

    //创建用户
    private void createUser() {
        LogUtils.d(map.toString());
        // The user agent is saved before the create request is sent; the activity is passed to
        // Kf5BaseUtils.getAgent wrapped in a SoftReference.
        SPUtils.saveUserAgent(Kf5BaseUtils.getAgent(new SoftReference<>(this)));
        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(final String result) {
                KF5CustomerAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = SafeJson.parseObj(result);
                            int errorCode = SafeJson.safeInt(object, "error");
                            // Any non-zero error code, not only one for an existing user, routes
                            // to loginUser.
                            if (errorCode == 0) {
                                // 创建成功，保存用户的userToken和userId，再保存设备token
                                JSONObject data = SafeJson.safeObject(object, "data");
                                JSONObject user = SafeJson.safeObject(data, "user");
                                // Without data.user nothing is stored, yet the success line below
                                // is still logged.
                                if (user != null) {
                                    String userToken = user.getString("userToken");
                                    int userId = user.getInt("id");
                                    SPUtils.saveUserToken(userToken);
                                    SPUtils.saveUserId(userId);
                                    saveToken(map, userToken);
                                }
                                LogUtils.d("kf5测试", "登录成功");
                            } else {
                                // 用户已存在时改为登录
                                KF5CustomerAct.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginUser(map);
                                        LogUtils.d("kf5测试");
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
            public void onFailure(final String errorMessage) {
                LogUtils.d("kf5测试", "登录失败" + errorMessage);
                Constants.CustomerOline=false;
            }
        });
    }
}
