/*
 * Remote video track whose simulcast profiles come from its TrackState list. setProfile enables
 * one state, disables the rest and asks the engine to apply the choice. Rendering and frame
 * listening follow the same pattern as local video tracks. Profile changes reach the info listener
 * through notifyProfileChanged.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNRenderView;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTextureView;
import com.qiniu.droid.rtc.QNTrackInfoChangedListener;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.api.TrackState;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;

import java.util.ArrayList;
import java.util.List;

public class RemoteVideoTrack extends RemoteTrack implements QNRemoteVideoTrack {

    public RemoteVideoTrack(RTCEngineImpl manager) {
        super(manager);
    }

    /**
     * Returns one profile per TrackState, in list order, as a new list; null or empty stats give
     * an empty list.
     */
    public List<QNTrackProfile> getProfiles() {
        List<QNTrackProfile> profiles = new ArrayList<>();
        if (getStats() == null || getStats().isEmpty()) {
            return profiles;
        }
        for (TrackState state : getStats()) {
            profiles.add(state.getProfile());
        }
        return profiles;
    }

    @Override
    public boolean isMultiProfileEnabled() {
        // True as soon as any state exists, so a single profile also counts as multi-profile.
        return getProfiles().size() > 0 ? true : false;
    }

    /**
     * For example, with states HIGH, MEDIUM and LOW, passing MEDIUM enables only MEDIUM. If
     * nothing matches, every state is disabled and the engine is still told. Null stats return
     * before the engine is called.
     */
    @Override
    public void setProfile(QNTrackProfile profile) {
        if (getStats() == null) {
            return;
        }
        for (TrackState state : getStats()) {
            if (state.getProfile().equals(profile)) {
                state.setEnabled(true);
            } else {
                state.setEnabled(false);
            }
        }
        manager.updateRemoteTrackProfile2(this);
    }

    @Override
    public void setVideoFrameListener(QNVideoFrameListener videoFrameListener) {
        getVideoSinkProxy().setFrameListener(videoFrameListener);
    }

    @Override
    public void play(QNRenderView renderView) {
        if (renderView == null) {
            setVideoSink(null);
            return;
        }
        if (renderView instanceof QNSurfaceView) {
            manager.setRenderWindow2(this, (QNSurfaceView) renderView);
        } else if (renderView instanceof QNTextureView) {
            manager.setRenderTextureWindow2(this, (QNTextureView) renderView);
        }
    }

    /**
     * Uses the same local-copy pattern as notifyMuteStateChanged, so a listener cleared at the
     * same moment is not called through null.
     */
    public void notifyProfileChanged(QNTrackProfile profile) {
        QNTrackInfoChangedListener listener = this.infoListener;
        if (listener != null) {
            listener.onVideoProfileChanged(profile);
        }
    }
}
