package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.api.ConnectionState;
import com.qiniu.droid.rtc.api.RoomListener;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.qiniu.droid.rtc.stats.NetworkStatsSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * QNRTCClient is a class that implement the major function of this rtc sdk.
 * The class mainly contains these functions: join room, publish/unpublish, subscribe/unsubscribe, send message and the stats of the RTC.
 * You can normally publish or subscribe tracks by this class. Including Audio Track and Video Track.
 * You can set a listener {@link QNClientEventListener} to get the major status or event in room.
 * You can set another listener {@link QNRTCEventListener} to get audio route changes.
 */
public class QNRTCClient implements NetworkStatsSource {
    private static final String TAG = "QNRTCClient";

    private final QNClientEventListener mClientEventListener;
    private final RTCEngineImpl mEngine;

    private QNRTCEventListener mRTCEventListener;

    /**
     * Adapter from engine room events to the public listeners. Every forwarding method here does
     * nothing while its target listener is null, so events with no listener set are dropped, not
     * queued.
     */
    private RoomListener mEngineEventListener = new RoomListener() {
        @Override
        public void onSubscribed(String userId, List<QNTrack> trackList) {
            if (mClientEventListener != null) {
                List<QNRemoteAudioTrack> remoteAudioTracks = new ArrayList<>();
                List<QNRemoteVideoTrack> remoteVideoTracks = new ArrayList<>();
                // Anything that is not audio is cast to a remote video track. A track of any other
                // type would throw ClassCastException here. Order within each list follows
                // trackList.
                for (QNTrack track : trackList) {
                    if (track.isAudio()) {
                        remoteAudioTracks.add((QNRemoteAudioTrack) track);
                    } else {
                        remoteVideoTracks.add((QNRemoteVideoTrack) track);
                    }
                }
                // Both lists are always non-null and may be empty, for example when every
                // subscribed track is audio.
                mClientEventListener.onSubscribed(userId, remoteAudioTracks, remoteVideoTracks);
            }
        }

        @Override
        public void onSubscribedProfileChanged(String userId, List<QNTrack> trackList) {

        }

        @Override
        public void onKickedOut(String userId) {
            if (mClientEventListener != null) {
                // Kick-out reports errorCode 0, the same code a normal leave uses. Listeners must
                // tell the two apart by reason, not by code.
                QNConnectionDisconnectedInfo connectionDisconnectedInfo = new QNConnectionDisconnectedInfo();
                connectionDisconnectedInfo.reason = QNConnectionDisconnectedInfo.Reason.KICKED_OUT;
                connectionDisconnectedInfo.errorCode = 0;
                connectionDisconnectedInfo.errorMessage = "You have been kicked out by server!";
                mClientEventListener.onConnectionStateChanged(QNConnectionState.DISCONNECTED, connectionDisconnectedInfo);
            }
        }

        @Override
        public void onLocalPublished(List<QNTrack> trackList) {

        }

        @Override
        public void onMessageReceived(QNCustomMessage customMessage) {
            if (mClientEventListener != null) {
                mClientEventListener.onMessageReceived(customMessage);
            }
        }

        @Override
        public void onRemotePublished(String userId, List<QNTrack> trackList) {
            if (mClientEventListener != null) {
                // Each track is cast to QNRemoteTrack by getRemoteTrackList, so this path assumes
                // the engine only reports remote tracks here.
                mClientEventListener.onUserPublished(userId, getRemoteTrackList(trackList));
            }
        }

        @Override
        public void onRemoteUnpublished(String userId, List<QNTrack> trackList) {
            if (mClientEventListener != null) {
                mClientEventListener.onUserUnpublished(userId, getRemoteTrackList(trackList));
            }
        }

        @Override
        public void onRemoteUserJoined(String userId, String userData) {
            if (mClientEventListener != null) {
                mClientEventListener.onUserJoined(userId, userData);
            }
        }

        @Override
        public void onRemoteUserLeft(String userId) {
            if (mClientEventListener != null) {
                mClientEventListener.onUserLeft(userId);
            }
        }

        @Override
        public void onRemoteUserReconnected(String userId) {
            if (mClientEventListener != null) {
                mClientEventListener.onUserReconnected(userId);
            }
        }

        @Override
        public void onRemoteUserReconnecting(String userId) {
            if (mClientEventListener != null) {
                mClientEventListener.onUserReconnecting(userId);
            }
        }

        @Override
        public void onRemoteStatisticsUpdated(List<TrackStats> statsList) {

        }

        @Override
        public void onRemoteUserMuted(String userId, List<QNTrack> trackList) {

        }

        @Override
        public void onStatisticsUpdated(TrackStats stats) {

        }

        @Override
        public void onAudioRouteChanged(QNAudioDevice routing) {
            if (mRTCEventListener != null) {
                mRTCEventListener.onAudioRouteChanged(routing);
            }
        }

        @Override
        public void onCreateMergeJobSuccess(String jobId) {

        }

        @Override
        public void onCreateForwardJobSuccess(String streamId) {

        }

        @Override
        public void onError(int errorCode, String errorMessage) {

        }

        @Override
        public void onRoomStateChanged(ConnectionState roomState, int errorCode, String errorMessage) {
            if (mClientEventListener != null) {
                // Stays null for every state except disconnection. Only the IDLE branch and
                // kick-out build a disconnected info.
                QNConnectionDisconnectedInfo connectionDisconnectedInfo = null;
                // Default for any engine state not listed in the switch below.
                QNConnectionState qnConnectionState = QNConnectionState.DISCONNECTED;
                switch (roomState) {
                    // IDLE is handed off entirely. It may yield one DISCONNECTED callback with a
                    // reason, or none at all. The return keeps the generic callback below from
                    // firing a second time.
                    case IDLE:
                        checkToCallbackDisconnected(errorCode, errorMessage);
                        return;
                    case CONNECTING:
                        qnConnectionState = QNConnectionState.CONNECTING;
                        break;
                    case CONNECTED:
                        qnConnectionState = QNConnectionState.CONNECTED;
                        break;
                    case RECONNECTED:
                        qnConnectionState = QNConnectionState.RECONNECTED;
                        break;
                    case RECONNECTING:
                        qnConnectionState = QNConnectionState.RECONNECTING;
                        break;
                }
                mClientEventListener.onConnectionStateChanged(qnConnectionState, connectionDisconnectedInfo);
            }
        }

        public void onRoomLeft() {

        }
    };

