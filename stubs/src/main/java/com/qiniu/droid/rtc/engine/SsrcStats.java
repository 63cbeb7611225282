// Replaces the RTC SDK's internal per-ssrc counters kept between two stats reports (missing)
package com.qiniu.droid.rtc.engine;

import com.qiniu.droid.rtc.support.ExponentialAverage;

public class SsrcStats {
    public long lastTimeMillis;
    public long lastVideoBytes;
    public long lastAudioBytes;
    public long lastVideoPackets;
    public long lastVideoPacketsLost;
    public double lastVideoFraction;
    public long lastAudioPackets;
    public long lastAudioPacketsLost;
    public double lastAudioFraction;
    public long lastFrames;
    public final ExponentialAverage videoLossAverage = new ExponentialAverage(0.3f);
    public final ExponentialAverage audioLossAverage = new ExponentialAverage(0.3f);
}
