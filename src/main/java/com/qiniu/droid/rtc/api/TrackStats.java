/*
 * Mutable per-track statistics record with public fields for network and media metrics, plus a
 * lazily created map of extra values. toString formats the main figures for logs. toJson produces
 * a compact JSON object that holds only the track, the kind, rtt and one loss rate chosen by kind.
 */
package com.qiniu.droid.rtc.api;

import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.QNNetworkGrade;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class TrackStats {
    public String track;
    public QNTrackKind kind;
    public String id;
    public int rtt;
    public int frameRate;
    public int bitrate;
    public int audioBitrate;
    public int width;
    public int height;
    public int videoLostRate;
    public int audioLostRate;
    public long timestamp;
    public QNTrackProfile profile;
    public QNNetworkGrade networkGrade;
    /**
     * Stays null until the first putExtra call.
     */
    private Map<String, Object> extras;

    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    /**
     * Returns null if putExtra has never been called, so callers need a null check before
     * iterating.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        // Prints id, then width, video lost rate, height, frame rate and bitrate in that order,
        // then audio bitrate and audio lost rate; for example "v1: [640,2,480,15,800], [32,0]".
        return info.append(id)
                .append(": [")
                .append(width)
                .append(",")
                .append(videoLostRate)
                .append(",")
                .append(height)
                .append(",")
                .append(frameRate)
                .append(",")
                .append(bitrate)
                .append("]")
                .append(", [")
                .append(audioBitrate)
                .append(",")
                .append(audioLostRate)
                .append("]")
                .toString();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        JsonUtil.put(json, "track", track);
        // kind must be set before toJson is called, because it is dereferenced here and on the
        // next lines. The name is lowercased with an English locale, so VIDEO always becomes
        // "video" whatever the device locale.
        JsonUtil.put(json, "kind", kind.name().toLowerCase(Locale.ENGLISH));
        JsonUtil.put(json, "rtt", rtt);
        // Only one loss rate is emitted: videoLostRate for VIDEO tracks and audioLostRate for any
        // other kind.
        JsonUtil.put(json, "lostRate", kind.equals(QNTrackKind.VIDEO) ? videoLostRate : audioLostRate);

        return json;
    }

}
