/*
 * Mutable holder pairing an uplink and a downlink QNNetworkGrade. Both public fields start as
 * null, and toString prints both.
 */
package com.qiniu.droid.rtc;

public class QNNetworkQuality {
    /**
     * 上行网络质量
     */
    public QNNetworkGrade uplinkNetworkGrade;
    /**
     * 下行网络质量
     */
    public QNNetworkGrade downlinkNetworkGrade;

    @Override
    public String toString() {
        return "QNNetworkQuality{" +
                "uplinkNetworkGrade=" + uplinkNetworkGrade +
                ", downlinkNetworkGrade=" + downlinkNetworkGrade +
                '}';
    }
}
