/*
 * Turns SDK happenings into QoS events: init and uninit, signalling and auth timings, track
 * publish, subscribe and mute results, connection and network changes, media statistics and
 * errors. Each report method builds a QosEvent, fills its params and passes it to the single
 * QosReporter. The instance is one lazily created shared object. init must run first: it
 * initializes the reporter with a context and creates the session id that the init and uninit
 * events carry. Timed operations report signal_take_time as endTime minus beginTime; for example,
 * 1000 and 1250 give 250. Methods given an RtcError also pass a success flag, which is true when
 * the error is null or reports success.
 */
package com.qiniu.droid.rtc.qos;

import com.qiniu.droid.rtc.engine.RtcError;
import android.content.Context;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNNetworkGrade;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.NetworkMonitorAutoDetect;

import signal.websocket.client.core.SignalClient;

public class LogReportHelper {
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static LogReportHelper instance;

    /**
     * Each event from every report method goes through this reporter, which is created together
     * with the helper.
     */
    private final QosReporter reporter;
    private String sessionId;

    /**
     * Starts at -1, so the first room state reported is sent unless it is also -1.
     */
    private int roomState;

    private LogReportHelper() {
        reporter = new QosReporter("QosManagerV2", "https://metrics.example", "/v1/rtcevent", "qn_qos_2.log",
                10, 30, 5);
        roomState = -1;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static LogReportHelper getInstance() {
        if (instance == null) {
            instance = new LogReportHelper();
        }
        return instance;
    }

    private String getSessionId() {
        return sessionId;
    }

    private void reportInit() {
        QosEvent item = new QosEvent(RtcEvent.EVENT_INIT);
        item.params.put("id", getSessionId());
        reporter.onEvent(item);
    }

    /**
     * A null track list becomes an empty tracks array rather than a missing key.
     */
    public void reportUnsubscribeTracks(long beginTime, long endTime,
            List<? extends Producer> tracks, RtcError errorCode,
            String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_UNSUBSCRIBE_TRACKS, errorCode, errorMessage);
        item.params.put("tracks", toJsonArray(tracks));
        item.params.put("signal_take_time", endTime - beginTime);

        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    public void reportPublishTracks(long beginTime, long endTime,
            List<? extends Producer> tracks, RtcError errorCode, String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_PUBLISH_TRACKS, errorCode, errorMessage);
        item.params.put("signal_take_time", endTime - beginTime);
        item.params.put("tracks", toJsonArray(tracks));

        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    public void reportFirstFrameDecoded(String trackId) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_FIRST_FRAME_DECODED);
        item.params.put("track_id", trackId);
        reporter.onEvent(item);
    }

    /**
     * A websocket error is sent as an abnormal disconnect, with websocket_error as its reason.
     */
    public void reportWebsocketError(String description) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "websocket_error");
        event.params.put("event_description", description);
        reporter.onEvent(event);
    }

    /**
     * The reporter is initialized before the session id is made and the init event is sent. Each
     * call creates a new random id, which reportUninit later reuses.
     */
    public void init(Context context) {
        reporter.init(context, "2.0");
        sessionId = String.valueOf(DeviceInfoUtil.randomPositiveLong());
        reportInit();
    }

    public void reportRemoteMediaStall() {
        QosEvent event = new QosEvent(RtcEvent.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "on-subpc-restart-notify");
        event.params.put("event_description", "remote media stream sends no data for a long time");
        reporter.onEvent(event);
    }

    /**
     * Each entry of the response's tracks array is copied, with trackid renamed to track_id. A
     * missing array gives an empty list, while null data leaves the tracks key out.
     */
    public void reportSubscribeTracks(long beginTime, long endTime, RtcError errorCode,
            JSONObject data, String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_SUBSCRIBE_TRACKS, errorCode, errorMessage);
        item.params.put("signal_take_time", endTime - beginTime);

        if (data != null) {
            JSONArray array = new JSONArray();
            JSONArray tracksArray = data.optJSONArray("tracks");
            for (int i = 0; tracksArray != null && i < tracksArray.length(); i++) {
                JSONObject trackObj = new JSONObject();
                JSONObject remoteTrackObj = tracksArray.optJSONObject(i);
                JsonUtil.put(trackObj, "track_id", remoteTrackObj.optString("trackid"));
                JsonUtil.put(trackObj, "status", remoteTrackObj.optBoolean("status"));
                JsonUtil.put(trackObj, "profile", remoteTrackObj.optString("profile"));
                array.put(trackObj);
            }
            item.params.put("tracks", array);
        }

        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    public void reportStopForwardJob(String url) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_STOP_FORWARD_JOB);
        event.params.put("id", url);
        reporter.onEvent(event);
    }

    /**
     * Forwards the user, room and app identifiers to the reporter unchanged.
     */
    public void setUserInfo(String userId, String roomName, String appId) {
        reporter.recordEvent(userId, roomName, appId);
    }

    public void startSession(String roomName) {
        // A null or empty room name is replaced by the current time in milliseconds, written as a
        // decimal string.
        if (TextUtils.isEmpty(roomName)) {
            roomName = Long.toString(System.currentTimeMillis());
        }
        reporter.recordMessage(roomName);
    }

    public void reportLocalMediaStall() {
        QosEvent event = new QosEvent(RtcEvent.EVENT_ABNORMAL_DISCONNECT);
        event.params.put("event_reason", "on-pubpc-restart-notify");
        event.params.put("event_description", "local media stream sends no data for a long time");
        reporter.onEvent(event);
    }

    public void reportJoinRoom(String accessToken, String extra) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_JOIN_ROOM);
        event.params.put("room_token", accessToken);
        event.params.put("user_data", extra);
        reporter.onEvent(event);
    }

    /**
     * The upstream IP is read from the ip field of the nested iceCandidate object. Unlike
     * reportPublishTracks, a null track list leaves the tracks key out.
     */
    public void reportPublishPc(long beginTime, long endTime,
            List<? extends Producer> tracks, RtcError errorCode, JSONObject iceCandidate,
            String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_PUBLISH_PC, errorCode, errorMessage);
        item.params.put("signal_take_time", endTime - beginTime);
        if (iceCandidate != null) {
            String ip = iceCandidate.optJSONObject("iceCandidate").optString("ip");
            item.params.put("up_stream_ip", ip);
        }
        if (tracks != null) {
            item.params.put("tracks", toJsonArray(tracks));
        }
        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    public void reportStopMerge(String mergeStreamId) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_STOP_MERGE);
        event.params.put("id", mergeStreamId);
        reporter.onEvent(event);
    }

    /**
     * Same as reportPublishPc, except that the IP is stored as down_stream_ip and no track list is
     * sent.
     */
    public void reportSubscribePc(long beginTime, long endTime, RtcError errorCode,
            JSONObject iceCandidate, String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_SUBSCRIBE_PC, errorCode, errorMessage);
        item.params.put("signal_take_time", endTime - beginTime);
        if (iceCandidate != null) {
            String ip = iceCandidate.optJSONObject("iceCandidate").optString("ip");
            item.params.put("down_stream_ip", ip);
        }
        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    /**
     * The error code is recorded as result_code, but no success flag is passed, so the
     * single-argument onEvent is used.
     */
    public void reportCreateForwardJob(long beginTime, long endTime, String url,
            RtcError errorCode) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_CREATE_FORWARD_JOB, errorCode);
        event.params.put("id", url);
        event.params.put("signal_take_time", endTime - beginTime);
        reporter.onEvent(event);
    }

    public void reportLeaveRoom(int errorCode) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_LEAVE_ROOM);
        event.params.put("leave_reason_code", errorCode);
        reporter.onEvent(event);
    }

    /**
     * Reports the session id created by init, so both events can be matched.
     */
    public void reportUninit() {
        QosEvent item = new QosEvent(RtcEvent.EVENT_UNINIT);
        item.params.put("id", getSessionId());
        reporter.onEvent(item);
    }

    public void reportUnpublishTracks(long beginTime, long endTime,
            List<? extends Producer> tracks, RtcError errorCode, String errorMessage) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_UNPUBLISH_TRACKS, errorCode, errorMessage);
        item.params.put("tracks", toJsonArray(tracks));
        item.params.put("signal_take_time", endTime - beginTime);
        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    /**
     * With null data, only the event name and id are sent.
     */
    public void reportProfileChange(JSONObject data) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_PROFILE_CHANGE_NOTIFY);
        if (data != null) {
            event.params.put("track_id", data.optString("trackid"));
            event.params.put("profile", data.optString("profile"));
        }
        reporter.onEvent(event);
    }

    /**
     * Shared by both auth reports. auth_dns_time and auth_server_ip are always 0 and empty.
     * auth_error_code is present only for a non-null result. The accessToken argument is stored
     * under room_token, and only when it is non-null; the roomToken argument is stored under
     * access_token.
     */
    private void fillAuthInfo(QosEvent item, long beginTime, long endTime,
            RtcError errorCode, String accessToken, String roomToken) {
        item.params.put("auth_start_time", beginTime);
        item.params.put("auth_dns_time", 0);
        item.params.put("auth_server_ip", "");
        if (errorCode != null) {
            item.params.put("auth_error_code", errorCode.getCode());
        }
        // A successful or missing result reports an empty message rather than whatever the result holds.
        String errorMessage = errorCode == null || errorCode.isSuccess() ? "" : errorCode.getMessage();
        item.params.put("auth_error_message", errorMessage);
        item.params.put("auth_take_time", endTime - beginTime);
        if (accessToken != null) {
            item.params.put("room_token", accessToken);
        }
        item.params.put("access_token", roomToken);
    }

    public void reportMcsAuth(long beginTime, RtcError errorCode, String accessToken,
            String roomToken) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_MCS_AUTH);
        // The end time is taken now, so auth_take_time runs from beginTime to this call.
        fillAuthInfo(item, beginTime, System.currentTimeMillis(), errorCode, accessToken, roomToken);
        reporter.onEvent(item, errorCode == null || errorCode.isSuccess());
    }

    public void reportSignalAuth(long beginTime, RtcError errorCode, String roomToken) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_SIGNAL_AUTH);
        // Passing null as the access token leaves room_token out of signal auth events.
        fillAuthInfo(item, beginTime, System.currentTimeMillis(), errorCode, null, roomToken);
        reporter.onEvent(item);
    }

    public void reportMuteTracks(long beginTime, long endTime,
            List<? extends Producer> tracks, RtcError errorCode) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_MUTE_TRACKS, errorCode);
        item.params.put("tracks", toJsonArray(tracks));
        item.params.put("signal_take_time", endTime - beginTime);
        reporter.onEvent(item);
    }

    /**
     * A null stats object sends nothing. Each event holds a one-element track_stats array. For
     * video tracks, bps and packet_lost_rate come from the video bitrate and loss fields;
     * otherwise they come from the audio fields.
     */
    public void reportMediaStatistics(TrackStats trackStat) {
        if (trackStat == null) {
            return;
        }
        QosEvent event = new QosEvent(RtcEvent.EVENT_MEDIA_STATISTICS);
        event.params.put("cpu_loading", com.qiniu.droid.rtc.util.CpuUtil.getCpuLoading());
        JSONArray tracks = new JSONArray();
        boolean isVideo = trackStat.kind == QNTrackKind.VIDEO;

        JSONObject track = new JSONObject();
        JsonUtil.put(track, "track_id", trackStat.track);
        JsonUtil.put(track, "kind", trackStat.kind);
        JsonUtil.put(track, "framerate", trackStat.frameRate);
        JsonUtil.put(track, "bps", isVideo ? trackStat.bitrate : trackStat.audioBitrate);
        JsonUtil.put(track, "packet_lost_rate", isVideo ? trackStat.videoLostRate : trackStat.audioLostRate);
        JsonUtil.put(track, "rtt", trackStat.rtt);
        JsonUtil.put(track, "rtc_message_took", trackStat.timestamp);

        JSONObject stats = new JSONObject();
        // Extras missing from the map are filled with defaults, 0 or an empty string, for the keys
        // that give one.
        Map<String, Object> data = trackStat.getExtras();
        if (isVideo) {
            JsonUtil.put(stats, "nack_count", data.get("nack_count"));
            JsonUtil.put(stats, "fir_count", data.get("fir_count"));
            JsonUtil.put(stats, "pli_count", data.get("pli_count"));
            JsonUtil.put(stats, "width", trackStat.width);
            JsonUtil.put(stats, "height", trackStat.height);

            JsonUtil.put(stats, "frame_encoded", data.get("frame_encoded") == null ? 0 : data.get("frame_encoded"));
            JsonUtil.put(stats, "frame_decoded", data.get("frame_decoded") == null ? 0 : data.get("frame_decoded"));
            JsonUtil.put(stats, "encoder_name", data.get("encoder_name") == null ? "" : data.get("encoder_name"));
            JsonUtil.put(stats, "encode_avg_ms", data.get("encode_avg_time") == null ? 0 : data.get("encode_avg_time"));
        } else {
            JsonUtil.put(stats, "track_audio_volume",
                    data.get("track_audio_volume") == null ? 0.0 : (double) data.get("track_audio_volume"));
        }
        JsonUtil.put(stats, "jitter_buffer_delay",
                data.get("jitter_buffer_delay") == null ? 0 : data.get("jitter_buffer_delay"));
        JsonUtil.put(stats, "bytes_sent", data.get("bytes_sent") == null ? 0 : data.get("bytes_sent"));
        JsonUtil.put(stats, "bytes_received", data.get("bytes_received") == null ? 0 : data.get("bytes_received"));
        JsonUtil.put(track, "extra_stats", stats);

        tracks.put(track);
        event.params.put("track_stats", tracks);
        reporter.onEvent(event);
    }

    public void reportRoomStateChanged(int roomState, int stateChangeCode, String stateChangeReason) {
        // Repeated states are dropped. For example, states 1, 1 and 2 in turn produce two events,
        // for 1 and then 2.
        if (roomState == this.roomState) {
            return;
        }

        QosEvent item = new QosEvent(RtcEvent.EVENT_ROOM_STATE_CHANGED);
        item.params.put("room_state", roomState);
        item.params.put("state_change_code", stateChangeCode);
        item.params.put("state_change_reason", stateChangeReason == null ? "" : stateChangeReason);
        reporter.onEvent(item);
        // Updated only after sending, so the stored value is the last state that was reported.
        this.roomState = roomState;
    }

    public void reportSdkError(int errorCode, String errorMsg) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_SDK_ERROR);
        item.params.put("error_code", errorCode);
        item.params.put("error_msg", errorMsg);
        // An SDK error is always reported with the success flag set to false.
        reporter.onEvent(item, false);
    }

    /**
     * Null add or remove arrays are left out of the event instead of being sent as null.
     */
    public void reportUpdateMergeTracks(String mergeStreamId, JSONArray add, JSONArray remove) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_UPDATE_MERGE_TRACKS);
        item.params.put("id", mergeStreamId);
        if (add != null) {
            item.params.put("add", add);
        }
        if (remove != null) {
            item.params.put("remove", remove);
        }
        reporter.onEvent(item);
    }

    public void reportCreateMergeJob(long beginTime, long endTime, String url,
            RtcError errorCode) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_CREATE_MERGE_JOB, errorCode);
        event.params.put("id", url);
        event.params.put("signal_take_time", endTime - beginTime);
        reporter.onEvent(event);
    }

    public void reportDeviceChanged(boolean isCamera, String info) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_DEVICE_CHANGED);
        // 1 marks a camera change and 0 marks any other device.
        item.params.put("type", isCamera ? 1 : 0);
        item.params.put("desc", info);
        reporter.onEvent(item);
    }

    public void reportIceConnectionState(boolean isPublish, int state, String stateName, String id) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_ICE_CONNECTION_STATE);
        // pc_type is 0 for the publishing connection and 1 for the subscribing one.
        item.params.put("pc_type", isPublish ? 0 : 1);
        item.params.put("state", state);
        item.params.put("state_name", stateName);
        item.params.put("id", id);
        reporter.onEvent(item);
    }

    public void reportDefaultSetting(JSONObject parameters) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_DEFAULT_SETTING);
        item.params.put("setting", parameters);
        reporter.onEvent(item);
    }

    public void reportSubProfile(long beginTime, long endTime, RtcError errorCode, JSONObject data) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_SUB_PROFILE, errorCode);
        item.params.put("signal_take_time", endTime - beginTime);
        if (data != null) {
            JSONArray array = new JSONArray();
            JSONArray tracks = data.optJSONArray("tracks");
            for (int i = 0; tracks != null && i < tracks.length(); i++) {
                JSONObject track = new JSONObject();
                JSONObject remoteTrack = tracks.optJSONObject(i);
                JsonUtil.put(track, "track_id", remoteTrack.optString("trackid"));
                JsonUtil.put(track, "status", remoteTrack.optBoolean("status"));
                JsonUtil.put(track, "profile", remoteTrack.optString("profile"));
                array.put(track);
            }
            item.params.put("tracks", array);
        }
        reporter.onEvent(item);
    }

    public void reportWebsocketConnect(SignalClient.ConnectStatistics connectStatistics) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_WEBSOCKET_CONNECT);
        event.params.put("happy_dns_resolve_time", connectStatistics.getHappyDnsResolveTime());
        event.params.put("happy_dns_take_effect", connectStatistics.getHappyDnsTakeEffect());
        event.params.put("socket_connect_time", connectStatistics.getSocketConnectTime());
        event.params.put("socket_connect_success", connectStatistics.getSocketConnectSuccess());
        // A null node description is sent as an empty string.
        event.params.put("socket_node_info",
                connectStatistics.getSocketNodeInfo() == null ? "" : connectStatistics.getSocketNodeInfo());
        reporter.onEvent(event);
    }

    public void reportWebsocketHandshake(long toHandshakeTime, boolean isSuccess) {
        QosEvent event = new QosEvent(RtcEvent.EVENT_WEBSOCKET_HANDSHAKE);
        event.params.put("socket_handshake_time", toHandshakeTime);
        event.params.put("socket_handshake_success", isSuccess);
        reporter.onEvent(event);
    }

    /**
     * network_type is always present, and is -1 for a null type. network_name and network_grade
     * are added only when their values are non-null.
     */
    public void reportNetworkChange(NetworkMonitorAutoDetect.ConnectionType type, QNNetworkGrade grade) {
        QosEvent item = new QosEvent(RtcEvent.EVENT_NETWORK_CHANGE);
        item.params.put("network_type", networkTypeCode(type));
        if (type != null) {
            item.params.put("network_name", type.name());
        }
        if (grade != null) {
            item.params.put("network_grade", grade.name());
        }
        reporter.onEvent(item);
    }

    // 1 = wifi, 0 = cellular, 2 = ethernet, -1 = anything else
    private int networkTypeCode(NetworkMonitorAutoDetect.ConnectionType type) {
        if (type != null) {
            if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI)) {
                return 1;
            } else if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_5G)
                    || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_4G)
                    || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_3G)
                    || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_2G)
                    || type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_UNKNOWN_CELLULAR)) {
                return 0;
            } else if (type.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_ETHERNET)) {
                return 2;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * A null list gives an empty array. Otherwise each producer's JSON is added in list order.
     */
    private static JSONArray toJsonArray(List<? extends Producer> src) {
        JSONArray jsonArray = new JSONArray();
        if (src != null) {
            for (Producer t : src) {
                jsonArray.put(t.toJson());
            }
        }
        return jsonArray;
    }

}