    /**
     * The engine must be non-null, since it is used at once. A null client listener is allowed;
     * the null checks then drop the forwarded events.
     */
    public QNRTCClient(RTCEngineImpl engine, QNClientEventListener clientEventListener) {
        mEngine = engine;
        // The room listener is registered before mClientEventListener is assigned on the next
        // line.
        mEngine.setRoomCallback(mEngineEventListener);
        mClientEventListener = clientEventListener;
    }

    /**
     * Get the QNTrack list that is has been published.
     *
     * @return List that include the published tracks
     * @hide
     */
    /**
     * 获取已经发布的音视频轨道
     *
     * @return 存储本地轨道的列表
     */
    public List<QNTrack> getPublishedTracks() {
        return mEngine.getLocalTracks();
    }

    /**
     * Get the remote user with the given user id.
     *
     * @param userId The id of the remote user
     * @return The remote user
     * @hide
     */
    /**
     * 获取指定的远端用户
     *
     * @param userId 远端用户 ID
     * @return 远端用户
     */
    public QNRemoteUser getRemoteUser(String userId) {
        return mEngine.getRemoteUser(userId);
    }

    /**
     * Get the remote users in the room.
     *
     * @return List of the remote users
     * @hide
     */
    /**
     * 获取房间中的远端用户列表
     *
     * @return 存储远端用户的列表
     */
    public List<QNRemoteUser> getRemoteUsers() {
        return mEngine.getRemoteUsers();
    }

    /**
     * CONNECTING, CONNECTED, RECONNECTED and RECONNECTING map through. Every other engine state
     * reads as DISCONNECTED. This matches the callback path, where CONNECTING is reported as
     * CONNECTING.
     */
    public QNConnectionState getConnectionState() {
        ConnectionState roomState = mEngine.getRoomState();
        QNConnectionState qnConnectionState = QNConnectionState.DISCONNECTED;
        switch (roomState) {
            case CONNECTING:
                qnConnectionState = QNConnectionState.CONNECTING;
                break;
            case CONNECTED:
                qnConnectionState = QNConnectionState.CONNECTED;
                break;
            case RECONNECTED:
                qnConnectionState = QNConnectionState.RECONNECTED;
                break;
            case RECONNECTING:
                qnConnectionState = QNConnectionState.RECONNECTING;
                break;
        }
        return qnConnectionState;
    }

