/*
 * Creates and owns the media sources used by the engine, keyed by source type. getSource returns a
 * cached source for every type except external video, building it on the first request through
 * createSource. Each external video request yields a new source, which is kept in a separate list.
 * createSource picks the concrete source class from the type and hands it the shared context and
 * factory, plus the EGL context for video or the audio renderer for audio. destroy releases every
 * cached and external source and empties both collections, so later getSource calls build new
 * sources.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;

import com.qiniu.droid.rtc.QNCameraFacing;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer;
import com.qiniu.droid.rtc.imagereplace.AudioTrackSource;
import com.qiniu.droid.rtc.imagereplace.CameraVideoTrackSource;
import com.qiniu.droid.rtc.imagereplace.ExternalVideoSource;
import com.qiniu.droid.rtc.imagereplace.ScreenVideoSource;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.imagereplace.VideoSourceBase;
import com.qiniu.droid.rtc.support.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

public class MediaSourceManager {
    private Context context;
    private PeerConnectionFactory factory;
    private EglBase.Context eglContext;
    private AudioRenderer audioRenderer;
    private QNRTCSetting setting;
    /**
     * Holds at most one source per type; the arguments of the first request decide how that source
     * is built.
     */
    private HashMap<QNSourceType, SourceBase> sourceMap = new HashMap<>();
    /**
     * External video sources are never shared; they are tracked here only so destroy can release
     * them.
     */
    private List<SourceBase> externalSources = new ArrayList<>();
    private final ErrorListener listener;

    public MediaSourceManager(Context context, EglBase.Context eglContext, PeerConnectionFactory factory, AudioRenderer audioRenderer, QNRTCSetting setting, ErrorListener listener) {
        this.context = context;
        this.eglContext = eglContext;
        this.factory = factory;
        this.audioRenderer = audioRenderer;
        this.setting = setting;
        this.listener = listener;
    }

    private EglBase.Context getEglContext() {
        return eglContext;
    }

    public SourceBase getSource(QNSourceType sourceType, QNCameraFacing facing) {
        if (sourceType == QNSourceType.VIDEO_EXTERNAL) {
            // Facing is ignored for external sources, and each call makes a fresh source even for
            // the same caller.
            SourceBase source = createSource(sourceType, null);
            externalSources.add(source);
            return source;
        } else if (sourceMap.containsKey(sourceType)) {
            return sourceMap.get(sourceType);
        } else {
            // If createSource returns null for an unhandled type, that null is stored and returned
            // on later calls for the same type.
            SourceBase source = createSource(sourceType, facing);
            sourceMap.put(sourceType, source);
            return source;
        }
    }

    private SourceBase createSource(QNSourceType sourceType, QNCameraFacing facing) {
        SourceBase source = null;
        switch (sourceType) {
            case VIDEO_CAMERA:
                CameraVideoTrackSource cameraSource = new CameraVideoTrackSource(context, factory, listener, getEglContext(), facing);
                source = cameraSource;
                break;
            case VIDEO_SCREEN:
                ScreenVideoSource screenSource = new ScreenVideoSource(context, factory, getEglContext());
                source = screenSource;
                break;
            case VIDEO_EXTERNAL:
                ExternalVideoSource externalSource = new ExternalVideoSource(context, factory, getEglContext());
                source = externalSource;
                break;
            case AUDIO_MICROPHONE:
            case AUDIO_EXTERNAL:
                // Microphone and external audio share one class; the type is passed on to its
                // constructor.
                AudioTrackSource audioSource = new AudioTrackSource(context, factory, audioRenderer, sourceType);
                source = audioSource;
                break;
            // Unhandled types only log an error and leave source null.
            default:
                Logger2.error("RTCMediaSourceManager", "unknown source type!");
                break;
        }

        // Only sources that extend VideoSourceBase receive the setting's hardware-codec flag;
        // other sources skip this step.
        if (source instanceof VideoSourceBase) {
            ((VideoSourceBase) source).setCustomSource(setting.isHWCodecEnabled());
        }

        return source;
    }


    public void destroy() {
        Logger2.info("RTCMediaSourceManager", "destroy()");
        for (SourceBase source : sourceMap.values()) {
            // Every cached source is released with the ENGINE owner value before the map is
            // cleared.
            source.release3(SourceBase.Owner.ENGINE);
        }

        // Clearing after release makes a later getSource build fresh sources instead of returning
        // released ones.
        sourceMap.clear();

        for (SourceBase source : externalSources) {
            source.release3(SourceBase.Owner.ENGINE);
        }

        externalSources.clear();
    }
}
