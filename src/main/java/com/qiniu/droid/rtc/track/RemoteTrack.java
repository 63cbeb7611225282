/*
 * Base for remote tracks. It holds the engine, a subscribed flag set from outside, and one info
 * listener that mute changes are sent to.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNTrackInfoChangedListener;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;

public class RemoteTrack extends RemoteTrackConsumer implements QNRemoteTrack {
    public RTCEngineImpl manager;
    public QNTrackInfoChangedListener infoListener;
    /**
     * Starts false and only changes through setSubscribed.
     */
    private boolean subscribed;

    public RemoteTrack(RTCEngineImpl manager) {
        this.manager = manager;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public boolean isSubscribed() {
        return this.subscribed;
    }

    @Override
    public void setTrackInfoChangedListener(QNTrackInfoChangedListener listener) {
        this.infoListener = listener;
    }

    public void notifyMuteStateChanged(boolean mute) {
        // The listener is copied to a local first, so a concurrent set to null between the check
        // and the call cannot cause a NullPointerException.
        QNTrackInfoChangedListener listener = this.infoListener;
        if (listener != null) {
            listener.onMuteStateChanged(mute);
        }
    }
}
