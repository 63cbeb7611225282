/*
 * Callbacks a room delivers to the application. They cover connection state changes, local and
 * remote publish, subscribe and mute events, and remote users joining, leaving and reconnecting.
 * They also cover custom messages, forward and merge job creation, audio route changes, errors and
 * statistics updates.
 */
package com.qiniu.droid.rtc.api;

import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.util.List;

public interface RoomListener {
    void onAudioRouteChanged(QNAudioDevice curDevice);

    void onCreateForwardJobSuccess(String forwardJobId);

    void onCreateMergeJobSuccess(String mergeJobId);

    void onError(int code, String message);

    void onKickedOut(String reason);

    void onLocalPublished(List<QNTrack> tracks);

    void onMessageReceived(QNCustomMessage message);

    void onRemotePublished(String remoteUserId, List<QNTrack> allTracks);

    /**
     * Remote statistics arrive as a list of TrackStats, while onStatisticsUpdated carries a single
     * TrackStats.
     */
    void onRemoteStatisticsUpdated(List<TrackStats> stats);

    void onRemoteUnpublished(String remoteUserId, List<QNTrack> allTracks);

    void onRemoteUserJoined(String remoteUserId, String userData);

    void onRemoteUserLeft(String userId);

    void onRemoteUserMuted(String remoteUserId, List<QNTrack> allTracks);

    void onRemoteUserReconnected(String remoteUserId);

    void onRemoteUserReconnecting(String remoteUserId);

    /**
     * Delivers an error code and reason text alongside the new value from the ConnectionState
     * enum.
     */
    void onRoomStateChanged(ConnectionState state, int errorCode, String reason);

    void onStatisticsUpdated(TrackStats stats);

    void onSubscribed(String remoteUserId, List<QNTrack> allTracks);

    void onSubscribedProfileChanged(String remoteUserId, List<QNTrack> allTracks);
}
