/*
 * Describes one block of audio data: a ByteBuffer, the number of valid bytes in it, and the bits
 * per sample, sample rate and channel count needed to read it. Both constructors fill the same
 * five fields, one from explicit values and one from a QNAudioFormat. There are no setters, so the
 * fields keep their constructed values.
 */
package com.qiniu.droid.rtc;

import java.nio.ByteBuffer;

public class QNAudioFrame {
    private int mBitsPerSample;
    /**
     * The buffer is stored by reference, so any later writes to it by the caller are visible
     * through getData().
     */
    private ByteBuffer mData;
    private int mNumberOfChannels;
    private int mSampleRate;
    /**
     * Byte count of the audio in mData, stored separately because nothing here reads the buffer's
     * own position or limit.
     */
    private int mSize;

    public QNAudioFrame(ByteBuffer byteBuffer, int size, int bitsPerSample, int sampleRate, int numChannels) {
        this.mData = byteBuffer;
        this.mSize = size;
        this.mBitsPerSample = bitsPerSample;
        this.mSampleRate = sampleRate;
        this.mNumberOfChannels = numChannels;
    }

    public int getBitsPerSample() {
        return this.mBitsPerSample;
    }

    public ByteBuffer getData() {
        return this.mData;
    }

    public int getNumberOfChannels() {
        return this.mNumberOfChannels;
    }

    public int getSampleRate() {
        return this.mSampleRate;
    }

    public int getSize() {
        return this.mSize;
    }

    /**
     * Copies the three format values as ints when constructed, so later changes to the format
     * object do not affect this frame; a null format throws NullPointerException.
     */
    public QNAudioFrame(ByteBuffer byteBuffer, int size, QNAudioFormat format) {
        this.mData = byteBuffer;
        this.mSize = size;
        this.mBitsPerSample = format.getBitsPerSample();
        this.mSampleRate = format.getSampleRate();
        this.mNumberOfChannels = format.getChannels();
    }
}