    /**
     * Stats are read from the engine's peer statistics on each call; nothing is cached in this
     * class.
     */
    @Override
    public Map<String, QNLocalAudioTrackStats> getLocalAudioTrackStats() {
        return mEngine.getPeerStatistics().getLocalAudioTrackStats();
    }

    @Override
    public Map<String, List<QNLocalVideoTrackStats>> getLocalVideoTrackStats() {
        return mEngine.getPeerStatistics().getLocalVideoTrackStats();
    }

    /**
     * Subscribe the remote tracks in the room. You can subscribe one or much remote tracks.
     *
     * @param qnRemoteTracks List include the tracks will be subscribed
     * @hide
     */
    /**
     * 开启对应音视频轨道的订阅
     *
     * @param qnRemoteTracks 可变数量的远端音视频轨道
     */
    public void subscribe(QNRemoteTrack... qnRemoteTracks) {
        mEngine.subscribeTracks(qnRemoteTracks);
    }

    /**
     * Subscribe the remote tracks in the room. You can subscribe one or much remote tracks.
     *
     * @param qnTracks List of the track info that will be subscribed.
     * @hide
     */
    /**
     * 开启对应音视频轨道的订阅
     *
     * @param qnTracks 远端音视频轨道列表
     */
    public void subscribe(List<QNRemoteTrack> qnTracks) {
        mEngine.subscribeRemoteTracks(qnTracks);
    }

    @Override
    public Map<String, QNRemoteAudioTrackStats> getRemoteAudioTrackStats() {
        return mEngine.getPeerStatistics().getRemoteAudioTrackStats();
    }

    @Override
    public Map<String, QNRemoteVideoTrackStats> getRemoteVideoTrackStats() {
        return mEngine.getPeerStatistics().getRemoteVideoTrackStats();
    }

    @Override
    public Map<String, QNNetworkQuality> getUserNetworkQuality() {
        return mEngine.getPeerStatistics().getUserNetworkQuality();
    }

    @Override
    public void setNetworkQualityListener(QNNetworkQualityListener networkQualityListener) {
        mEngine.getPeerStatistics().setNetworkQualityListener(networkQualityListener);
    }

    /**
     * Set the listener that receives the mixed audio frames of the remote tracks in room.
     *
     * @param qnAudioFrameListener The callback for audio frames
     * @hide
     */
    /**
     * 该方法用于将所有远端音轨混音后的音频帧输出
     *
     * @param qnAudioFrameListener 用于输出音频帧的回调
     */
    public void setRemoteTracksMixedAudioListener(QNAudioFrameListener qnAudioFrameListener) {
        mEngine.setAudioFrameListener(qnAudioFrameListener);
    }

    /**
     * Publish the local tracks in the room.
     *
     * @param qnLocalTracks Local tracks that will be published. Including audio track and video track.
     * @hide
     */
    /**
     * 将本地音视频轨道发布到已加入的房间中
     *
     * @param qnLocalTracks 可变等量的本地音视频轨道
     */
    public void publish(QNLocalTrack... qnLocalTracks) {
        // Arrays.asList is a fixed-size view over the array. Wrapping it in an ArrayList hands the
        // list overload a resizable list.
        publish(new ArrayList<>(Arrays.asList(qnLocalTracks)));
    }

    /**
     * Publish the local tracks in the room.
     *
     * @param qnLocalTracks One or many local tracks that will be published. Including audio track and video track.
     * @hide
     */
    /**
     * 将本地音视频轨道发布到已加入的房间中
     *
     * @param qnLocalTracks 发布的本地音视频轨道列表
     */
    public void publish(List<QNLocalTrack> qnLocalTracks) {
        mEngine.publish2(qnLocalTracks);
    }

