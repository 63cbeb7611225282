// Replaces the RTC SDK's public API type QNRemoteVideoTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import java.util.List;

public interface QNRemoteVideoTrack extends QNRemoteTrack {
    List<QNTrackProfile> getProfiles();

    boolean isMultiProfileEnabled();

    void setProfile(QNTrackProfile profile);

    void setVideoFrameListener(QNVideoFrameListener listener);

    void play(QNRenderView renderView);
}
