/*
 * Wraps a WebRTC audio source and an optional AudioRenderer so the engine can build audio tracks
 * and control playback, recording, audio format and one frame listener. When the renderer is null,
 * the playback, recording and quality calls do nothing. createTrack creates the AudioSource on
 * first use and reuses it. release3 unregisters the listener and disposes that source, so a later
 * createTrack builds a fresh one.
 */
package com.qiniu.droid.rtc.imagereplace;

import android.content.Context;

import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNAudioQuality;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer;

import org.webrtc.AudioSource;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;

public class AudioTrackSource extends SourceBase {
    private AudioSource audioSource;
    private QNAudioFrameListener audioListener;
    public AudioRenderer renderer;
    public QNSourceType sourceType;

    public AudioTrackSource(Context context, PeerConnectionFactory peerConnectionFactory, AudioRenderer renderer, QNSourceType sourceType) {
        super("RTCAudioTrackSource", context, peerConnectionFactory);
        this.renderer = renderer;
        this.sourceType = sourceType;
    }

    public void setPlaybackEnabled(boolean enable) {
        if (renderer != null) {
            renderer.setPlaybackEnabled(enable);
        }
    }

    public void setRecordingEnabled(boolean enable) {
        if (renderer != null) {
            renderer.setRecordingEnabled(enable);
        }
    }

    public void applyQuality(QNAudioQuality quality){
       if (renderer != null) {
            // The quality object only supplies the sample rate and channel count that are pushed
            // into the renderer's format.
            renderer.setAudioFormat(quality.getSampleRate(), quality.getChannelCount());
       }
    }

    /**
     * Keeps at most one listener registered through this source: null unregisters the current one,
     * and a new listener first replaces the previous registration. Unlike the other setters this
     * one needs a non-null renderer.
     */
    public void setAudioFrameListener(QNAudioFrameListener listener) {
        if (listener == null) {
            renderer.removeFrameListener(audioListener);
            audioListener = null;
        } else {
            if (audioListener != null) {
                renderer.removeFrameListener(audioListener);
            }
            audioListener = listener;
            renderer.addFrameListener(listener);
        }
    }

    @Override
    public QNSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public MediaStreamTrack createTrack(String trackID) {
        Logger2.info(name, "createMediaStreamTrack()");
        // Created once and shared by every track this source makes, so repeated createTrack calls
        // add tracks to the same source.
        if (audioSource == null) {
            MediaConstraints audioConstraints = new MediaConstraints();
            audioSource = factory.createAudioSource(audioConstraints);
        }
        // The factory may still return null; the caller then gets a null track rather than an
        // exception.
        if (audioSource == null) {
            Logger2.warn(name, "fail to create audio track. audio source null!!");
            return null;
        }
        return factory.createAudioTrack(trackID, audioSource);
    }

    @Override
    public void release3(Owner owner) {
        // The owner argument is not consulted here: a release from any owner drops the listener
        // and disposes the source.
        if (this.renderer != null && audioListener != null) {
            this.renderer.removeFrameListener(audioListener);
            audioListener = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
    }
}
