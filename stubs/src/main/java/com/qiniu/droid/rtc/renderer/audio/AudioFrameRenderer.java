// Replaces the RTC SDK's internal sink of one remote audio track (missing): level, volume callback and frame listener
package com.qiniu.droid.rtc.renderer.audio;

import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNAudioVolumeCallback;
import com.qiniu.droid.rtc.QNTrack;

import org.webrtc.AudioTrackSink;

import java.nio.ByteBuffer;

public class AudioFrameRenderer implements AudioTrackSink {
    private String userId;
    private QNTrack track;
    private QNAudioFrameListener frameListener;
    private QNAudioVolumeCallback volumeCallback;
    private volatile float level;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTrack(QNTrack track) {
        this.track = track;
    }

    public void setAudioFrameListener(QNAudioFrameListener listener) {
        this.frameListener = listener;
    }

    public void setVolumeCallback(QNAudioVolumeCallback callback) {
        this.volumeCallback = callback;
    }

    public float getLevel() {
        return level;
    }

    @Override
    public void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames) {
        int peak = 0;
        if (bitsPerSample == 16) {
            for (int i = 0; i + 1 < audioData.limit(); i += 2) {
                peak = Math.max(peak, Math.abs((short) ((audioData.get(i) & 0xff) | (audioData.get(i + 1) << 8))));
            }
        }
        level = peak / 32768f;
        if (volumeCallback != null) volumeCallback.onVolumeChanged(level);
        if (frameListener != null) {
            frameListener.onAudioFrameAvailable(audioData, audioData.limit(), bitsPerSample, sampleRate, numberOfChannels);
        }
    }
}
