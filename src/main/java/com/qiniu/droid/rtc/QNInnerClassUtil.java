/*
 * Public static factories that build a QNAudioMixer or a QNRTCClient by passing their arguments
 * straight to the matching constructor.
 */
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.engine.RTCEngineImpl;

public class QNInnerClassUtil {
    public static QNAudioMixer innerCreateAudioMixer(String tag, QNAudioMixerListener listener) {
        return new QNAudioMixer(tag, listener);
    }

    public static QNRTCClient innerCreateRTCClient(RTCEngineImpl engine, QNClientEventListener listener) {
        return new QNRTCClient(engine, listener);
    }
}
