/*
 * Collects QoS events as JSON items inside one envelope object that also carries fixed device and
 * app details, optional user details and a session id. The constructor calls reset, which builds a
 * fresh envelope, so an envelope exists before any other method runs. addEvent turns each QosEvent
 * into a JSON object and appends it to the item array. buildPayload attaches the session id and
 * items and returns the envelope, or null while no item has been added. The mutating methods are
 * synchronized on the instance because they share the envelope and item array.
 */
package com.qiniu.droid.rtc.qos;

import android.content.Context;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRecorder {
    private Context context;
    private String deviceId;
    private String qosVersion;

    /**
     * Built once, on the first reset, and reused by every later envelope.
     */
    private JSONObject baseInfo;
    /**
     * Stays null until setUser runs; once set, it survives reset and is copied into each new
     * envelope.
     */
    private JSONObject userInfo;

    private JSONObject envelope;
    /**
     * Null until the first addEvent after a reset, which is how buildPayload tells that there is
     * nothing to send.
     */
    private JSONArray items;
    private String sessionId;

    public EventRecorder(Context context, String deviceId, String qosVersion) {
        // Keeps the application context rather than the caller's context, for the device lookups
        // in fillBaseInfo.
        this.context = context.getApplicationContext();
        this.deviceId = deviceId;
        this.qosVersion = qosVersion;

        reset();
    }

    private void fillBaseInfo() {
        baseInfo = new JSONObject();
        putSafely(baseInfo, "qos_version", qosVersion);
        putSafely(baseInfo, "device_id", deviceId);
        putSafely(baseInfo, "bundle_id", DeviceInfoUtil.getPackageName(context));
        putSafely(baseInfo, "app_version", DeviceInfoUtil.getVersionName(context));
        putSafely(baseInfo, "sdk_version", "4.0.0");
        putSafely(baseInfo, "device_model", DeviceInfoUtil.getDeviceName());
        putSafely(baseInfo, "os_platform", "Android");
        putSafely(baseInfo, "os_version", android.os.Build.VERSION.RELEASE);
    }

    /**
     * Returns the live envelope rather than a copy, so events added before the next reset also
     * appear in the returned object. A null session id removes the session_id key instead of
     * writing null, following org.json put semantics.
     */
    public synchronized JSONObject buildPayload() {
        if (items == null || items.length() == 0) {
            return null;
        }
        putSafely(envelope, "session_id", sessionId);
        putSafely(envelope, "items", items);

        return envelope;
    }

    public synchronized void reset() {
        Logger2.d("EventRecorder", "reset data");
        envelope = new JSONObject();
        if (baseInfo == null) {
            fillBaseInfo();
        }
        putSafely(envelope, "base", baseInfo);
        if (userInfo != null) {
            putSafely(envelope, "user_base", userInfo);
        }
        // Drops the items, so itemCount reports 0 and buildPayload returns null until addEvent
        // runs again.
        items = null;
    }

    public int itemCount() {
        // Reads the field once, so the null check and the length refer to the same array.
        JSONArray current = items;
        return current != null ? current.length() : 0;
    }

    public synchronized boolean addEvent(QosEvent item) {
        if (item == null) {
            Logger2.e("EventRecorder", "event item is null!");
            return false;
        }

        // Params are written after timestamp and event_id, so a param with either key replaces it.
        // event_name comes from params as well: the RtcEvent constructors of QosEvent put it
        // there.
        JSONObject itemObj = new JSONObject();
        putSafely(itemObj, "timestamp", item.timestamp);
        // An id of zero or below leaves event_id out of the item.
        if (item.eventId > 0) {
            putSafely(itemObj, "event_id", item.eventId);
        }

        if (item.params != null && !item.params.isEmpty()) {
            for (Map.Entry<String, Object> entry : item.params.entrySet()) {
                putSafely(itemObj, entry.getKey(), entry.getValue());
            }
        }

        if (items == null) {
            items = new JSONArray();
        }
        items.put(itemObj);
        // items may carry room and access tokens, so only the event is named in the log
        Logger2.d("EventRecorder", "new item: " + itemObj.optString("event_name")
                + ", event_id: " + itemObj.optInt("event_id"));
        return true;
    }

    public synchronized void setSessionId(String id) {
        sessionId = id;
        Logger2.i("EventRecorder", "setSessionId: " + sessionId);
    }

    /**
     * The fields are overwritten on each call. The object is also put into the current envelope at
     * once, because reset copies it only into later envelopes.
     */
    public synchronized void setUser(String userId, String roomToken, String appId) {
        if (userInfo == null) {
            userInfo = new JSONObject();
        }
        putSafely(userInfo, "user_id", userId);
        putSafely(userInfo, "room_name", roomToken);
        putSafely(userInfo, "app_id", appId);
        putSafely(envelope, "user_base", userInfo);
    }

    /**
     * A JSONException, such as a NaN or infinite number, is logged, and that one key is skipped
     * while the caller continues.
     */
    private void putSafely(JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            Logger2.e("EventRecorder", "jsonPut error: " + e.getMessage());
        }
    }
}
