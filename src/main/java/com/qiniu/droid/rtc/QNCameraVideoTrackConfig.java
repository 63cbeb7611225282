/*
 * Chainable settings for a camera video track: which camera faces, the capture config, the encoder
 * config, a multi-profile flag and a tag. Every setter returns this so calls can be chained, and
 * the tag can only be set through the constructor. The defaults are the front camera, the 640x480
 * capture preset, a matching 640x480 encoder config, and multi-profile left false.
 */
package com.qiniu.droid.rtc;

public class QNCameraVideoTrackConfig {
    private QNCameraFacing mCameraFacing;
    private boolean mMultiProfileEnabled;
    private String mTag;
    private QNVideoCaptureConfig mVideoCaptureConfig;
    private QNVideoEncoderConfig mVideoEncoderConfig;

    public QNCameraVideoTrackConfig() {
        // Uses an empty tag when none is given.
        this("");
    }

    public QNCameraVideoTrackConfig(String tag) {
        this.mCameraFacing = QNCameraFacing.FRONT;
        this.mVideoCaptureConfig = QNVideoCaptureConfigPreset.CAPTURE_640x480;
        // A new encoder config is built for each instance, so two configs only share one encoder
        // config object if a setter passes them the same one.
        this.mVideoEncoderConfig = new QNVideoEncoderConfig(640, 480, 20, 800);
        this.mTag = tag;
    }

    public QNCameraFacing getCameraFacing() {
        return this.mCameraFacing;
    }

    public String getTag() {
        return this.mTag;
    }

    public QNVideoCaptureConfig getVideoCaptureConfig() {
        return this.mVideoCaptureConfig;
    }

    public QNVideoEncoderConfig getVideoEncoderConfig() {
        return this.mVideoEncoderConfig;
    }

    public boolean isMultiProfileEnabled() {
        return this.mMultiProfileEnabled;
    }

    public QNCameraVideoTrackConfig setCameraFacing(QNCameraFacing cameraFacing) {
        this.mCameraFacing = cameraFacing;
        return this;
    }

    public QNCameraVideoTrackConfig setMultiProfileEnabled(boolean enabled) {
        this.mMultiProfileEnabled = enabled;
        return this;
    }

    public QNCameraVideoTrackConfig setVideoCaptureConfig(QNVideoCaptureConfig videoCaptureConfig) {
        this.mVideoCaptureConfig = videoCaptureConfig;
        return this;
    }

    public QNCameraVideoTrackConfig setVideoEncoderConfig(QNVideoEncoderConfig videoEncoderConfig) {
        this.mVideoEncoderConfig = videoEncoderConfig;
        return this;
    }
}
