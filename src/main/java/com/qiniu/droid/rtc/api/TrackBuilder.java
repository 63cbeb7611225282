/*
 * Abstract fluent builder for a track. Every setter returns a TrackBuilder, so calls for tag,
 * mute, source type, camera facing, screen share, audio quality, capture and encoder configs,
 * recording and the codec flag can be chained. Implementations decide whether to return the same
 * instance or a new one, and what building from these values produces.
 */
package com.qiniu.droid.rtc.api;

import com.qiniu.droid.rtc.QNAudioQuality;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNVideoCaptureConfig;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;

public abstract class TrackBuilder {
    public abstract TrackBuilder setTag(String tag);

    public abstract TrackBuilder setMuted(boolean bMute);

    public abstract TrackBuilder setSourceType(QNSourceType sourceType);

    public abstract TrackBuilder setCameraFacing(QNCameraFacing facing);

    public abstract TrackBuilder setScreenShare(boolean isHostShare);

    public abstract TrackBuilder setAudioQuality(QNAudioQuality quality);

    public abstract TrackBuilder setCaptureConfig(QNVideoCaptureConfig config);

    public abstract TrackBuilder setEncoderConfig(QNVideoEncoderConfig config);

    public abstract TrackBuilder setRecording(boolean recording);

    /**
     * Toggles multi-stream (multi-profile) publishing for the track being built.
     */
    public abstract TrackBuilder setHardwareCodec(boolean bHardwareCodec);

}
