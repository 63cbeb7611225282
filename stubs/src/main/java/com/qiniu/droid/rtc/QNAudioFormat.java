// Replaces the RTC SDK's public API type QNAudioFormat (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNAudioFormat {
    private final int channels;
    private final int sampleRate;
    private final int bitsPerSample;

    public QNAudioFormat(int channels, int sampleRate, int bitsPerSample) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
    }

    public int getChannels() { return channels; }

    public int getSampleRate() { return sampleRate; }

    public int getBitsPerSample() { return bitsPerSample; }
}
