/*
 * Lists the QoS event types, each with the numeric code that QosReporter compares against
 * QosEvent.eventId and a display label. The codes run from 1 to 31, then 36 to 41, then 46, so
 * they do not match ordinal positions.
 */
package com.qiniu.droid.rtc.qos;

public enum RtcEvent {
    EVENT_INIT(1, "Init"),
    /**
     * UNINIT and LEAVE_ROOM make both QosReporter.onEvent forms flush at once.
     */
    EVENT_UNINIT(2, "UnInit"),
    EVENT_JOIN_ROOM(3, "JoinRoom"),
    /**
     * MCS_AUTH, SDK_ERROR and the publish, subscribe and peer-connection events make up the set
     * QosReporter.isUploadEvent checks for the early flush.
     */
    EVENT_MCS_AUTH(4, "MCSAuth"),
    EVENT_SIGNAL_AUTH(5, "SignalAuth"),
    EVENT_LEAVE_ROOM(6, "LeaveRoom"),
    EVENT_PUBLISH_PC(7, "PublisherPC"),
    EVENT_PUBLISH_TRACKS(8, "PublishTracks"),
    EVENT_UNPUBLISH_TRACKS(9, "UnPublishTracks"),
    EVENT_SUBSCRIBE_PC(10, "SubscriberPC"),
    EVENT_SUBSCRIBE_TRACKS(11, "SubscribeTracks"),
    EVENT_FIRST_FRAME_DECODED(12, "FirstFrameDecoded"),
    EVENT_UNSUBSCRIBE_TRACKS(13, "UnSubscribeTracks"),
    EVENT_MUTE_TRACKS(14, "MuteTracks"),
    EVENT_ICE_CONNECTION_STATE(15, "ICEConnectionState"),
    EVENT_STATISTICS(16, "CallbackStatistics"),
    EVENT_KICKOUT_USER(17, "KickoutUser"),
    EVENT_ROOM_STATE_CHANGED(18, "RoomStateChanged"),
    EVENT_AUDIO_DEVICE_IN_OUT(19, "AudioDeviceInOut"),
    EVENT_VIDEO_DEVICE_IN_OUT(20, "VideoDeviceInOut"),
    EVENT_SDK_ERROR(21, "SDKError"),
    EVENT_APPLICATION_STATE(22, "ApplicationState"),
    EVENT_AUDIO_MANAGER_LOSE_FOCUS(23, "AudioSessionInterruption"),
    EVENT_CREATE_MERGE_JOB(24, "CreateMergeJob"),
    EVENT_UPDATE_MERGE_TRACKS(25, "UpdateMergeTracks"),
    EVENT_STOP_MERGE(26, "StopMerge"),
    EVENT_AUTHORIZATION_STATUS(27, "AuthorizationStatus"),
    EVENT_DEVICE_CHANGED(28, "DeviceChanged"),
    EVENT_DEFAULT_SETTING(29, "DefaultSetting"),
    EVENT_MEDIA_STATISTICS(30, "MediaStatistics"),
    EVENT_ABNORMAL_DISCONNECT(31, "AbnormalDisconnect"),
    EVENT_CREATE_FORWARD_JOB(36, "CreateForwardJob"),
    EVENT_STOP_FORWARD_JOB(37, "StopForwardJob"),
    EVENT_SUB_PROFILE(38, "SubscribeProfileResponse"),
    EVENT_PROFILE_CHANGE_NOTIFY(39, "SubscribeProfileChangedNotify"),
    EVENT_WEBSOCKET_CONNECT(40, "WebsocketConnect"),
    EVENT_WEBSOCKET_HANDSHAKE(41, "WebsocketHandshake"),
    EVENT_NETWORK_CHANGE(46, "NetworkChange");

    /**
     * Every code is unique across the constants, because QosReporter identifies events by code
     * rather than by the enum value.
     */
    private final int code;
    private final String label;

    RtcEvent(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
