package com.qiniu.droid.rtc;

/**
 * QNVideoEncoderConfig, used for setting the config that will being used to do video frames' encoding.
 * <p>
 * 用于设置发送前进行编码时使用的 VideoEncodeConfig
 */
public class QNVideoEncoderConfig {

    /**
     * Public and mutable, so a config shared by several holders changes for all of them when
     * written.
     */
    public int mWidth;
    public int mHeight;
    public int mFrameRate;
    public int mBitrate;

    /**
     * @param width     The demand width.
     * @param height    The demand height.
     * @param frameRate The demand frame rate fps
     * @param bitrate   The target bitrate
     */
    public QNVideoEncoderConfig(int width, int height, int frameRate, int bitrate) {
        // No range checks; zero or negative values are stored as given.
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mBitrate = bitrate;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
