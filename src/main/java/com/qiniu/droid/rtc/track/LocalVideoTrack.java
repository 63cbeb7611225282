/*
 * Base for local video tracks. It adds rendering, a frame listener and SEI sending. play chooses
 * the engine render call by view type, and both SEI methods send only this track.
 */
package com.qiniu.droid.rtc.track;

import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNLocalVideoTrack;
import com.qiniu.droid.rtc.QNRenderView;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTextureView;
import com.qiniu.droid.rtc.QNVideoFrameListener;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.imagereplace.SourceBase;

import java.util.ArrayList;
import java.util.Arrays;

import org.webrtc.MediaStreamTrack;

public class LocalVideoTrack extends LocalTrack implements QNLocalVideoTrack {

    public LocalVideoTrack(String trackId,
                           MediaStreamTrack track,
                           SourceBase source,
                           RTCEngineImpl manager) {
        super(trackId, track, source, manager);
    }

    @Override
    public void play(QNRenderView renderView) {
        // Passing null detaches the current sink and stops local rendering.
        if (renderView == null) {
            setVideoSink(null);
            return;
        }
        // Only surface and texture views are handled; any other QNRenderView type is ignored and
        // nothing changes.
        if (renderView instanceof QNSurfaceView) {
            manager.setRenderWindow2(this, (QNSurfaceView) renderView);
        } else if (renderView instanceof QNTextureView) {
            manager.setRenderTextureWindow2(this, (QNTextureView) renderView);
        }
    }

    /**
     * Frames here are observed through the sink proxy, that is, after rendering setup, not at the
     * source.
     */
    @Override
    public void setVideoFrameListener(QNVideoFrameListener videoFrameListener) {
        getVideoSinkProxy().setFrameListener(videoFrameListener);
    }

    /**
     * Wraps this track alone in a list so the SEI is attached only to its stream; delay is passed
     * to the engine unchanged.
     */
    @Override
    public void sendSEI(String SEI, int delay) {
        manager.sendSEIMessage2(new ArrayList<QNTrack>(Arrays.asList(this)), SEI, delay);
    }

    /**
     * Same as above, with extra payload bytes sent along with the SEI string.
     */
    @Override
    public void sendSEI(String SEI, byte[] payloadContent, int delay) {
        manager.sendSEIMessage3(new ArrayList<QNTrack>(Arrays.asList(this)), SEI, payloadContent, delay);
    }
}
