package com.qiniu.droid.rtc;

/**
 * {@link QNScreenVideoTrackConfig#setVideoEncoderConfig}, used for setting the config that will being used to do video frames' encoding.
 * 使用 QNScreenVideoTrackConfig，支持设置屏幕共享的 VideoEncodeConfig，以及是否开启多流。
 */
public class QNScreenVideoTrackConfig {
    private String mTag;
    /**
     * Used when no encoder config is set: 640x480 at 20 fps with bitrate 800.
     */
    private QNVideoEncoderConfig mVideoEncoderConfig = new QNVideoEncoderConfig(640, 480, 20, 800);
    private boolean mMultiProfileEnabled;

    public QNScreenVideoTrackConfig() {
        // The default tag is the empty string, not null.
        this("");
    }

    /**
     * Set the video configuration for video frame encoding.
     * 用于设置屏幕共享在发送前进行编码时使用的 VideoEncodeConfig
     *
     * @param videoEncoderConfig Video encoder configuration，If not set, 640x480 with frame rate 20 and bitrate 800 is used
     */
    public QNScreenVideoTrackConfig setVideoEncoderConfig(QNVideoEncoderConfig videoEncoderConfig) {
        // Stores the caller's object itself. Its fields are public and mutable, so later writes to
        // it show through, and null is kept and returned as is.
        mVideoEncoderConfig = videoEncoderConfig;
        return this;
    }

    /**
     * Set whether the multi profile is enabled for this track.
     * 多流开关，用于设置是否开启多流支持。
     *
     * @param multiProfileEnabled If true, the stream will be published as multi stream.
     */
    public QNScreenVideoTrackConfig setMultiProfileEnabled(boolean multiProfileEnabled) {
        mMultiProfileEnabled = multiProfileEnabled;
        return this;
    }

    /**
     * @param tag tag of this track
     * @hide
     */
    public QNScreenVideoTrackConfig(String tag) {
        mTag = tag;
    }

    /**
     * @hide
     */
    public String getTag() {
        return mTag;
    }

    public QNVideoEncoderConfig getVideoEncoderConfig() {
        return mVideoEncoderConfig;
    }

    public boolean isMultiProfileEnabled() {
        return mMultiProfileEnabled;
    }
}
