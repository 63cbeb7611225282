/*
 * Lets the application push its own video frames into a local track; the engine does the work.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNCustomVideoTrack;
import com.qiniu.droid.rtc.QNVideoFrame;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import org.webrtc.MediaStreamTrack;

public class CustomVideoTrack extends LocalVideoTrack implements QNCustomVideoTrack {

    public CustomVideoTrack(String trackId, MediaStreamTrack track, SourceBase source, RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public void pushVideoFrame(QNVideoFrame videoFrame) {
        // The track ID goes with each frame so the engine can route it to this track, unlike the
        // camera calls, which take no track argument.
        manager.pushVideoFrame(getTrackID(), videoFrame);
    }
}
