/*
 * Room-level callback contract that adds user, remote track, publish and subscribe events to the
 * error callback inherited from ErrorListener. Failure callbacks receive the list of MediaProducer
 * objects the operation concerned, while publish, unpublish and mute outcomes report lists of
 * TrackStats, and onTrackAdded reports a single track's stats.
 */
package com.qiniu.droid.rtc.listener;

import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.room.MediaProducer;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;

import java.util.List;

import org.webrtc.MediaStreamTrack;

public interface RtcCallbackListener extends ErrorListener {
    void onUserJoined(String userId);

    void onRemoteTrackAdded(String userId, MediaStreamTrack mediaStreamTrack);

    void onPublishFailed(List<MediaProducer> mediaProducers);

    void onUnpublishFailed(List<MediaProducer> mediaProducers);

    void onSubscribeFailed(List<MediaProducer> mediaProducers);

    void onUnsubscribeFailed(List<MediaProducer> mediaProducers);

    void onRemoteTracksAdded(List<RemoteTrackConsumer> remoteTrackConsumers);

    void onRemoteTracksRemoved(List<RemoteTrackConsumer> remoteTrackConsumers);

    void onTracksPublished(List<TrackStats> trackStatsList);

    void onTracksUnpublished(List<TrackStats> trackStatsList);

    void onTracksMuted(List<TrackStats> trackStatsList);

    void onTrackAdded(TrackStats trackStats);
}
