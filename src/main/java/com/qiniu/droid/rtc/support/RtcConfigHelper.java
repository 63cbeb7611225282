/*
 * Process-wide singleton that caches device tuning values (audio sample rate, resolution
 * alignment, soft echo cancellation and OpenH264 mode) in SharedPreferences and refreshes them
 * from the configuration server. init2 must come first: it keeps the application context, opens
 * the preferences file and loads saved values, and until then a fetch returns at once.
 * refreshIfStale starts a ConfigFetchTask thread, which flags the instance as fetching, sends a
 * blocking GET with device details in the query, parses the JSON reply into the fields and saves
 * them. needsSoftAec, getOpenH264Mode and getResolutionAlignment then read fields shared with that
 * thread.
 */
package com.qiniu.droid.rtc.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.ServerEnv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper class to query audio sample rate and resolution alignment from the server.
 */
public class RtcConfigHelper {
    /**
     * needsSoftAec matches getModelName against these entries with List.contains, so a name must
     * equal the model string exactly, including case and spacing.
     */
    public static final List<String> modelList = Arrays.asList(
            "MI 8",
            "MI 5s",
            "MI 5s Plus",
            "Nexus 6P",
            "OE106",
            "OPPO R9s",
            "vivo X7",
            "BAH-W09",
            "oi118 V18 Pro",
            "vivo X9s Plus",
            "MI 5X",
            "LLD-AL00",
            "PCRM00",
            "S3",
            "MI CC 9 Meitu Edition",
            "OPPO R9s Plus",
            "HWI-AL00",
            "vivo X21i A",
            "vivo x9puls",
            "SM-G9750",
            "SHT-W09",
            "MI NOTE PRO",
            "vivo X20A",
            "BND-AL10",
            "V1913A",
            "MI PAD 4 PLUS",
            "MI PAD 4",
            "vivo X7Plus",
            "ANE-AL00",
            "vivoY7s",
            "LYA-AL00",
            "V1818CA",
            "Mi Note 3",
            "LLD-AL10",
            "V1901A",
            "vivo X6S A"
    );
    public final static List<String> specialModelList = Arrays.asList(
            "V1913A",
            "ANE-AL00"
    );

    public final static Map<String, Integer> modelAlignments = new HashMap() {
        {
            put("SCH-I959", 16);
            put("DUK-AL20", 32);
            put("STF-AL00", 32);
        }
    };

    private static String tag = "RTCConfigHelper";
    private static String prefsName = "com.qiniu.droid.rtc.config";
    private static String audioSampleRateKey = "audioSampleRate";
    private static String resolutionAlignmentKey = "resolutionAlignmentForMediaCodec";
    private static String softAecKey = "webrtcSoftAec";
    private static String openH264Key = "openH264Mode";

    /**
     * Created on the first getInstance call and kept for the lifetime of the process.
     */
    private static RtcConfigHelper instance = null;

    private Context context;
    private String modelOverride;
    private SharedPreferences preferences;
    private int audioSampleRate;
    private int resolutionAlignment;
    private boolean softAec;
    /**
     * loadPreferences restores only the other three values, so this one starts at 0 until a fetch
     * succeeds.
     */
    private int openH264Mode = 0;

    /**
     * Zero means no fetch has succeeded in this process; it is set only after a response parses as
     * JSON, so failed fetches never update it.
     */
    private long lastFetchTime;
    /**
     * Set and cleared by ConfigFetchTask around each fetch, and while it is true refreshIfStale
     * does not start another thread.
     */
    private boolean fetching = false;

    private boolean initialized = false;

    /**
     * Runs on its own thread: it marks the singleton as fetching, does the blocking HTTP fetch and
     * parse, and then clears the mark.
     */
    public static class ConfigFetchTask implements Runnable {
        private ConfigFetchTask() {
        }

        @Override
        public void run() {
            setFetchingFor(getInstance(), true);
            fetchConfig(getInstance());
            setFetchingFor(getInstance(), false);
        }
    }

    /**
     * Being synchronized stops two first-time callers from each creating an instance.
     */
    synchronized public static RtcConfigHelper getInstance() {
        if (instance == null) {
            instance = new RtcConfigHelper();
        }
        return instance;
    }

    /**
     * Only the first call has any effect; later calls return at once, even when they pass a
     * different context.
     */
    public void init2(Context ctx) {
        if (initialized) {
            return;
        }
        initialized = true;

        Logger2.info(tag, "init()");

        // Holding the application context instead of the one passed in keeps the singleton from
        // retaining a short-lived component.
        context = ctx.getApplicationContext();
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        loadPreferences();
    }