    /**
     * Publish the local tracks in the room.
     *
     * @param qnPublishResultCallback Invoke this when the result of the publishing operation is retrieved.
     * @param qnLocalTracks           One or many local tracks that will be published. Including audio track and video track.
     * @hide
     */
    /**
     * 将本地音视频轨道发布到已加入的房间中
     *
     * @param qnPublishResultCallback 发布结果的回调
     * @param qnLocalTracks           发布的本地音视频轨道列表
     */
    public void publish(QNPublishResultCallback qnPublishResultCallback, QNLocalTrack... qnLocalTracks) {
        // Same conversion as the plain varargs publish, so both publish paths receive an
        // ArrayList.
        publish(qnPublishResultCallback, new ArrayList<>(Arrays.asList(qnLocalTracks)));
    }

    /**
     * Publish the local tracks in the room.
     *
     * @param qnPublishResultCallback Invoke this when the result of the publishing operation is retrieved.
     * @param qnLocalTracks           List of the local audio/video tracks that will be published.
     * @hide
     */
    /**
     * 将本地音视频轨道发布到已加入的房间中
     *
     * @param qnPublishResultCallback 发布结果的回调
     * @param qnLocalTracks           发布的本地音视频轨道列表
     */
    public void publish(QNPublishResultCallback qnPublishResultCallback, List<QNLocalTrack> qnLocalTracks) {
        mEngine.publish3(qnPublishResultCallback, qnLocalTracks);
    }

    /**
     * Unsubscribe the subscribed remote tracks in the room. You can unsubscribe one or much remote tracks.
     *
     * @param qnRemoteTracks List of the remote tracks will be unsubscribed.
     * @hide
     */
    /**
     * 取消对应音视频轨道的订阅
     *
     * @param qnRemoteTracks 远端音视频轨道列表
     */
    public void unsubscribe(List<QNRemoteTrack> qnRemoteTracks) {
        mEngine.unsubscribeRemoteTracks(qnRemoteTracks);
    }

    /**
     * Unsubscribe the subscribed remote tracks in the room. You can unsubscribe one or much remote tracks.
     *
     * @param qnRemoteTracks Remote tracks will be unsubscribed.
     * @hide
     */
    /**
     * 取消对应音视频轨道的订阅
     *
     * @param qnRemoteTracks 可变数量的远端音视频轨道
     */
    public void unsubscribe(QNRemoteTrack... qnRemoteTracks) {
        // Unlike publish, the varargs form goes straight to a separate engine method with no list
        // conversion.
        mEngine.unsubscribeTracks(qnRemoteTracks);
    }

    /**
     * Unpublish the local tracks in the room.
     *
     * @param qnLocalTracks List of the local track will be unpublished.
     * @hide
     */

    /**
     * 从已加入的房间中取消发布的本地音视频轨道
     *
     * @param qnLocalTracks 本地音视频轨道列表
     */
    public void unpublish(List<QNLocalTrack> qnLocalTracks) {
        mEngine.unpublishTracks2(qnLocalTracks);
    }

    /**
     * Unpublish the local tracks in the room.
     *
     * @param qnLocalTracks Local tracks will be unpublished.
     * @hide
     */
    /**
     * 从已加入的房间中取消发布的本地音视频轨道
     *
     * @param qnLocalTracks 可变数量的本地音视频轨道
     */
    public void unpublish(QNLocalTrack... qnLocalTracks) {
        mEngine.unpublishTracks(qnLocalTracks);
    }

    /**
     * Set the callback which implemented {@link QNRTCEventListener}.
     *
     * @param rtcEventListener If you want to monitor common events in SDK, you can implement {@link QNRTCEventListener} and use this to set it.
     * @hide
     */
    /**
     * 设置音频路由的监听
     *
     * @param rtcEventListener 音频路由的监听
     */
    public void setRTCEventListener(QNRTCEventListener rtcEventListener) {
        mRTCEventListener = rtcEventListener;
    }

    /**
     * This method is a flag used to indicate whether need to auto subscribe or not.
     * If true, current user will subscribe tracks once other users published a tracks in the room.
     * If false, it means you have to subscribe the tracks manually.
     *
     * @param active If true, users would subscribe all other's tracks. If false, none.
     * @hide
     */
    /**
     * 是否自动订阅其他用户的音视频轨道
     * 如果设定为 true，只要其他用户一发布轨道，你就会自动对其进行订阅，如果你需要手动订阅，需要设定为 false
     *
     * @param active true 表示开启自动订阅，false 表示关闭
     */
    public void setAutoSubscribe(boolean active) {
        // Auto-subscribe is carried by the engine's active flag.
        mEngine.setActive(active);
    }

