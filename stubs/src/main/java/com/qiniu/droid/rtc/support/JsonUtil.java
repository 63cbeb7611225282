// Replaces the RTC SDK's internal JSON helper (missing; its three names point here)
package com.qiniu.droid.rtc.support;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** puts a value, ignoring the (only possible) NaN/null-key error */
    public static boolean put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            Logger2.w("JsonUtil", "put " + key + " failed: " + e.getMessage());
            return false;
        }
    }

    public static boolean putValue(JSONObject json, String key, Object value) {
        return put(json, key, value);
    }
}
