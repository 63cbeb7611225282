/*
 * A static facade whose methods each forward one call to RtcEngine and return its result
 * unchanged. It covers engine setup and teardown, client creation and the five local track types.
 */
package com.qiniu.droid.rtc;

import android.content.Context;

import com.qiniu.droid.rtc.engine.RtcEngine;

/**
 * RTC 入口：初始化引擎、创建客户端和本地轨道（转给 RtcEngine）
 */
public class QNRTC {

    public static void init(Context context, QNRTCSetting setting, QNRTCEventListener listener) {
        // Initialisation goes through RtcEngine.init3 with the setting and listener as given.
        RtcEngine.init3(context, setting, listener);
    }

    public static void deinit() {
        // deinit maps to RtcEngine.destroy.
        RtcEngine.destroy();
    }

    public static QNRTCClient createClient(QNClientEventListener listener) {
        return RtcEngine.createRTCClient(listener);
    }

    public static QNMicrophoneAudioTrack createMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        return RtcEngine.createMicrophoneAudioTrack(config);
    }

    public static QNCameraVideoTrack createCameraVideoTrack(QNCameraVideoTrackConfig config) {
        return RtcEngine.createCameraVideoTrack(config);
    }

    public static QNScreenVideoTrack createScreenVideoTrack(QNScreenVideoTrackConfig config) {
        return RtcEngine.createScreenVideoTrack(config);
    }

    public static QNCustomAudioTrack createCustomAudioTrack(QNCustomAudioTrackConfig config) {
        return RtcEngine.createCustomAudioTrack(config);
    }

    public static QNCustomVideoTrack createCustomVideoTrack(QNCustomVideoTrackConfig config) {
        return RtcEngine.createCustomVideoTrack(config);
    }

    public static void setSpeakerphoneMuted(boolean muted) {
        // The flag is inverted: muted true calls setAudioEnabled(false), and muted false enables
        // audio.
        RtcEngine.setAudioEnabled(!muted);
    }
}
