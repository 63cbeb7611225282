/*
 * A read-only view of per-track and per-user RTC statistics, plus a hook for a network-quality
 * listener. Each getter returns a map keyed by track name, except user quality, which is keyed by
 * user id. Local video maps to a list because one track can carry several profiles.
 */
package com.qiniu.droid.rtc.stats;

import com.qiniu.droid.rtc.QNLocalAudioTrackStats;
import com.qiniu.droid.rtc.QNLocalVideoTrackStats;
import com.qiniu.droid.rtc.QNNetworkQuality;
import com.qiniu.droid.rtc.QNNetworkQualityListener;
import com.qiniu.droid.rtc.QNRemoteAudioTrackStats;
import com.qiniu.droid.rtc.QNRemoteVideoTrackStats;

import java.util.List;
import java.util.Map;

public interface NetworkStatsSource {
    Map<String, QNLocalAudioTrackStats> getLocalAudioTrackStats();    // track: result

    Map<String, List<QNLocalVideoTrackStats>> getLocalVideoTrackStats();    // track: result

    Map<String, QNRemoteAudioTrackStats> getRemoteAudioTrackStats();    // track: result

    Map<String, QNRemoteVideoTrackStats> getRemoteVideoTrackStats();    // track: result

    Map<String, QNNetworkQuality> getUserNetworkQuality();    // userId: result

    void setNetworkQualityListener(QNNetworkQualityListener listener);
}
