/*
 * Static facade over one RTCEngineImpl shared by the whole process. init3 sets up file logging and
 * the config helper, builds the engine once and stores the event listener. The create and audio
 * methods forward to that engine, and return null or do nothing before init3 has run or after
 * destroy. createRTCClient attaches the stored event listener to each client it makes, so the
 * listener must be set before clients are created. The DNS resolver is built once when the class
 * loads and outlives destroy.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;

import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNClientEventListener;
import com.qiniu.droid.rtc.QNCustomAudioTrack;
import com.qiniu.droid.rtc.QNCustomAudioTrackConfig;
import com.qiniu.droid.rtc.QNCustomVideoTrack;
import com.qiniu.droid.rtc.QNCustomVideoTrackConfig;
import com.qiniu.droid.rtc.QNFileLogHelper;
import com.qiniu.droid.rtc.QNInnerClassUtil;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNRTCClient;
import com.qiniu.droid.rtc.QNRTCEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNScreenVideoTrack;
import com.qiniu.droid.rtc.QNScreenVideoTrackConfig;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer2;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.support.RtcConfigHelper;

import com.qiniu.android.dns.DnsManager;

public class RtcEngine {
    /**
     * Built when the class loads, independently of init3 and destroy.
     */
    private static final DnsManager baseConfig = DeviceInfoUtil.createDnsResolver();
    private static RTCEngineImpl engine;
    private static QNRTCEventListener eventListener;


    /**
     * Repeated calls re-run the logging and config init and replace the event listener, but keep
     * the first engine with the context and setting it was built with; only destroy lets a later
     * call build a new one.
     */
    public static void init3(Context context, QNRTCSetting setting, QNRTCEventListener eventListener) {
        Logger2.debug("QNRTCCore", "QNRTCCore init, version: WebRTC-c7207f;QNDroidRTC-4.0.0");
        QNFileLogHelper.getInstance().init(context);
        RtcConfigHelper.getInstance().init2(context);

        if (engine == null) {
            engine = new RTCEngineImpl(context, setting, null);
        }
        RtcEngine.eventListener = eventListener;
    }

    /**
     * A second call returns early; clearing the field after destroy2 lets init3 build a fresh
     * engine, while the stored event listener is kept.
     */
    public static void destroy() {
        if (engine == null) {
            return;
        }
        engine.destroy2();
        engine = null;
    }

    public static DnsManager getBaseConfig() {
        return baseConfig;
    }

    public static void setLogFileEnabled2(boolean enable) {
        QNFileLogHelper.getInstance().setLogFileEnabled(enable, null);
    }

    /**
     * Forwards the flag to the engine's setAudioCaptureEnabled; it requires init3 to have run,
     * since it does not check the engine for null.
     */
    public static void setEngineLogging(boolean enable) {
        engine.setAudioCaptureEnabled(enable);
    }

    public static RTCEngineImpl getEngine() {
        return engine;
    }

    public static QNRTCClient createRTCClient(QNClientEventListener clientEventListener) {
        if (engine == null) {
            return null;
        }
        // The listener given to init3 is attached here, so a client made before a later init3
        // keeps the older listener.
        QNRTCClient client = QNInnerClassUtil.innerCreateRTCClient(engine, clientEventListener);
        client.setRTCEventListener(eventListener);
        return client;
    }

    public static QNMicrophoneAudioTrack createMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig microphoneAudioTrackConfig) {
        if (engine == null) {
            return null;
        }
        return engine.createMicrophoneAudioTrack(microphoneAudioTrackConfig);
    }

    public static QNCustomAudioTrack createCustomAudioTrack(QNCustomAudioTrackConfig customAudioTrackConfig) {
        if (engine == null) {
            return null;
        }
        return engine.createCustomAudioTrack(customAudioTrackConfig);
    }

    public static QNCameraVideoTrack createCameraVideoTrack(QNCameraVideoTrackConfig cameraVideoTrackConfig) {
        if (engine == null) {
            return null;
        }
        return engine.createCameraVideoTrack(cameraVideoTrackConfig);
    }

    public static QNScreenVideoTrack createScreenVideoTrack(QNScreenVideoTrackConfig screenVideoTrackConfig) {
        if (engine == null) {
            return null;
        }
        return engine.createScreenVideoTrack(screenVideoTrackConfig);
    }

    public static QNCustomVideoTrack createCustomVideoTrack(QNCustomVideoTrackConfig customVideoTrackConfig) {
        if (engine == null) {
            return null;
        }
        return engine.createCustomVideoTrack(customVideoTrackConfig);
    }

    /**
     * Forwards the flag to the engine's setSpeakerphoneOn; ignored when there is no engine.
     */
    public static void setAudioEnabled(boolean enabled) {
        if (engine == null) {
            return;
        }
        engine.setSpeakerphoneOn(enabled);
    }

    public static void setLogFileEnabledWithPath(boolean enable, String dirName) {
        QNFileLogHelper.getInstance().setLogFileEnabled(enable, dirName);
    }

    /**
     * Zero or negative counts are logged and ignored, leaving the previous maximum in place.
     */
    public static void setLogFileMaxCount2(int count) {
        if (count <= 0) {
            Logger2.error("QNRTCCore", "Log file count can not less than or equal to 0");
            return;
        }

        QNFileLogHelper.getInstance().setLogFileMaxCount(count);
    }

    /**
     * Returns the engine's audio router, which the engine creates on first request; null when
     * there is no engine.
     */
    public static AudioRenderer2 getAudioRenderer() {
        if (engine == null) return null;
        return engine.getOrCreateAudioRouter();
    }

}
