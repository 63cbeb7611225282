// Replaces the RTC SDK's public API type QNRemoteUser (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import java.util.List;

public interface QNRemoteUser {
    String getUserID();

    String getUserData();

    List<QNRemoteAudioTrack> getAudioTracks();

    List<QNRemoteVideoTrack> getVideoTracks();
}
