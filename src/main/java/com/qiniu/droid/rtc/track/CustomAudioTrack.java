/*
 * Feeds application-supplied PCM audio into the engine by copying each frame's bytes and passing
 * them on together with the frame's channel count, sample rate and bit depth.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNAudioFormat;
import com.qiniu.droid.rtc.QNAudioFrame;
import com.qiniu.droid.rtc.QNCustomAudioTrack;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import java.nio.Buffer;

import org.webrtc.MediaStreamTrack;

public class CustomAudioTrack extends LocalAudioTrack implements QNCustomAudioTrack {

    public CustomAudioTrack(String trackId, MediaStreamTrack track, SourceBase source, RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public void pushAudioFrame(QNAudioFrame audioFrame) {
        // Resets position to 0 and limit to the frame size before copying, so exactly getSize
        // bytes are read from the start, whatever earlier reads did. For example, a size of 1920
        // copies bytes 0 to 1919 and leaves the buffer's position at 1920.
        byte[] data = new byte[audioFrame.getSize()];
        ((Buffer) audioFrame.getData()).position(0);
        ((Buffer) audioFrame.getData()).limit(audioFrame.getSize());
        audioFrame.getData().get(data);
        manager.pushAudioFrame(data, new QNAudioFormat(audioFrame.getNumberOfChannels(), audioFrame.getSampleRate(), audioFrame.getBitsPerSample()));
    }
}
