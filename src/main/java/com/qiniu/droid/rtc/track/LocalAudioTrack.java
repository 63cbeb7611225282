/*
 * Base for local audio tracks; it adds level, gain and a frame listener, with level and gain taken
 * from engine-wide calls.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNLocalAudioTrack;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.AudioTrackSource;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import org.webrtc.MediaStreamTrack;

public class LocalAudioTrack extends LocalTrack implements QNLocalAudioTrack {

    public LocalAudioTrack(String trackId,
                           MediaStreamTrack track,
                           SourceBase source,
                           RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public float getVolumeLevel() {
        // The level is read from the engine's single audio level and not from this track's own
        // source.
        return manager.getAudioLevel();
    }

    /**
     * The source must be an AudioTrackSource, or the cast throws ClassCastException.
     */
    @Override
    public void setAudioFrameListener(QNAudioFrameListener listener) {
        ((AudioTrackSource) getSource()).setAudioFrameListener(listener);
    }

    @Override
    public void setVolume(double gain) {
        manager.setAudioGain(gain);
    }
}