    /**
     * Join the room to start the rtc session
     *
     * @param roomToken Room token used to mark user's privilege.
     * @hide
     */
    /**
     * 加入房间接口
     *
     * @param roomToken 房间 token
     */
    public void join(String roomToken) {
        // Joins with null userData.
        join(roomToken, null);
    }

    /**
     * Join the room to start the rtc session, and pass the param "userData".
     *
     * @param roomToken Room token used to mark user's privilege.
     * @param userData  Custom string param. You can pass user infomation to others.
     * @hide
     */
    /**
     * 加入房间接口
     *
     * @param roomToken 房间 token
     * @param userData  可以携带自定义信息并传递给其他人
     */
    public void join(String roomToken, String userData) {
        mEngine.joinRoom2(roomToken, userData);
    }

    /**
     * You can leave the room which has been joined previously.
     *
     * @hide
     */
    /**
     * 离开房间的接口调用
     */
    public void leave() {
        mEngine.disconnect();
    }

    /**
     * Send some user's custom message by this method.
     *
     * @param type    The type of the message
     * @param content The content of the message
     * @hide
     */
    /**
     * 消息发送
     *
     * @param type    消息类型
     * @param content 消息内容
     */
    public void sendMessage(String type, String content) {
        // A null user list is passed through, which the Javadoc defines as all users in the room.
        sendMessage(null, type, content);
    }

    /**
     * Send some user's custom message by this method.
     *
     * @param userList The remote users who will receive the messages, null for all users in the room.
     * @param type     The type of the message
     * @param content  The content of the message
     * @hide
     */
    /**
     * 给指定（或全部）用户发送消息
     *
     * @param userList 消息接收者列表，为空时默认是全部用户
     * @param type     消息类型
     * @param content  消息内容
     */
    public void sendMessage(List<String> userList, String type, String content) {
        mEngine.sendMessage(userList, type, content);
    }

    /**
     * Start direct live streaming
     *
     * @param qnLiveStreamingConfig Direct live streaming configuration
     * @hide
     */
    /**
     * 开启推流
     *
     * @param qnLiveStreamingConfig 直推配置
     */
    public void startLiveStreaming(QNDirectLiveStreamingConfig qnLiveStreamingConfig) {
        mEngine.startDirectLiveStreaming(qnLiveStreamingConfig);
    }

    /**
     * Stop direct live streaming
     *
     * @param qnLiveStreamingConfig Direct live streaming configuration
     * @hide
     */
    /**
     * 关闭推流
     *
     * @param qnLiveStreamingConfig 直推配置
     */
    public void stopLiveStreaming(QNDirectLiveStreamingConfig qnLiveStreamingConfig) {
        mEngine.stopDirectLiveStreaming(qnLiveStreamingConfig);
    }

    /**
     * Start transcoding livestreaming
     *
     * @param qnTranscodingLiveStreamingConfig Transcoding live streaming configuration
     * @hide
     */
    /**
     * 合流转推
     *
     * @param qnTranscodingLiveStreamingConfig 合流转推配置
     */
    public void startLiveStreaming(QNTranscodingLiveStreamingConfig qnTranscodingLiveStreamingConfig) {
        mEngine.startTranscodingLiveStreaming(qnTranscodingLiveStreamingConfig);
    }

    /**
     * Stop transcoding livestreaming
     *
     * @param qnTranscodingLiveStreamingConfig Transcoding live streaming configuration
     * @hide
     */
    /**
     * 取消合流转推
     *
     * @param qnTranscodingLiveStreamingConfig 合流转推配置
     */
    public void stopLiveStreaming(QNTranscodingLiveStreamingConfig qnTranscodingLiveStreamingConfig) {
        mEngine.stopTranscodingLiveStreaming(qnTranscodingLiveStreamingConfig);
    }

    /**
     * Set the transcoding tracks
     *
     * @param streamID                The ID of the streaming cluster
     * @param transcodingLiveStreamingTracks Transcoding live streaming tracks
     * @hide
     */
    /**
     * 设置合流转推布局
     *
     * @param streamID                 转推流ID
     * @param transcodingLiveStreamingTracks 合流布局
     */
    public void setTranscodingLiveStreamingTracks(String streamID, List<QNTranscodingLiveStreamingTrack> transcodingLiveStreamingTracks) {
        mEngine.setTranscodingTracks(streamID, transcodingLiveStreamingTracks);
    }

