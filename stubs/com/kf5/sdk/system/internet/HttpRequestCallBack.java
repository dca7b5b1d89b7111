// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: the answer to a KF5 user request.
package com.kf5.sdk.system.internet;

public interface HttpRequestCallBack {
    void onSuccess(String result);

    void onFailure(String errorMessage);
}
