/*
 * Settings for a custom video track: a tag fixed in the constructor, an encoder config defaulting
 * to 640x480, and a multi-profile flag that starts false. It has no camera facing or capture
 * settings, and its setters return this so calls can be chained.
 */
package com.qiniu.droid.rtc;

public class QNCustomVideoTrackConfig {
    private boolean mMultiProfileEnabled;
    private String mTag;
    private QNVideoEncoderConfig mVideoEncoderConfig;

    public QNCustomVideoTrackConfig() {
        this("");
    }

    public QNCustomVideoTrackConfig(String tag) {
        // A new encoder config is built for each instance, so no two configs start out sharing the
        // same encoder config object.
        this.mVideoEncoderConfig = new QNVideoEncoderConfig(640, 480, 20, 800);
        this.mTag = tag;
    }

    public String getTag() {
        return this.mTag;
    }

    public QNVideoEncoderConfig getVideoEncoderConfig() {
        return this.mVideoEncoderConfig;
    }

    public boolean isMultiProfileEnabled() {
        return this.mMultiProfileEnabled;
    }

    public QNCustomVideoTrackConfig setMultiProfileEnabled(boolean enabled) {
        this.mMultiProfileEnabled = enabled;
        return this;
    }

    public QNCustomVideoTrackConfig setVideoEncoderConfig(QNVideoEncoderConfig videoEncoderConfig) {
        this.mVideoEncoderConfig = videoEncoderConfig;
        return this;
    }
}