    /**
     * Remove the transcoding tracks
     *
     * @param streamID                The ID of the streaming cluster
     * @param transcodingLiveStreamingTracks Transcoding live streaming tracks
     * @hide
     */
    /**
     * 删除合流转推布局
     *
     * @param streamID                 转推流ID
     * @param transcodingLiveStreamingTracks 合流布局
     */
    public void removeTranscodingLiveStreamingTracks(String streamID, List<QNTranscodingLiveStreamingTrack> transcodingLiveStreamingTracks) {
        mEngine.removeTranscodingTracks(streamID, transcodingLiveStreamingTracks);
    }

    /**
     * Set the listener implemented {@link QNLiveStreamingListener}
     *
     * @param qnTranscodingLiveStreamingListener It would be called when live streaming state has been updated
     * @hide
     */
    /**
     * 设置合流转推监听
     *
     * @param qnTranscodingLiveStreamingListener 合流转推监听
     */
    public void setLiveStreamingListener(QNLiveStreamingListener qnTranscodingLiveStreamingListener) {
        mEngine.setLiveStreamingListener(qnTranscodingLiveStreamingListener);
    }

    /**
     * Casts every element to QNRemoteTrack; a non-remote track throws ClassCastException. Returns
     * a new list, so an empty input gives an empty list.
     */
    private List<QNRemoteTrack> getRemoteTrackList(List<QNTrack> tracks) {
        List<QNRemoteTrack> remoteTrackList = new ArrayList<>();
        for (QNTrack qnTrack : tracks) {
            remoteTrackList.add((QNRemoteTrack) qnTrack);
        }
        return remoteTrackList;
    }

    /**
     * Maps an IDLE transition to at most one DISCONNECTED callback. Codes that fall through every
     * branch produce no callback at all.
     */
    private void checkToCallbackDisconnected(int errorCode, String errorMessage) {
        if (mClientEventListener == null) {
            return;
        }
        QNConnectionDisconnectedInfo connectionDisconnectedInfo = new QNConnectionDisconnectedInfo();
        boolean isNeedCallbackDisconnected = true;
        // Code 0 is treated as a voluntary leave. The engine's message is replaced by a fixed
        // text.
        if (errorCode == 0) {
            connectionDisconnectedInfo.reason = QNConnectionDisconnectedInfo.Reason.LEAVE;
            connectionDisconnectedInfo.errorCode = 0;
            connectionDisconnectedInfo.errorMessage = "You have been left room successfully!";
        } else if (errorCode == 10005) {
            connectionDisconnectedInfo.reason = QNConnectionDisconnectedInfo.Reason.ROOM_CLOSED;
            connectionDisconnectedInfo.errorCode = errorCode;
            connectionDisconnectedInfo.errorMessage = errorMessage;
        } else if (errorCode == 10011) {
            connectionDisconnectedInfo.reason = QNConnectionDisconnectedInfo.Reason.ROOM_FULL;
            connectionDisconnectedInfo.errorCode = errorCode;
            connectionDisconnectedInfo.errorMessage = errorMessage;
        } else if (isDisconnectedError(errorCode)) {
            connectionDisconnectedInfo.reason = QNConnectionDisconnectedInfo.Reason.ERROR;
            connectionDisconnectedInfo.errorCode = errorCode;
            connectionDisconnectedInfo.errorMessage = errorMessage;
        } else {
            // Any other code, such as 12345, leaves the listener without a DISCONNECTED event for
            // this IDLE.
            isNeedCallbackDisconnected = false;
        }

        if (isNeedCallbackDisconnected) {
            mClientEventListener.onConnectionStateChanged(QNConnectionState.DISCONNECTED, connectionDisconnectedInfo);
        }
    }

    /**
     * These are the codes that count as an error disconnect. Adding a code here makes an IDLE with
     * that code report reason ERROR; removing one silences it.
     */
    private boolean isDisconnectedError(int errorCode) {
        switch (errorCode) {
            case 21001:
            case 10001:
            case 10002:
            case 10022:
            case 10054:
            case 21003:
                return true;
            default:
                return false;
        }
    }
}
