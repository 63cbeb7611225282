/*
 * Live-streaming config that sends one local audio track, one local video track or both straight
 * to a publish URL. toJsonObject builds a JSONObject from the stream ID, the URL with an internal
 * flag added, an audio-only flag, and the IDs of whichever tracks are set.
 */
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.support.HashUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.support.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class QNDirectLiveStreamingConfig extends QNLiveStreamingConfig {
    private static final String TAG = "QNDirectLiveStreamingConfig";
    private QNLocalAudioTrack mAudioTrack;
    /**
     * No setter changes this, so every publish URL built here carries internal=true.
     */
    private boolean mInternalForward = true;
    private QNLocalVideoTrack mVideoTrack;

    private String getPublishUrlInternal() {
        // Adds the flag as another query parameter when the URL already has one: "url?k=v" becomes
        // "url?k=v&internal=true", while "url" becomes "url?internal=true". A null URL throws
        // NullPointerException.
        String params = getUrl().contains("?") ? "&internal=" : "?internal=";
        return getUrl() + params + this.mInternalForward;
    }

    public QNLocalAudioTrack getAudioTrack() {
        return this.mAudioTrack;
    }

    public QNLocalVideoTrack getVideoTrack() {
        return this.mVideoTrack;
    }

    @Override
    public int hashCode() {
        // Hashes only the stream ID and the URL, starting from 23, so configs that differ only in
        // their tracks get the same hash.
        return HashUtil.hash(HashUtil.hash(23, mStreamID), mUrl);
    }

    public void setAudioTrack(QNLocalAudioTrack audioTrack) {
        this.mAudioTrack = audioTrack;
    }

    public void setVideoTrack(QNLocalVideoTrack videoTrack) {
        this.mVideoTrack = videoTrack;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        JsonUtil.put(jsonObject, "id", getStreamID());
        JsonUtil.put(jsonObject, "publishUrl", getPublishUrlInternal());
        // True only when an audio track is set and no video track is; with neither track set it is
        // false.
        JsonUtil.put(jsonObject, "audioOnly", getAudioTrack() != null && getVideoTrack() == null);
        // The tracks array is left out entirely when no track is set; otherwise it lists the audio
        // track before the video track.
        if (this.mAudioTrack != null || this.mVideoTrack != null) {
            JSONArray jsonArray = new JSONArray();
            if (this.mAudioTrack != null) {
                JSONObject track = new JSONObject();
                JsonUtil.put(track, "trackid", this.mAudioTrack.getTrackID());
                jsonArray.put(track);
            }
            if (this.mVideoTrack != null) {
                JSONObject track = new JSONObject();
                JsonUtil.put(track, "trackid", this.mVideoTrack.getTrackID());
                jsonArray.put(track);
            }
            JsonUtil.put(jsonObject, "tracks", jsonArray);
        }
        // Logs the whole JSON, including the publish URL, every time this is called.
        Logger2.log(TAG, "QNDirectLiveStreamingConfig json : " + jsonObject.toString());
        return jsonObject;
    }
}
