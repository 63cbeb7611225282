// Stand-in for the WebRTC native media engine (org.webrtc): video track forwarding frames to its sinks
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    public VideoTrack(String id) { super(id, VIDEO_TRACK_KIND); }

    /**
     * A null sink is ignored here, while the real track throws IllegalArgumentException.
     */
    public void addSink(VideoSink sink) { if (sink != null) sinks.addIfAbsent(sink); }

    public void removeSink(VideoSink sink) { sinks.remove(sink); }

    void deliver(VideoFrame frame) {
        if (!enabled()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
    }
}
