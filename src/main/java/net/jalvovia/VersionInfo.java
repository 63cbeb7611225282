/*
 * Parses a JSON update-check response, reading every field from its nested "data" object.
 */
package net.jalvovia;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfo {
    public int versionCode = 0;
    public String isForce = "0";
    public String versionAndroid = "";
    public String versionAndroidLink = "";
    public String versionExplain = "";

    public VersionInfo(String body) throws JSONException {
        JSONObject root = new JSONObject(body);
        JSONObject data = root.getJSONObject("data");
        // getString throws JSONException when a key is absent, so a missing field fails the whole
        // constructor.
        String code = data.getString("version_code");
        // An empty or literal "null" code maps to 0.
        if (!TextUtils.isEmpty(code) && !"null".equals(code)) {
            // Non-numeric text such as "1.2" throws NumberFormatException here.
            versionCode = Integer.valueOf(code);
        } else {
            versionCode = 0;
        }
        versionAndroid = data.getString("version_android");
        isForce = data.getString("is_force");
        versionAndroidLink = data.getString("version_android_link");
        versionExplain = data.getString("version_explain");
    }
}
