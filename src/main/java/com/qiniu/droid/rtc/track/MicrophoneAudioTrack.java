/*
 * Microphone-backed local audio track. It adds only creation of audio mixers through an internal
 * helper.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNAudioMixer;
import com.qiniu.droid.rtc.QNAudioMixerListener;
import com.qiniu.droid.rtc.QNInnerClassUtil;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import org.webrtc.MediaStreamTrack;

public class MicrophoneAudioTrack extends LocalAudioTrack implements QNMicrophoneAudioTrack {

    public MicrophoneAudioTrack(String trackId,
                                MediaStreamTrack track,
                                SourceBase source,
                                RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public QNAudioMixer createAudioMixer(String s, QNAudioMixerListener qnAudioMixerListener) {
        // A null name returns null without creating a mixer; a null listener is passed through.
        if (s == null) {
            return null;
        }
        // The helper receives neither this track nor the engine, only the name and the listener.
        return QNInnerClassUtil.innerCreateAudioMixer(s, qnAudioMixerListener);
    }
}
