/*
 * Pairs a track profile with an ssrc; the no-argument constructor picks HIGH, and both shorter
 * constructors use ssrc 0.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNTrackProfile;

public class TrackProfileConfig {
    public QNTrackProfile profile;
    public Long           ssrc;

    public TrackProfileConfig() {
        this(QNTrackProfile.HIGH);
    }

    public TrackProfileConfig(QNTrackProfile profile) {
        this(profile, 0L);
    }

    public TrackProfileConfig(QNTrackProfile profile, Long ssrc) {
        this.profile = profile;
        this.ssrc = ssrc;
    }
}