    private void setFetching(boolean on) {
        fetching = on;
    }

    private void loadPreferences() {
        // -1 and false are the defaults when nothing has been saved yet.
        audioSampleRate = preferences.getInt(audioSampleRateKey, -1);
        resolutionAlignment = preferences.getInt(resolutionAlignmentKey, -1);
        softAec = preferences.getBoolean(softAecKey, false);
    }

    private void savePreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(audioSampleRateKey, audioSampleRate);
        editor.putInt(resolutionAlignmentKey, resolutionAlignment);
        editor.putBoolean(softAecKey, softAec);
        editor.putInt(openH264Key, openH264Mode);
        // apply updates the in-memory preferences now and writes them to disk in the background.
        editor.apply();
    }

    /**
     * A null or empty override falls back to Build.MODEL.
     */
    private String getModelName() {
        return TextUtils.isEmpty(modelOverride) ? Build.MODEL : modelOverride;
    }

    private void fetchRtcConfig() {
        Logger2.info(tag, "fetchRtcConfigToken()");
        // If init2 has not run, the context is null and the fetch is skipped.
        if (null == context) {
            return;
        }
        // appendQueryParameter encodes each value, so spaces or symbols in the model name are
        // escaped.
        String serverUrl = Uri.parse(ServerEnv.getServerUrl(context) + "/v3/config/android").buildUpon()
                .appendQueryParameter("osVersion", Build.VERSION.RELEASE)
                .appendQueryParameter("brand", Build.BRAND)
                .appendQueryParameter("model", getModelName())
                .appendQueryParameter("sdkVersion", "4.0.0")
                .appendQueryParameter("packageName", DeviceInfoUtil.getPackageName(context))
                .build().toString();
        if (!TextUtils.isEmpty(modelOverride)) {
            Logger2.info(tag, "fetchRtcConfigToken, " + serverUrl);
        }
        HttpRequest req = new HttpRequest("GET", serverUrl, null);
        String response = req.execute(false);
        // A null response covers both non-200 statuses and network failures, and in that case the
        // current values are kept.
        if (response == null) {
            Logger2.warning(tag, "fetchRtcConfigToken error, " + req.getErrorMessage());
            return;
        }
        Logger2.info(tag, "fetchRtcConfigToken success, " + response);
        try {
            JSONObject obj = new JSONObject(response);
            // optInt and optBoolean replace a missing or wrongly typed key with its default, so a
            // successful response that lacks a key resets that value instead of keeping the old
            // one.
            audioSampleRate = obj.optInt("audioSampleRate", -1);
            resolutionAlignment = obj.optInt("resolutionAlignmentForMediaCodec", -1);
            softAec = obj.optBoolean("enableSoftAec", false);
            openH264Mode = obj.optInt("enableOpenH264", 0);
            lastFetchTime = System.currentTimeMillis();
            savePreferences();
        } catch (JSONException e) {
            Logger2.warning(tag, "fetchRtcConfigToken error, " + e.getMessage());
        }
    }

    /**
     * Example: after a successful fetch at time t, a call at t+4000 ms does nothing and a call at
     * t+6000 ms starts a new thread. Because only successes update lastFetchTime, every call after
     * a failure retries as long as no fetch is running.
     */
    public void refreshIfStale() {
        if (fetching) {
            return;
        }
        if (lastFetchTime == 0 || (System.currentTimeMillis() - lastFetchTime > 5 * 1000)) {
            Thread thread = new Thread(new ConfigFetchTask());
            thread.start();
        }
    }

    /**
     * True for listed models, or when the server reported a 16000 Hz sample rate.
     */
    public boolean needsSoftAec() {
        return modelList.contains(getModelName()) || isSampleRate16k();
    }

    public boolean isSampleRate16k() {
        return audioSampleRate == 16000;
    }

    public int getOpenH264Mode() {
        return openH264Mode;
    }

    /**
     * Depends only on the manufacturer: 32 when it equals huawei ignoring case, otherwise 16.
     */
    public int getResolutionAlignment() {
        if (DeviceInfoUtil.isHuawei()) {
            Logger2.debug(tag, "Resolution Alignment : " + 32);
            return 32;
        } else {
            return 16;
        }
    }

    /**
     * Static entry points that ConfigFetchTask uses to reach the instance's private methods.
     */
    public static void fetchConfig(RtcConfigHelper helper) {
        helper.fetchRtcConfig();
    }

    public static void setFetchingFor(RtcConfigHelper helper, boolean on) {
        helper.setFetching(on);
    }
}
