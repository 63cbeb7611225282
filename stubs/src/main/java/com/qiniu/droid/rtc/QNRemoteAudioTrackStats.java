// Replaces the RTC SDK's public API type QNRemoteAudioTrackStats (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNRemoteAudioTrackStats {
    public int downlinkBitrate;
    public int downlinkLostRate;
    public int uplinkRTT;
    public int uplinkLostRate;

    @Override
    public String toString() {
        return "QNRemoteAudioTrackStats{" +
                "downlinkBitrate=" + downlinkBitrate +
                ", downlinkLostRate=" + downlinkLostRate +
                ", uplinkRTT=" + uplinkRTT +
                ", uplinkLostRate=" + uplinkLostRate +
                '}';
    }
}
