// Replaces the RTC SDK's public API type QNLocalVideoTrackStats (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNLocalVideoTrackStats {
    public QNTrackProfile profile;
    public int uplinkFrameRate;
    public int uplinkBitrate;
    public int uplinkRTT;
    public int uplinkLostRate;

    @Override
    public String toString() {
        return "QNLocalVideoTrackStats{" +
                "profile=" + profile +
                ", uplinkFrameRate=" + uplinkFrameRate +
                ", uplinkBitrate=" + uplinkBitrate +
                ", uplinkRTT=" + uplinkRTT +
                ", uplinkLostRate=" + uplinkLostRate +
                '}';
    }
}
