// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: the service is not rebuilt, so every user request answers at once through
// onFailure, without any network call.
package com.kf5.sdk.system.init;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public class UserInfoAPI {
    private static final UserInfoAPI INSTANCE = new UserInfoAPI();
    private static final String UNAVAILABLE = "客服服务不可用";

    public static UserInfoAPI getInstance() {
        return INSTANCE;
    }

    public void createUser(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void loginUser(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void saveDeviceToken(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }

    public void getUserInfo(Map<String, String> params, HttpRequestCallBack callBack) {
        callBack.onFailure(UNAVAILABLE);
    }
}
