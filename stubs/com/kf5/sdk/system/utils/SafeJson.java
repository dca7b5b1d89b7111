// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: JSON helpers that give an empty object, 0 or null instead of failing.
package com.kf5.sdk.system.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJson {
    public static JSONObject parseObj(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public static int safeInt(JSONObject object, String key) {
        return object == null ? 0 : object.optInt(key);
    }

    public static JSONObject safeObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }
}
