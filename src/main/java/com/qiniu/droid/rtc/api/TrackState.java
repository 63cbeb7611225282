/*
 * Plain holder of a track's enabled, muted and recording flags and its profile, with public fields
 * and matching getters. Only enabled has a setter.
 */
package com.qiniu.droid.rtc.api;

import com.qiniu.droid.rtc.QNTrackProfile;

public class TrackState {
    public boolean enabled;
    public boolean muted;
    public boolean recording;
    public QNTrackProfile profile;

    public boolean isRecording() {
        return recording;
    }

    public void setEnabled(boolean bEnabled) {
        enabled = bEnabled;
    }

    public QNTrackProfile getProfile() {
        return profile;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
