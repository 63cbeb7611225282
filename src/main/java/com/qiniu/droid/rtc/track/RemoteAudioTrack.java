/*
 * Remote audio track whose level comes from the consumer and whose gain is set through the engine
 * by track ID.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNRemoteAudioTrack;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;

public class RemoteAudioTrack extends RemoteTrack implements QNRemoteAudioTrack {

    public RemoteAudioTrack(RTCEngineImpl manager) {
        super(manager);
    }

    @Override
    public float getVolumeLevel() {
        // The level is read from the inherited consumer state, not from the engine.
        return getAudioLevel();
    }

    @Override
    public void setVolume(double gain) {
        // Gain is applied by the engine, keyed on this track's ID.
        manager.setRemoteVolume(getTrackID(), gain);
    }

    @Override
    public void setAudioFrameListener(QNAudioFrameListener audioFrameListener) {
        getAudioRenderer().setAudioFrameListener(audioFrameListener);
    }
}
