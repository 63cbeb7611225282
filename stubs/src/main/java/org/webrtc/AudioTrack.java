// Stand-in for the WebRTC native media engine (org.webrtc): audio track; no audio flows, volume and sinks are kept
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class AudioTrack extends MediaStreamTrack {
    private final List<AudioTrackSink> sinks = new ArrayList<>();
    private double volume = 1;

    public AudioTrack(String id) { super(id, AUDIO_TRACK_KIND); }

    public void setVolume(double volume) { this.volume = volume; }

    public double getVolume() { return volume; }

    public void addSink(AudioTrackSink sink) { if (sink != null) sinks.add(sink); }

    public void removeSink(AudioTrackSink sink) { sinks.remove(sink); }
}
