// Replaces the RTC SDK's public API type QNRemoteVideoTrackStats (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNRemoteVideoTrackStats {
    public QNTrackProfile profile;
    public int downlinkFrameRate;
    public int downlinkBitrate;
    public int downlinkLostRate;
    public int uplinkRTT;
    public int uplinkLostRate;

    @Override
    public String toString() {
        return "QNRemoteVideoTrackStats{" +
                "profile=" + profile +
                ", downlinkFrameRate=" + downlinkFrameRate +
                ", downlinkBitrate=" + downlinkBitrate +
                ", downlinkLostRate=" + downlinkLostRate +
                ", uplinkRTT=" + uplinkRTT +
                ", uplinkLostRate=" + uplinkLostRate +
                '}';
    }
}
