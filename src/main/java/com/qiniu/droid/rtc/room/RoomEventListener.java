/*
 * Defines the callbacks through which room code reports its state, peer and track events to its
 * owner, on top of the inherited error callbacks. Peer-level callbacks pass a RemotePeer, while
 * user-level ones pass only an id. Track batches arrive as lists of QNTrack, profile changes as
 * TrackStats, and onTrackReady delivers the WebRTC media track for a given track id.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.api.TrackStats;

import java.util.List;

import org.webrtc.MediaStreamTrack;

public interface RoomEventListener extends ErrorListener {
    void onReady();

    void onStateChanged(int i);

    void onPeerJoined(RemotePeer remotePeer);

    void onTrackAdded(TrackStats trackStats);

    void onUserLeft(String str);

    void onAccessResult(String str, RtcError result);

    void onTracksPublished(String userId, List<QNTrack> tracks);

    void onTrackReady(String trackId, MediaStreamTrack track);

    void onTracksAdded(List<QNTrack> tracks);

    void onRecovered();

    void onPeerUpdated(RemotePeer remotePeer);

    void onPeerMuted(String str);

    void onTracksMuted(String userId, List<QNTrack> tracks);

    void onTracksRemoved(List<QNTrack> tracks);

    void onPeerMutedState(RemotePeer remotePeer);

    void onUserMuted(String str);

    void onTracksUnmuted(String userId, List<QNTrack> tracks);

    void onTracksUpdated(List<QNTrack> tracks);

    void onPeerRecovered(RemotePeer remotePeer);

    void onUserRecovered(String userId);

    void onTracksUnpublished(String userId, List<QNTrack> tracks);

    void onTracksRejected(List<QNTrack> tracks);

    void onTrackClosed(String str);

    void onTracksClosed(String userId, List<QNTrack> tracks);

    void onTrackProfilesChanged(List<TrackStats> trackStats);

    void onTrackEnded(String str);

    void onMessagesReceived(List<QNCustomMessage> messages);
}
