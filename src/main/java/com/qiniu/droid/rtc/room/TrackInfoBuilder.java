/*
 * Collects track settings through chained setters and turns them into a local track in buildTrack.
 * buildTrack looks up a source for the chosen source type and camera facing, and configures it:
 * capture size and output format for video sources, playback, recording and quality for audio
 * sources. It then asks the room to create a track from that source and applies the tag, flags,
 * bitrate and an optional render view. The typed build methods only cast buildTrack's result.
 * Settings stay in fields between builds, so one instance repeats its earlier choices unless a
 * setter overrides them.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNAudioQuality;
import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCustomAudioTrack;
import com.qiniu.droid.rtc.QNCustomVideoTrack;
import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNScreenVideoTrack;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNVideoCaptureConfig;
import com.qiniu.droid.rtc.QNVideoEncoderConfig;
import com.qiniu.droid.rtc.engine.MediaSourceManager;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.track.LocalTrack;
import com.qiniu.droid.rtc.api.TrackBuilder;
import com.qiniu.droid.rtc.api.VideoSize;
import com.qiniu.droid.rtc.imagereplace.AudioTrackSource;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.imagereplace.VideoSourceBase;
import com.qiniu.droid.rtc.support.Logger2;

public class TrackInfoBuilder extends TrackBuilder {
    private RTCEngineImpl        surfaceBinder;
    private MediaSourceManager   sourceFinder;
    private RTCRoom              trackFactory;
    private QNCameraFacing       cameraFacing;
    private QNSourceType         sourceType;
    private QNVideoCaptureConfig captureConfig;
    private QNVideoEncoderConfig encoderConfig;
    private QNAudioQuality       audioQuality;
    private QNSurfaceView        surfaceView;
    private QNRTCSetting         rtcSetting;
    /**
     * Set by setScreenShare and passed to setPlaybackEnabled on audio sources.
     */
    private boolean              noiseSuppression;
    /**
     * Set by setRecording and passed to setRecordingEnabled on audio sources.
     */
    private boolean              echoCancellation;
    /**
     * Set by setHardwareCodec and passed to setMultiStream on the created track.
     */
    private boolean              multiStream;
    /**
     * Set by setMuted and passed to setMaster on the created track.
     */
    private boolean              master;
    private String               tag;

    public TrackInfoBuilder(RTCEngineImpl surfaceBinder, QNRTCSetting setting,
                             MediaSourceManager factory, RTCRoom trackFactory) {
        this.surfaceBinder = surfaceBinder;
        this.rtcSetting = setting;
        this.sourceFinder = factory;
        this.trackFactory = trackFactory;
    }

    @Override
    public TrackBuilder setSourceType(QNSourceType type) {
        this.sourceType = type;
        return this;
    }

    @Override
    public TrackBuilder setScreenShare(boolean shareAudioOnly) {
        this.noiseSuppression = shareAudioOnly;
        return this;
    }

    @Override
    public TrackBuilder setRecording(boolean useRecording) {
        this.echoCancellation = useRecording;
        return this;
    }

    @Override
    public TrackBuilder setHardwareCodec(boolean useHwCodec) {
        this.multiStream = useHwCodec;
        return this;
    }

    public QNCustomVideoTrack buildCustomVideoTrack() {
        // A null result passes through the cast, but a track of a different class for the chosen
        // source type throws ClassCastException.
        return (QNCustomVideoTrack) buildTrack();
    }

    public QNLocalTrack buildTrack() {
        // Without a source type nothing can be looked up, so the build returns null instead of
        // throwing, and the typed build methods return null as well.
        if (sourceType == null) {
            Logger2.debug("RTCTrackInfoBuilder", "invalidate source type");
            return null;
        } else {
            SourceBase source = sourceFinder.getSource(sourceType, cameraFacing);
            if (source == null) {
                Logger2.debug("RTCTrackInfoBuilder", "can't find track source for " + sourceType.name());
                return null;
            } else {
                if (source instanceof VideoSourceBase) {
                    // Camera capture size comes from the capture config only, so a camera source
                    // without one is not started here.
                    if (sourceType == QNSourceType.VIDEO_CAMERA && captureConfig != null) {
                        ((VideoSourceBase) source).startCapture2(captureConfig.getWidth(),
                                captureConfig.getHeight(), captureConfig.getFrameRate());
                    }

                    if (encoderConfig != null) {
                        // Screen and external sources are started at the encoder's width, height
                        // and frame rate instead.
                        if (sourceType == QNSourceType.VIDEO_SCREEN || sourceType == QNSourceType.VIDEO_EXTERNAL) {
                            ((VideoSourceBase) source).startCapture2(encoderConfig.getWidth(),
                                    encoderConfig.getHeight(), encoderConfig.getFrameRate());
                        }

                        // Every video source gets the encoder size as its output format. For
                        // example, a camera captured at 1280x720 with a 640x360 encoder config is
                        // formatted to 640x360.
                        VideoSize size = new VideoSize(encoderConfig.getWidth(),
                                encoderConfig.getHeight(), encoderConfig.getFrameRate());
                        ((VideoSourceBase) source).setVideoFormat(size);
                    }
                }

                if (source instanceof AudioTrackSource) {
                    AudioTrackSource audioTrack = (AudioTrackSource) source;
                    audioTrack.setPlaybackEnabled(noiseSuppression);
                    audioTrack.setRecordingEnabled(echoCancellation);

                    // Without a quality setting, the source keeps whatever quality it already has.
                    if (audioQuality != null) {
                        audioTrack.applyQuality(audioQuality);
                    }
                }

                LocalTrack track = trackFactory.createTrack(source, surfaceBinder);
                // The room may return null, in which case no settings are applied and null is
                // returned.
                if (track != null) {
                    track.setTag(tag);
                    track.setMaster(master);
                    track.setMultiStream(multiStream);

                    // Encoder config takes precedence over audio quality, even for an audio track.
                    // Either bitrate is multiplied by 1000, so 800 becomes 800000. With neither
                    // set, no bitrate is applied.
                    if (encoderConfig != null) {
                        track.setBitrate(encoderConfig.getBitrate() * 1000);
                    } else if (audioQuality != null) {
                        track.setBitrate(audioQuality.getBitrate() * 1000);
                    }

                    // The view is bound through the engine after creation because the binding
                    // needs the track itself.
                    if (surfaceView != null) {
                        surfaceBinder.setRenderWindow2(track, surfaceView);
                    }
                }

                return track;
            }
        }
    }

    @Override
    public TrackBuilder setMuted(boolean muted) {
        this.master = muted;
        return this;
    }

    public QNCustomAudioTrack buildCustomAudioTrack() {
        // Same cast rule as buildCustomVideoTrack: a mismatched track class throws, and null
        // passes through.
        return (QNCustomAudioTrack) buildTrack();
    }

    @Override
    public TrackBuilder setCaptureConfig(QNVideoCaptureConfig config) {
        this.captureConfig = config;
        return this;
    }

    public QNCameraVideoTrack buildCameraVideoTrack() {
        return (QNCameraVideoTrack) buildTrack();
    }

    public QNScreenVideoTrack buildScreenVideoTrack() {
        return (QNScreenVideoTrack) buildTrack();
    }

    @Override
    public TrackBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public TrackBuilder setCameraFacing(QNCameraFacing cameraFacing) {
        this.cameraFacing = cameraFacing;
        return this;
    }

    @Override
    public TrackBuilder setEncoderConfig(QNVideoEncoderConfig config) {
        this.encoderConfig = config;
        return this;
    }

    @Override
    public TrackBuilder setAudioQuality(QNAudioQuality quality) {
        this.audioQuality = quality;
        return this;
    }

    public QNMicrophoneAudioTrack buildMicrophoneAudioTrack() {
        return (QNMicrophoneAudioTrack) buildTrack();
    }
}
