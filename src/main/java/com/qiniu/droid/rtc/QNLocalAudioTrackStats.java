/*
 * Plain holder of uplink audio figures (bitrate, round-trip time and loss rate) as public int
 * fields, with a toString that prints all three.
 */
package com.qiniu.droid.rtc;

public class QNLocalAudioTrackStats {
    public int uplinkBitrate;
    public int uplinkRTT;
    public int uplinkLostRate;

    @Override
    public String toString() {
        return "QNLocalAudioTrackStats{" +
                "uplinkBitrate=" + uplinkBitrate +
                ", uplinkRTT=" + uplinkRTT +
                ", uplinkLostRate=" + uplinkLostRate +
                '}';
    }
}
