/*
 * Turns a room token into connection details in two calls that must run in order. parseRoomToken2
 * reads appId, roomName and userId from the token, and fetchSignalAccessToken2 then uses those
 * fields to request an access token and a session id from the server. Both calls report their
 * outcome as an RtcError with code 0 on success, not by throwing, and reset clears the fields they
 * set.
 */
package com.qiniu.droid.rtc.room;

import android.content.Context;

import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.engine.ServerEnv;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.HttpRequest;
import com.qiniu.droid.rtc.support.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenProcessor {
    public String accessToken;
    public String appId;
    public Context context;
    public String roomName;
    public String sessionId;
    public String userId;
    public String clientInfo;

    public TokenProcessor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Expects exactly three colon-separated parts; the third is base64-decoded and parsed as JSON,
     * and missing keys become empty strings through optString. Example: "a:b:c:d" splits into four
     * parts and returns error 10001.
     */
    public RtcError parseRoomToken2(String roomToken) {
        Logger2.info("TokenProcessor", "parseRoomToken()");
        if (roomToken == null) {
            return new RtcError(10001, "parseRoomToken error: roomToken is null!");
        }
        String[] parts = roomToken.split(":");
        if (parts.length != 3) {
            return new RtcError(10001, "parseRoomToken error: roomToken does not match the rules that have been agreed!");
        }
        String str = DeviceInfoUtil.base64Decode(parts[2]);
        if (str == null) {
            return new RtcError(10001, "parseRoomToken error: roomToken contain illegal characters!");
        }
        try {
            JSONObject json = new JSONObject(str);
            this.appId = json.optString("appId");
            this.roomName = json.optString("roomName");
            this.userId = json.optString("userId");
            return new RtcError(0, null);
        } catch (JSONException e) {
            return new RtcError(10001, "parseRoomToken error: " + e.getMessage());
        }
    }

    public RtcError fetchSignalAccessToken2(String token) {
        Logger2.info("TokenProcessor", "fetchSignalAccessToken()");
        // Builds the GET request from the server URL, appId, roomName, userId and the given token,
        // so parseRoomToken2 must have succeeded first. A null response returns 21001 with the
        // request's error message, and unparseable JSON returns 20110.
        String str = ServerEnv.getServerUrl(this.context) + "/v3/apps/" + this.appId + "/rooms/" + this.roomName + "/auth?user=" + this.userId + "&token=" + token;
        HttpRequest httpRequest = new HttpRequest("GET", str, null);
        String str2 = httpRequest.execute(false);
        if (str2 == null) {
            return new RtcError(21001, httpRequest.getErrorMessage());
        }
        try {
            JSONObject json = new JSONObject(str2);
            this.accessToken = json.optString("accessToken");
            this.sessionId = json.optString("sessionId");
            return new RtcError(0, null);
        } catch (JSONException e) {
            return new RtcError(20110, "getAccessToken error: " + e.getMessage());
        }
    }

    /**
     * Leaves context and clientInfo untouched.
     */
    public void reset() {
        this.appId = null;
        this.roomName = null;
        this.userId = null;
        this.accessToken = null;
        this.sessionId = null;
    }
}
