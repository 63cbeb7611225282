/*
 * Mutable holder of media statistics counters and rates, plus two exponential averagers for
 * bitrate and frame rate; every field is public and written by callers.
 */
package com.qiniu.droid.rtc.engine;

import com.qiniu.droid.rtc.support.ExponentialAverage;

public class RtcStats {
    /**
     * Both averagers are built with the same factor, 0.9999f.
     */
    public ExponentialAverage bitrateAverager = new ExponentialAverage(0.9999f);
    public ExponentialAverage frameRateAverager = new ExponentialAverage(0.9999f);
    public double roundTripTime;
    public double frameRate;
    public long packetsSent;
    public long packetsLost;
    public long bytesSent;
    public long bytesReceived;
    public long frameCount;

    public long framesDecoded;
    public long framesRendered;
    public long framesDropped;
}
