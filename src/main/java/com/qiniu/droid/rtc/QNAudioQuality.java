/*
 * Value object for audio quality: sample rate, channel count, bits per sample and bitrate, all set
 * once in the constructor and held in final fields.
 */
package com.qiniu.droid.rtc;

public class QNAudioQuality {
    private final int mBitrate;
    private final int mBitsPerSample;
    private final int mChannelCount;
    private final int mSampleRate;

    /**
     * Takes arguments in the order sample rate, channel count, bits per sample, bitrate, unlike
     * QNAudioFrame's first constructor, which puts bits per sample before sample rate.
     */
    public QNAudioQuality(int sampleRate, int channelCount, int bitsPerSample, int bitrate) {
        this.mSampleRate = sampleRate;
        this.mChannelCount = channelCount;
        this.mBitsPerSample = bitsPerSample;
        this.mBitrate = bitrate;
    }

    public int getBitrate() {
        return this.mBitrate;
    }

    public int getBitsPerSample() {
        return this.mBitsPerSample;
    }

    public int getChannelCount() {
        return this.mChannelCount;
    }

    public int getSampleRate() {
        return this.mSampleRate;
    }
}
