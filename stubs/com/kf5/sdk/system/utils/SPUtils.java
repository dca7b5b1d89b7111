// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: the SDK's settings, kept in memory only (nothing reads them back).
package com.kf5.sdk.system.utils;

import java.util.HashMap;
import java.util.Map;

public class SPUtils {
    private static final Map<String, Object> VALUES = new HashMap<>();

    public static void saveAppID(String appId) {
        VALUES.put("appId", appId);
    }

    public static void saveHelpAddress(String helpAddress) {
        VALUES.put("helpAddress", helpAddress);
    }

    public static void saveUserAgent(String userAgent) {
        VALUES.put("userAgent", userAgent);
    }

    public static void saveUserToken(String userToken) {
        VALUES.put("userToken", userToken);
    }

    public static void saveUserId(int userId) {
        VALUES.put("userId", userId);
    }
}
