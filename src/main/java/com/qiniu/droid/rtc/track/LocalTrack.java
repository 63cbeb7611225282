/*
 * Base for every local track. It links a MediaProducer to the engine that mute and destroy
 * requests are sent to.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.room.MediaProducer;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import java.util.ArrayList;
import java.util.Arrays;

import org.webrtc.MediaStreamTrack;

public class LocalTrack extends MediaProducer implements QNLocalTrack {
    public RTCEngineImpl manager;

    public LocalTrack(String trackId,
                      MediaStreamTrack track,
                      SourceBase source,
                      RTCEngineImpl manager) {
        super(trackId, track, source);
        this.manager = manager;
    }

    @Override
    public void setMuted(boolean muted) {
        // The local mute flag is updated first, so it changes even when no engine is attached.
        super.setMuted(muted);
        if (manager == null) {
            return;
        }
        // The engine takes a list of tracks, so this track is wrapped in a one-element list.
        manager.muteTracks(new ArrayList<QNTrack>(Arrays.asList(this)));
    }

    @Override
    public void destroy() {
        // Destruction is done by the engine, so an engine must be set when this is called.
        manager.destroyTrack2(this);
    }
}
