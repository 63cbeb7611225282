// Replaces the RTC SDK's internal audio device module (missing; no sound device here: it keeps the route, gain, pushed frames and listeners)
package com.qiniu.droid.rtc.renderer.audio;

import android.content.Context;

import com.qiniu.droid.rtc.QNAudioFormat;
import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRenderer {
    private final Context context;
    private final QNRTCSetting setting;
    private QNAudioFormat format = new QNAudioFormat(1, 48000, 16);
    private final CopyOnWriteArrayList<QNAudioFrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private AudioRouterListener listener;
    private QNAudioDevice device = QNAudioDevice.EARPIECE;
    private boolean started;
    private boolean captureEnabled = true;
    private boolean playbackEnabled = true;
    private double gain = 1;
    private float audioLevel;

    private AudioRenderer(Context context, QNRTCSetting setting) {
        this.context = context;
        this.setting = setting;
    }

    public static AudioRenderer create(Context context, QNRTCSetting setting) {
        return new AudioRenderer(context, setting);
    }

    /** the module the peer connection factory plays and records through */
    public AudioRenderer getDeviceModule() {
        return this;
    }

    public void setListener(AudioRouterListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
        if (listener != null) listener.onAudioRouteChanged(device);
    }

    public void stop() {
        started = false;
    }

    public void setSpeakerphoneOn(boolean on) {
        QNAudioDevice next = on ? QNAudioDevice.SPEAKER_PHONE : QNAudioDevice.EARPIECE;
        if (next != device) {
            device = next;
            if (listener != null && started) listener.onAudioRouteChanged(device);
        }
    }

    public void setCaptureEnabled(boolean enabled) {
        this.captureEnabled = enabled;
    }

    public void setRecordingEnabled(boolean enabled) {
        this.captureEnabled = enabled;
    }

    public void setPlaybackEnabled(boolean enabled) {
        this.playbackEnabled = enabled;
    }

    public void setAudioFormat(int sampleRate, int channels) {
        this.format = new QNAudioFormat(channels, sampleRate, 16);
    }

    public void setGain(double gain) {
        this.gain = gain;
    }

    public QNAudioFormat getFormat() {
        return format;
    }

    /** a pushed 16-bit PCM frame goes to the frame listeners; its peak sets the level */
    public void pushFrame(byte[] frame) {
        if (!captureEnabled || frame == null) return;
        int peak = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            int sample = (short) ((frame[i] & 0xff) | (frame[i + 1] << 8));
            peak = Math.max(peak, Math.abs(sample));
        }
        audioLevel = (float) Math.min(1.0, peak * gain / 32768.0);
        for (QNAudioFrameListener l : frameListeners) {
            l.onAudioFrameAvailable(ByteBuffer.wrap(frame), frame.length, format.getBitsPerSample(), format.getSampleRate(), format.getChannels());
        }
    }

    public void addFrameListener(QNAudioFrameListener listener) {
        if (listener != null) frameListeners.addIfAbsent(listener);
    }

    public void removeFrameListener(QNAudioFrameListener listener) {
        frameListeners.remove(listener);
    }

    public float getAudioLevel() {
        return audioLevel;
    }
}
