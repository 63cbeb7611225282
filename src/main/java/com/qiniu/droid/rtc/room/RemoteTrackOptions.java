/*
 * Describes one subscription option for a remote track: a profile, HIGH by default, plus muted,
 * enabled and recording flags that all start false; setMaintainMode writes the muted flag.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.api.TrackState;

public class RemoteTrackOptions extends TrackState {
    public RemoteTrackOptions() {
        this(QNTrackProfile.HIGH);
    }

    public RemoteTrackOptions(QNTrackProfile profile) {
        this.profile = profile;
        this.muted = false;
        this.enabled = false;
        this.recording = false;
    }

    public void setMaintainMode(boolean isEnabled) {
        this.muted = isEnabled;
    }
}
