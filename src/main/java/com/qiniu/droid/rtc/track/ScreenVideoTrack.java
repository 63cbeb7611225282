/*
 * Local video track for screen capture. It adds nothing to LocalVideoTrack, so rendering, mute and
 * SEI behave exactly as for any local video track.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNScreenVideoTrack;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import org.webrtc.MediaStreamTrack;

public class ScreenVideoTrack extends LocalVideoTrack implements QNScreenVideoTrack {

    public ScreenVideoTrack(String trackId,
                            MediaStreamTrack track,
                            SourceBase source,
                            RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }
}
