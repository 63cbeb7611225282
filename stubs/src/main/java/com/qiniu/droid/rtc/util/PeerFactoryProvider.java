// Replaces the RTC SDK's internal builder of the peer connection factory (missing)
package com.qiniu.droid.rtc.util;

import android.content.Context;

import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer;

import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.PeerConnectionFactory;

/** Keeps the one factory the engine builds, so release() can dispose it. */
public final class PeerFactoryProvider {
    private static PeerConnectionFactory factory;

    private PeerFactoryProvider() {
    }

    public static synchronized PeerConnectionFactory create(Context context, Loggable logger, AudioRenderer deviceModule,
                                                            EglBase.Context eglContext, QNRTCSetting setting) {
        if (factory == null) factory = new PeerConnectionFactory();
        return factory;
    }

    public static synchronized void release() {
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
    }
}
