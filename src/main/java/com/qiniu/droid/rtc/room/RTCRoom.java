/*
 * Runs one client session in a real-time media room: it joins with a room token, authenticates
 * over signaling with an SDP capability offer, tracks the remote users and their tracks, and
 * forwards events to a RoomEventListener. A join goes joinRoom, then joinOrDelay, then
 * connectToServer, on a dedicated handler thread. authenticate later makes PeerOffer create an
 * offer, whose SDP sendAuth sends, and a successful AUTH response stores the rtpCaps that
 * createPubTransport and createSubTransport require. Signaling notifications and responses are
 * posted to the same handler thread, so they are handled one at a time. The remote users map and
 * the transports map are guarded by their own locks and are read through snapshot copies, while
 * local tracks live in a concurrent map.
 */
package com.qiniu.droid.rtc.room;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.engine.PeerOffer;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.engine.RtcEngine;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.qos.Producer;
import com.qiniu.droid.rtc.signal.NotifyListener;
import com.qiniu.droid.rtc.signal.RpcCallback;
import com.qiniu.droid.rtc.signal.SignalApi;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.stats.StatsCollector;
import com.qiniu.droid.rtc.stats.StatsCollector;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.track.CameraVideoTrack;
import com.qiniu.droid.rtc.track.CustomAudioTrack;
import com.qiniu.droid.rtc.track.CustomVideoTrack;
import com.qiniu.droid.rtc.track.LocalTrack;
import com.qiniu.droid.rtc.track.MicrophoneAudioTrack;
import com.qiniu.droid.rtc.track.RemoteAudioTrack;
import com.qiniu.droid.rtc.track.RemoteTrack;
import com.qiniu.droid.rtc.track.RemoteVideoTrack;
import com.qiniu.droid.rtc.track.ScreenVideoTrack;
import com.qiniu.droid.rtc.listener.BasePeerConnection;
import com.qiniu.droid.rtc.listener.PubTransport;
import com.qiniu.droid.rtc.listener.RtcCallbackListener;
import com.qiniu.droid.rtc.listener.SubTransport;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNDirectLiveStreamingConfig;
import com.qiniu.droid.rtc.QNFileLogHelper;
import com.qiniu.droid.rtc.QNNetworkGrade;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteUser;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;
import org.webrtc.NetworkMonitor;
import org.webrtc.NetworkMonitorAutoDetect;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

/**
 * Fields such as userId, roomName, appId, accessToken, sessionId and clientInfo, and the token
 * methods, are not declared in this class and so come from TokenProcessor or its ancestors. As
 * RpcCallback it receives request results through onResponse and onError, and as NotifyListener it
 * receives pushed notifications through onNotify.
 */
public class RTCRoom extends TokenProcessor implements RpcCallback, NotifyListener {
    private final RoomEventListener listener;
    private final QNRTCSetting setting;
    private final PeerConnectionFactory peerConnectionFactory;
    private final SignalApi signaling;
    /**
     * Creates the SDP offer whose text is sent as the capability SDP in the auth request. Its
     * result comes back through TransportSdpObserver.
     */
    private final PeerOffer connectionMonitor;
    /**
     * The same RoomSignalListener instance is passed to every transport that is created, so events
     * from all transports end up in the room listener.
     */
    private final RoomSignalListener trackRegistry;
    /**
     * Runs on the "RTCRoom" HandlerThread. Join steps, notifications, responses and the auth send
     * are posted here, so they run one after another in posting order.
     */
    private final Handler handler;

    /**
     * Last local grade from computeNetworkGrade, stored by onTracksPublished. It is compared with
     * each new grade so that a network change is reported only when the grade differs, and it is
     * null until the first stats arrive.
     */
    private QNNetworkGrade networkGrade;
    /**
     * Last connection type reported by NetworkTypeObserver, or null before the first callback. A
     * 2G or 3G type forces computeNetworkGrade to POOR.
     */
    private NetworkMonitorAutoDetect.ConnectionType connectionType;
    private String roomName2;
    /**
     * Guards leaveRoom so that it runs once per session. joinOrDelay clears it and leaveRoom sets
     * it at the end.
     */
    private boolean leaved;
    private String userData;
    /**
     * Taken from a successful auth response and sent back as "reconntoken" in the next auth only
     * when positive. reset sets it back to 0, so a fresh joinRoom authenticates without it.
     */
    private int reconnectToken = 0;
    /**
     * Highest "msgsn" seen in custom messages. sendAuth includes it when positive, and leaveRoom
     * sets it back to 0.
     */
    private long maxMsgSn;
    /**
     * Server RTP capabilities from the auth response. While it is empty, both transport factories
     * return null.
     */
    private String rtpCaps;
    /**
     * Bitrate limits from the auth response, each -1 when the server omits the key. They are
     * passed unchanged to every new PubTransport.
     */
    private long maxVideoKbps = -1;
    private long defaultAudioKbps = -1;
    private long defaultVideoKbps = -1;
    private final Object remoteUsersLock = new Object();
    /**
     * Remote users keyed by user id, excluding the local user. Every access goes through
     * remoteUsersLock, and iteration uses copyRemoteUsers.
     */
    private Map<String, RemotePeer> remoteUsers = new HashMap<>();
    private boolean noRemoteUsers = false;
    private final Object transportsLock = new Object();
    /**
     * Pub and sub transports keyed by their peer id. leaveRoom closes and clears them.
     */
    private Map<String, BasePeerConnection> transports = new HashMap<>();
    /**
     * Local tracks made by createTrack, keyed by their local id and not by the server track id.
     */
    private Map<String, MediaProducer> tracks = new ConcurrentHashMap<>();
    /**
     * Set when the auth request is sent and passed to the auth report when the response arrives,
     * so the report can measure the round trip.
     */
    private long authStartTime;
    /**
     * When positive, joinOrDelay defers onReady and the connection by this many milliseconds.
     */
    private long joinDelay = 0;
    /**
     * Request times of forward and merge jobs, keyed by stream id. An entry is removed when the
     * job connects or its creation fails, and the stored time becomes the start of the reported
     * duration.
     */
    private Map<String, Long> forwardJobStartTimes = new ConcurrentHashMap<>();
    private Map<String, Long> mergeJobStartTimes = new ConcurrentHashMap<>();
    private final StatsCollector qualityReporter = new StatsCollector();
    private final NetworkTypeObserver networkTypeObserver;

    /**
     * The order matters: the observer and the offer helper exist before the handler thread starts,
     * and the handler exists before this is registered with signaling, because onNotify posts to
     * it. The HandlerThread started here keeps running until destroy quits its looper.
     */
    public RTCRoom(Context context, QNRTCSetting setting, RoomEventListener listener,
                   PeerConnectionFactory peerConnectionFactory, SignalApi signaling) {
        super(context);
        this.listener = listener;
        this.setting = setting;
        this.peerConnectionFactory = peerConnectionFactory;
        this.signaling = signaling;

        TransportSdpObserver transportSdpObserver = new TransportSdpObserver();
        connectionMonitor = new PeerOffer(transportSdpObserver, this.peerConnectionFactory);
        trackRegistry = new RoomSignalListener();

        HandlerThread thread = new HandlerThread("RTCRoom");
        thread.start();
        handler = new Handler(thread.getLooper());

        // Subscribe notifications from signaling layer.
        signaling.addListener(new HashSet<>(subscribedNotifications()), this);

        // Network type changes feed computeNetworkGrade. destroy removes the observer and stops
        // the monitoring.
        networkTypeObserver = new NetworkTypeObserver();
        NetworkMonitor.getInstance().addObserver(networkTypeObserver);
        NetworkMonitor.getInstance().startMonitoring(context);
    }

    /**
     * Each type listed here has a case in dispatchNotify. A type added here without a matching
     * case falls into the default branch and is dropped.
     */
    private List<SignalType> subscribedNotifications() {
        return Arrays.asList(
                SignalType.DISCONNECT,
                SignalType.ON_PLAYER_IN,
                SignalType.ON_PLAYER_OUT,
                SignalType.ON_ADD_TRACKS,
                SignalType.ON_REMOVE_TRACKS,
                SignalType.MUTE_TRACKS,
                SignalType.ON_MESSAGE,
                SignalType.ON_QOS_MESSAGE,
                SignalType.ON_SUB_PROFILE_CHANGED,
                SignalType.ON_PLAYER_RECONNECT_NOTIFY,
                SignalType.ON_PLAYER_RECONNECT_IN_NOTIFY,
                SignalType.FORWARD_JOB_CONNECTED,
                SignalType.FORWARD_JOB_DISCONNECTED,
                SignalType.MERGE_JOB_CONNECTED,
                SignalType.MERGE_JOB_DISCONNECTED);
    }

    /**
     * Returns a snapshot so callers can call peers and the listener without holding the lock.
     * removeRemoteUser takes the lock again, so this matters when it is called inside a loop.
     */
    private List<RemotePeer> copyRemoteUsers() {
        synchronized (remoteUsersLock) {
            return new ArrayList<>(remoteUsers.values());
        }
    }

    /**
     * Snapshot of the transports for the same reason: callers close or query transports outside
     * the lock.
     */
    private List<BasePeerConnection> copyTransports() {
        synchronized (transportsLock) {
            return new ArrayList<>(transports.values());
        }
    }

    /**
     * Connect to server.
     */
    private void connectToServer() {
        // The token is parsed first and the signaling access token is fetched second. A nonzero
        // code from either step goes to notifyError and ends the attempt; this method retries
        // nothing, and only handleAuthError posts a retry.
        RtcError status = parseRoomToken2(roomName2);
        if (status.getCode() != 0) {
            notifyError(status);
            return;
        }
        LogReportHelper.getInstance().setUserInfo(userId, roomName, appId);
        QNFileLogHelper.getInstance().setRoomInfoAndSave(userId, roomName, appId);
        long start = System.currentTimeMillis();
        RtcError authUrlResult = fetchSignalAccessToken2(roomName2);
        LogReportHelper.getInstance().reportMcsAuth(start, authUrlResult, roomName2, accessToken);
        if (authUrlResult.getCode() != 0) {
            notifyError(authUrlResult);
            return;
        }
        // Tracks created before this point got the user id that was known then. They are updated
        // to the id in effect after the token steps.
        for (MediaProducer producer : tracks.values()) {
            producer.setUserId(userId);
        }

        LogReportHelper.getInstance().startSession(sessionId);

        Logger2.info("RTCRoom", "connect to vnd, room name : " + roomName + ", userId : " + userId);
        // Start signaling connection establish job.
        signaling.setUserId(accessToken);
    }

    /**
     * Make join room action.
     */
    private void joinOrDelay() {
        // Both paths clear leaved before anything else, so a leaveRoom after this join is not
        // skipped. For example, with joinDelay 2000, onReady runs after 1000 ms and
        // connectToServer after 2000 ms, both on the handler thread.
        if (joinDelay > 0) {
            Logger2.warn("RTCRoom", "delay join. expect happened in MockTest, if not, please check!!!");
            leaved = false;
            // trigger notify join start after half join delay
            handler.postDelayed(this::notifyJoinStart, joinDelay / 2);
            handler.postDelayed(this::connectToServer, joinDelay);
        } else {
            leaved = false;
            if (listener != null) {
                listener.onReady();
            }
            connectToServer();
        }
    }

    /**
     * Used by the delayed path only. It makes the same listener call that the immediate path makes
     * inline.
     */
    private void notifyJoinStart() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Returns null until a successful auth has stored rtpCaps. The transport is registered by peer
     * id so that leaveRoom closes it and handleAuthSuccess and getPublishedTracks can find its
     * producers.
     */
    public PubTransport createPubTransport() {
        if (TextUtils.isEmpty(rtpCaps)) {
            Logger2.error("RTCRoom", "createPubTransport error, server rtpCaps empty.");
            return null;
        }
        PubTransport pubTransport = new PubTransport(signaling, trackRegistry,
                rtpCaps, peerConnectionFactory);
        pubTransport.setTransportPolicy(setting.getTransportPolicy());
        pubTransport.setBitrates(maxVideoKbps, defaultAudioKbps, defaultVideoKbps);

        synchronized (transportsLock) {
            transports.put(pubTransport.getPeerId(), pubTransport);
        }

        pubTransport.enableStatsDefault();

        return pubTransport;
    }

    /**
     * Unlike a pub transport it gets no bitrates. It is registered so that notifyTracksUnpublished
     * can pass track removals to it and leaveRoom can close it.
     */
    public SubTransport createSubTransport() {
        if (TextUtils.isEmpty(rtpCaps)) {
            Logger2.error("RTCRoom", "createSubTransport error, server rtpCaps empty.");
            return null;
        }
        SubTransport subTransport = new SubTransport(signaling, trackRegistry, rtpCaps,
                peerConnectionFactory);
        subTransport.setTransportPolicy(setting.getTransportPolicy());

        synchronized (transportsLock) {
            transports.put(subTransport.getPeerId(), subTransport);
        }

        subTransport.enableStatsDefault();

        return subTransport;
    }


    /**
     * Reset environment for next use, such as next join action.
     */
    @Override
    public void reset() {
        super.reset();
        authStartTime = 0;
        reconnectToken = 0;
    }

    /**
     * Handle signaling notifications.
     *
     * @param type notification type, see {@link SignalType} for all possible values.
     * @param data notification data.
     */
    @Override
    public void onNotify(SignalType type, JSONObject data) {
        // Post to the room handler thread.
        handler.post(() -> dispatchNotify(type, data));
    }

    /**
     * Dispatch a signaling notification to its handler.
     *
     * @param type notification type, see {@link SignalType} for all possible values.
     * @param data notification data.
     */
    private void dispatchNotify(SignalType type, JSONObject data) {
        // Array payloads are read with optJSONArray, which yields null when the key is missing,
        // and the array handlers then do nothing. The other handlers receive the whole object.
        switch (type) {
            case DISCONNECT:
                handleDisconnected2(data);
                break;
            case ON_PLAYER_IN:
                handlePlayerIn2(data);
                break;
            case ON_PLAYER_OUT:
                handlePlayerOut2(data);
                break;
            case ON_ADD_TRACKS:
                handleAddTracks2(data.optJSONArray("tracks"));
                break;
            case ON_REMOVE_TRACKS:
                handleRemoveTracks(data.optJSONArray("tracks"));
                break;
            case MUTE_TRACKS:
                handleMuteTracks(data.optJSONArray("tracks"));
                break;
            case ON_MESSAGE:
                handleCustomMessages(data.optJSONArray("messages"));
                break;
            case ON_QOS_MESSAGE:
                handleQosMessages(data.optJSONArray("messages"));
                break;
            case ON_SUB_PROFILE_CHANGED:
                handleSubProfileChange2(data);
                break;
            case ON_PLAYER_RECONNECT_NOTIFY:
                handlePlayerReconnect(data);
                break;
            case ON_PLAYER_RECONNECT_IN_NOTIFY:
                handlePlayerReconnectIn(data);
                break;
            case FORWARD_JOB_CONNECTED:
                handleForwardJobConnected(data);
                break;
            case FORWARD_JOB_DISCONNECTED:
                handleForwardJobDisconnected(data);
                break;
            case MERGE_JOB_CONNECTED:
                handleMergeJobConnected(data);
                break;
            case MERGE_JOB_DISCONNECTED:
                handleMergeJobDisconnected(data);
                break;
            default:
                break;
        }
    }

    /**
     * Parse json that contains a remote user information.
     *
     * @param data json object.
     * @return parse result. Can be null.
     */
    private static RemotePeer parseRemoteUser(JSONObject data) {
        // optString returns an empty string for a missing key, so the peer id can be empty. A null
        // entry gives null and the caller skips it.
        if (data == null) {
            Logger2.warn("RTCRoom", "skip, empty player info");
            return null;
        }
        String peerId = data.optString("playerid");
        String userData = data.optString("playerdata");

        return new RemotePeer(peerId, userData);
    }

    /**
     * Parse json array that contains remote user information.
     *
     * @param playersJson   json array.
     * @param localPeerId   local peer id.
     * @return parsed peers.
     */
    private static List<RemotePeer> parseRemoteUsers(JSONArray playersJson, String localPeerId) {
        // Null entries and the local user are dropped. For example, entries with playerid "a" and
        // "me", and localPeerId "me", give a list holding only "a".
        List<RemotePeer> remotePeers = new ArrayList<>();
        if (playersJson == null) {
            return remotePeers;
        }
        for (int i = 0; i < playersJson.length(); i++) {
            JSONObject peerJson = playersJson.optJSONObject(i);
            RemotePeer peer = parseRemoteUser(peerJson);
            if (peer == null || peer.getUserID().equals(localPeerId)) {
                continue;
            }
            remotePeers.add(peer);
        }
        return remotePeers;
    }

    /**
     * Parse json array that contains track information.
     *
     * @param trackJson json array.
     * @return parsed tracks. Can not be null.
     */
    private static List<RemoteTrackConsumer> parseTracks(JSONArray trackJson) {
        // A kind of "audio", in any letter case, gives a remote audio track; any other value,
        // including a missing one, gives a video track. The fields muted, versionid and profiles
        // are set only when present, so a track without them keeps the defaults of its class.
        // Entries with no trackid are skipped.
        List<RemoteTrackConsumer> tracks = new ArrayList<>();
        if (trackJson == null) {
            return tracks;
        }

        for (int i = 0; i < trackJson.length(); i++) {
            JSONObject trackInfo = trackJson.optJSONObject(i);
            if (trackInfo == null) {
                Logger2.warn("RTCRoom", "skip, empty track info");
                continue;
            }
            String trackId = trackInfo.optString("trackid");
            if (TextUtils.isEmpty(trackId)) {
                Logger2.warn("RTCRoom", "skip, can't find trackid from track info");
                continue;
            }

            RemoteTrack track;
            String kind = trackInfo.optString("kind");
            if (QNTrackKind.AUDIO.name().equalsIgnoreCase(kind)) {
                track = new RemoteAudioTrack(RtcEngine.getEngine());
                track.setKind(QNTrackKind.AUDIO);
            } else {
                track = new RemoteVideoTrack(RtcEngine.getEngine());
                track.setKind(QNTrackKind.VIDEO);
            }
            track.setTrackId(trackId);
            track.setUserId(trackInfo.optString("playerid"));
            track.setTag(trackInfo.optString("tag"));
            track.setMaster(trackInfo.optBoolean("master"));
            if (trackInfo.has("muted")) {
                track.setMuted(trackInfo.optBoolean("muted"));
            }
            if (trackInfo.has("versionid")) {
                track.setVersion(trackInfo.optString("versionid"));
            }
            if (trackInfo.has("profiles")) {
                JSONArray profiles = trackInfo.optJSONArray("profiles");
                // Profiles are parsed with RemoteTrackConsumer.parseTrackConfigs and copied into a
                // new list before they are stored as the track's stats.
                track.setStats(new ArrayList<>(RemoteTrackConsumer.parseTrackConfigs(profiles)));
            }
            tracks.add(track);
        }

        return tracks;
    }

    /**
     * Parse the tracks of the given user from a json array.
     *
     * @param localPeerId   local peer id.
     * @param trackJson     json array.
     * @return parsed tracks. Can not be null.
     */
    private static List<TrackImpl> parseUserTracks(String localPeerId, JSONArray trackJson) {
        // Keeps only tracks whose playerid equals localPeerId. Unlike parseTracks, it leaves the
        // kind unset when the value is neither audio nor video.
        List<TrackImpl> tracks = new ArrayList<>();
        if (trackJson == null) {
            return tracks;
        }

        for (int i = 0; i < trackJson.length(); i++) {
            JSONObject trackInfo = trackJson.optJSONObject(i);
            if (trackInfo == null) {
                Logger2.warn("RTCRoom", "skip, empty track info");
                continue;
            }
            String trackId = trackInfo.optString("trackid");
            if (TextUtils.isEmpty(trackId)) {
                Logger2.warn("RTCRoom", "skip, can't find trackid from track info");
                continue;
            }

            String peerId = trackInfo.optString("playerid");
            if (TextUtils.isEmpty(peerId) || !peerId.equals(localPeerId)) {
                continue;
            }

            TrackImpl track = new TrackImpl();
            track.setTrackId(trackId);
            track.setUserId(peerId);
            track.setTag(trackInfo.optString("tag"));
            track.setMaster(trackInfo.optBoolean("master"));

            String kind = trackInfo.optString("kind");
            if (QNTrackKind.AUDIO.name().equalsIgnoreCase(kind)) {
                track.setKind(QNTrackKind.AUDIO);
            } else if (QNTrackKind.VIDEO.name().equalsIgnoreCase(kind)) {
                track.setKind(QNTrackKind.VIDEO);
            }
            if (trackInfo.has("muted")) {
                track.setMuted(trackInfo.optBoolean("muted"));
            }
            tracks.add(track);
        }

        return tracks;
    }

    /**
     * Get elements from src collection which are not in the dest collection.
     *
     * @param src   set data to diff.
     * @param dest  set data used to diff with.
     * @return differences. Can not be null.
     */
    private static <E> List<E> difference(List<E> src, List<E> dest) {
        // Uses List.contains, and so the equals of the elements, with one pass over dest per src
        // element. Duplicates in src are kept and the order of src is preserved. For example, src
        // [a, b, c] and dest [b] give [a, c].
        List<E> fewTracks = new ArrayList<>();
        for (E track : src) {
            if (dest.contains(track)) {
                continue;
            }
            fewTracks.add(track);
        }
        return fewTracks;
    }

    /**
     * Takes the largest positive rtt over all tracks, and the largest positive lost rate, using
     * audio loss only from audio tracks and video loss only from video tracks. The worst band is
     * tested first. For example, rtt 90 and loss 3 give FAIR because 90 > 80; rtt 30 and loss 2
     * give GOOD because 2 > 1; rtt 30 and loss 0 stay EXCELLENT. A null or empty list gives
     * INVALID.
     */
    private QNNetworkGrade computeNetworkGrade(List<TrackStats> trackStatsList) {
        if (trackStatsList == null || trackStatsList.size() == 0) {
            return QNNetworkGrade.INVALID;
        }
        int rtt = 0;
        int lostRate = 0;
        for (TrackStats trackStats : trackStatsList) {
            if (trackStats.rtt > 0 && trackStats.rtt > rtt) {
                rtt = trackStats.rtt;
            }
            if (trackStats.kind.equals(QNTrackKind.AUDIO)
                    && trackStats.audioLostRate > 0 && trackStats.audioLostRate > lostRate) {
                lostRate = trackStats.audioLostRate;
            }
            if (trackStats.kind.equals(QNTrackKind.VIDEO)
                    && trackStats.videoLostRate > 0 && trackStats.videoLostRate > lostRate) {
                lostRate = trackStats.videoLostRate;
            }
        }
        boolean is2G3GNetwork = false;
        // A null type, which is the case before the first NetworkTypeObserver callback, does not
        // count as 2G or 3G.
        if (connectionType != null && (connectionType.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_3G) || connectionType.equals(NetworkMonitorAutoDetect.ConnectionType.CONNECTION_2G))) {
            is2G3GNetwork = true;
        }
        QNNetworkGrade grade = QNNetworkGrade.EXCELLENT;
        if (rtt > 100 || lostRate > 9) {
            grade = QNNetworkGrade.POOR;
        } else if (rtt > 80 || lostRate > 5) {
            grade = QNNetworkGrade.FAIR;
        } else if (rtt > 40 || lostRate > 1) {
            grade = QNNetworkGrade.GOOD;
        }
        // The mobile check overrides the computed band. For example, rtt 20 on a 3G link still
        // returns POOR.
        return is2G3GNetwork ? QNNetworkGrade.POOR : grade;

    }

    /**
     * Null entries are skipped. Parsing each entry also updates maxMsgSn as a side effect.
     */
    private List<QNCustomMessage> parseCustomMessages(JSONArray msgJson) {
        List<QNCustomMessage> qnMessages = new LinkedList<>();
        if (msgJson == null) {
            return qnMessages;
        }
        for (int i = 0; i < msgJson.length(); i++) {
            QNCustomMessage message = parseCustomMessage(msgJson.optJSONObject(i));
            if (message == null) {
                continue;
            }
            qnMessages.add(message);
        }
        return qnMessages;
    }

    /**
     * Missing fields become an empty string or 0. The sequence number is not stored in the
     * message; it only raises maxMsgSn, which the next auth sends as "msgsn".
     */
    private QNCustomMessage parseCustomMessage(JSONObject msgJson) {
        if (msgJson == null) {
            Logger2.warn("RTCRoom", "skip, empty custom message info");
            return null;
        }
        String msgId = msgJson.optString("msgid");
        String senderId = msgJson.optString("playerid");
        String content = msgJson.optString("text");
        long ts = msgJson.optLong("msgts");
        long sn = msgJson.optLong("msgsn");
        if (maxMsgSn < sn) {
            maxMsgSn = sn;
        }
        return new QNCustomMessage(msgId, senderId, content, ts);
    }

    /**
     * The "qos" value is itself a JSON string and is parsed into an object here. Every entry gets
     * the top-level networkGrade and the sender's id. The kind is VIDEO only for "video", in any
     * letter case, and otherwise AUDIO, and "lostRate" goes into the field that matches the kind.
     * If parsing fails partway, the entries parsed before the failure are returned.
     */
    private List<TrackStats> parseQosMessage(JSONObject json) {
        if (json == null) {
            Logger2.warn("RTCRoom", "skip, empty qos message info");
            return null;
        }
        List<TrackStats> trackStatsList = new ArrayList<>();
        String userId = json.optString("playerid");
        String qosJson = json.optString("qos");
        if (qosJson != null) {
            try {
                JSONObject qosMessage = new JSONObject(qosJson);
                int networkGrade = qosMessage.optInt("networkGrade");
                JSONArray tracks = qosMessage.optJSONArray("tracks_qos");
                for (int i = 0; tracks != null && i < tracks.length(); i++) {
                    TrackStats trackStats = new TrackStats();
                    trackStats.id = userId;
                    trackStats.networkGrade = QNNetworkGrade.valueOf(networkGrade);
                    JSONObject trackQos = tracks.optJSONObject(i);
                    trackStats.track = trackQos.optString("track");
                    trackStats.rtt = trackQos.optInt("rtt");
                    String kindString = trackQos.optString("kind");
                    QNTrackKind kind = QNTrackKind.VIDEO.name().equalsIgnoreCase(kindString) ? QNTrackKind.VIDEO : QNTrackKind.AUDIO;
                    trackStats.kind = kind;
                    if (kind.equals(QNTrackKind.VIDEO)) {
                        trackStats.videoLostRate = trackQos.optInt("lostRate");
                    } else {
                        trackStats.audioLostRate = trackQos.optInt("lostRate");
                    }
                    trackStatsList.add(trackStats);
                }
            } catch (JSONException e) {
                Logger2.warn("RTCRoom", "parse qos error " + e.toString());
            }
        }
        return trackStatsList;
    }

    /**
     * For each message with stats, the sender's RemotePeer gets the current time as its timestamp;
     * the id comes from the first stat, and all stats of one message share it. Stats from all
     * messages are collected and handed to qualityReporter and the listener only when a listener
     * is set. That call is still made with an empty list when no message yields stats.
     */
    private void handleQosMessages(JSONArray msgJson) {
        if (msgJson == null) {
            return;
        }
        List<TrackStats> trackStatsList = new LinkedList<>();
        for (int i = 0; i < msgJson.length(); i++) {
            List<TrackStats> parseTrackStats = parseQosMessage(msgJson.optJSONObject(i));
            if (parseTrackStats == null || parseTrackStats.size() == 0) {
                continue;
            }
            RemotePeer peer = getRemoteUser(parseTrackStats.get(0).id);
            if (peer != null) {
                peer.setTimestamp(System.currentTimeMillis());
            }
            trackStatsList.addAll(parseTrackStats);
        }
        if (listener != null) {
            qualityReporter.updateTrackGroups(trackStatsList);
            listener.onTrackProfilesChanged(trackStatsList);
        }
    }

    /**
     * Maps each "trackid" to a remote consumer known to some peer and skips ids that no peer
     * holds. "fractionLost" goes into the audio or video lost rate by the consumer's kind, and rtt
     * is left unset. Callers pass a non-null array.
     */
    private List<TrackStats> parseTrackQos(JSONArray array) {
        List<TrackStats> tracks = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            String trackId = null;
            if (item != null) {
                trackId = item.optString("trackid");
            }
            if (trackId == null || trackId.isEmpty()) {
                continue;
            }
            TrackImpl track = getConsumerByTrackId(trackId);
            if (track == null) {
                continue;
            }
            int fractionLost = item.optInt("fractionLost");
            TrackStats stats = new TrackStats();
            stats.id = track.getUserID();
            stats.track = track.getTrackID();
            if (track.isAudio()) {
                stats.audioLostRate = fractionLost;
                stats.kind = QNTrackKind.AUDIO;
            } else {
                stats.videoLostRate = fractionLost;
                stats.kind = QNTrackKind.VIDEO;
            }
            tracks.add(stats);
        }
        return tracks;
    }

    /**
     * Handle add tracks notifications.
     *
     * @param data track information array.
     */
    private void handleAddTracks2(JSONArray data) {
        // Every parsed track is offered to every remote peer. Each peer's addConsumers decides
        // which tracks it accepts, so one notification can update several peers.
        Logger2.info("RTCRoom", "handleAddTracks()");
        List<RemoteTrackConsumer> addedTracks = parseTracks(data);
        if (addedTracks.isEmpty()) {
            return;
        }

        for (RemotePeer peer : copyRemoteUsers()) {
            addTracksToUser(peer, addedTracks);
        }
    }

    /**
     * addConsumers fills the two lists passed in; the accepted list is a raw List. Rejected tracks
     * go through notifyTracksUnpublished, which also detaches them from the sub transports, before
     * the listener hears about the accepted tracks, and the listener receives a copy.
     */
    private void addTracksToUser(RemotePeer peer, List<RemoteTrackConsumer> tracks) {
        List acceptedTracks = new ArrayList<>();
        List<RemoteTrackConsumer> rejectedTracks = new ArrayList<>();
        peer.addConsumers(tracks, acceptedTracks, rejectedTracks);
        if (!rejectedTracks.isEmpty()) {
            notifyTracksUnpublished(peer.getUserID(), rejectedTracks);
        }

        // Notify accepted tracks.
        if (!acceptedTracks.isEmpty() && listener != null) {
            listener.onTracksPublished(peer.getUserID(), new ArrayList(acceptedTracks));
        }
    }

    /**
     * Handle remove tracks notifications.
     *
     * @param data track information array.
     */
    private void handleRemoveTracks(JSONArray data) {
        Logger2.info("RTCRoom", "handleRemoveTrack()");
        List<RemoteTrackConsumer> removedTracks = parseTracks(data);
        if (removedTracks.isEmpty()) {
            return;
        }

        for (RemotePeer peer : copyRemoteUsers()) {
            removeTracksFromUser(peer, removedTracks);
        }
    }

    /**
     * Only the tracks that removeConsumers returns are announced. An empty result makes
     * notifyTracksUnpublished return at once.
     */
    private void removeTracksFromUser(RemotePeer peer, List<RemoteTrackConsumer> tracks) {
        List<RemoteTrackConsumer> removedTracks = peer.removeConsumers(tracks);
        notifyTracksUnpublished(peer.getUserID(), removedTracks);
    }

    /**
     * Handle disconnected notifications.
     *
     * @param data may contain error and code.
     */
    private void handleDisconnected2(JSONObject data) {
        // Code 0 is treated as a normal close: nothing is cleaned up and no event is sent. For any
        // other code, leaveRoom runs first, which calls onStateChanged and closes peers,
        // transports and signaling. Only then does the code decide between onUserLeft with the
        // kicked id (no onError) and onError with the code and the server's error text.
        Logger2.info("RTCRoom", "handleDisconnected()");
        int code = data.optInt("code");
        String error = data.optString("error");
        // normal close
        if (code == 0) {
            Logger2.info("RTCRoom", "normally leave room");
            return;
        }
        leaveRoom(code);
        String kickedUserId = data.optString("kickedid");
        // kicked
        if (code == 10006) {
            Logger2.info("RTCRoom", "kicked out by server");
            if (listener != null) {
                listener.onUserLeft(kickedUserId);
            }
            return;
        }
        // room closed
        if (code == 10005) {
            Logger2.info("RTCRoom", "room closed by server");
        } else {
            Logger2.warn("RTCRoom", "unknown disconnect error code ");
        }

        if (listener != null) {
            listener.onError(new RtcError(code, error));
        }
    }

    /**
     * Handle player in notifications.
     *
     * @param data user information.
     */
    private void handlePlayerIn2(JSONObject data) {
        // An existing entry is reused and only its user data is updated, so references that others
        // hold to that RemotePeer stay valid. onPeerJoined fires for both new and repeated joins.
        // A join carrying the local user id is ignored.
        Logger2.info("RTCRoom", "handlePlayerIn()");
        if (data == null) {
            return;
        }
        String userId = data.optString("playerid");
        String userData = data.optString("playerdata");
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn("RTCRoom", "skip, can't find user id, please check!!!");
            return;
        }
        // Skip self
        if (userId.equals(this.userId)) {
            return;
        }
        RemotePeer remoteUser;
        synchronized (remoteUsersLock) {
            if (remoteUsers.containsKey(userId)) {
                remoteUser = remoteUsers.get(userId);
                remoteUser.setUserData(userData);
            } else {
                remoteUser = new RemotePeer(userId, userData);
            }
            remoteUsers.put(userId, remoteUser);
        }

        if (listener != null) {
            listener.onPeerJoined(remoteUser);
        }
    }

    /**
     * Handle player out notifications.
     *
     * @param data user information.
     */
    private void handlePlayerOut2(JSONObject data) {
        // The user is taken out of the map first, so lookups on other threads stop seeing it. The
        // removal inside removeRemoteUser then does nothing. An unknown id is ignored without any
        // event.
        Logger2.info("RTCRoom", "handlePlayerOut()");
        if (data == null) {
            return;
        }
        String userId = data.optString("playerid");
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn("RTCRoom", "skip, can't find user id, please check!!!");
            return;
        }
        RemotePeer remoteUser;
        synchronized (remoteUsersLock) {
            remoteUser = remoteUsers.remove(userId);
        }
        // Missing user
        if (remoteUser == null) {
            return;
        }

        removeRemoteUser(remoteUser);
    }

    /**
     * The order is: announce and detach the user's tracks, close the peer, drop it from the map,
     * then call onPeerUpdated. handleAuthSuccess also uses this method for users who left while
     * offline, and there the map removal here is the only one.
     */
    private void removeRemoteUser(RemotePeer user) {
        // Remove tracks that user pubed.
        List<RemoteTrackConsumer> removedTracks = user.getConsumers();
        if (!removedTracks.isEmpty()) {
            removeTracksFromUser(user, removedTracks);
        }

        user.closeRemote();
        synchronized (remoteUsersLock) {
            remoteUsers.remove(user.getUserID());
        }

        // Then notify client that a user leaved.
        if (listener != null) {
            listener.onPeerUpdated(user);
        }
    }

    /**
     * Removed tracks that pubed by remote user.
     *
     * @param user              user.
     * @param removedTracks     tracks to be removed.
     */
    private void notifyTracksUnpublished(String user, List<RemoteTrackConsumer> removedTracks) {
        // Every SubTransport is asked to drop consumers for these tracks before the listener is
        // told, and the listener gets a copy through onTracksMuted. An empty list does nothing.
        if (removedTracks.isEmpty()) {
            return;
        }
        // Close subscribed consumer.
        for (BasePeerConnection peer : copyTransports()) {
            if (!(peer instanceof SubTransport)) {
                continue;
            }
            ((SubTransport) peer).remoteRemoveConsumers2(removedTracks);
        }

        if (listener != null) {
            listener.onTracksMuted(user, new ArrayList<>(removedTracks));
        }
    }

    /**
     * Handle forward job connected notifications.
     *
     * @param data forward job information.
     */
    private void handleForwardJobConnected(JSONObject data) {
        // When no start time was recorded for the stream, the current time is used, so the
        // reported duration is zero. The job is reported with a success status, then
        // listener.onUserMuted receives the stream id.
        Logger2.info("RTCRoom", "handleForwardJobConnected");
        if (data == null) {
            return;
        }
        String streamId = data.optString("id");
        Long start = forwardJobStartTimes.remove(streamId);
        LogReportHelper.getInstance().reportCreateForwardJob(start == null ? System.currentTimeMillis() : start, System.currentTimeMillis(), streamId, new RtcError(0, ""));
        if (listener != null) {
            listener.onUserMuted(streamId);
        }
    }

    /**
     * Handle forward job disconnected notifications.
     *
     * @param data disconnect job information.
     */
    private void handleForwardJobDisconnected(JSONObject data) {
        // No report is made and no start time is touched; only listener.onUserRecovered is called
        // with the stream id.
        Logger2.info("RTCRoom", "handleForwardJobDisconnected");
        if (data == null) {
            return;
        }
        String streamId = data.optString("id");
        if (listener != null) {
            listener.onUserRecovered(streamId);
        }
    }

    /**
     * Handle merge job connected notifications.
     *
     * @param data merge job information.
     */
    private void handleMergeJobConnected(JSONObject data) {
        // Mirrors the forward-job path: the start time is removed or the current time is used,
        // success is reported, then listener.onTrackClosed receives the stream id.
        Logger2.info("RTCRoom", "handleMergeJobConnected");
        if (data == null) {
            return;
        }
        String streamId = data.optString("id");
        Long start = mergeJobStartTimes.remove(streamId);
        LogReportHelper.getInstance().reportCreateMergeJob(start == null ? System.currentTimeMillis() : start, System.currentTimeMillis(), streamId, new RtcError(0, ""));
        if (listener != null) {
            listener.onTrackClosed(streamId);
        }
    }

    /**
     * Handle merge job disconnected notifications.
     *
     * @param data disconnect job information.
     */
    private void handleMergeJobDisconnected(JSONObject data) {
        // Only listener.onTrackEnded is called with the stream id; nothing is reported.
        Logger2.info("RTCRoom", "handleForwardJobDisconnected");
        if (data == null) {
            return;
        }
        String streamId = data.optString("id");
        if (listener != null) {
            listener.onTrackEnded(streamId);
        }
    }

    /**
     * Callback given to PeerOffer; only RTCRoom can create it because the constructor is private.
     * onOfferCreated moves to the handler thread before sending auth, while onError reports on
     * whatever thread PeerOffer uses.
     */
    public class TransportSdpObserver implements PeerOffer.OfferCallback {
        private TransportSdpObserver() {}

        private void sendAuthWithDescription(SessionDescription desc) {
            RTCRoom.this.sendAuth(desc.description);
        }

        @Override
        public void onOfferCreated(SessionDescription desc) {
            Logger2.info("RTCRoom", "cap:" + desc.toString());
            // Posting keeps sendAuth on the same thread as the auth response handling, so
            // authStartTime and reconnectToken are written and read in order.
            handler.post(() -> sendAuthWithDescription(desc));
        }

        @Override
        public void onError(RtcError status) {
            notifyError(status);
        }
    }

    /**
     * Handle player reconnect notifications.
     *
     * @param data user information.
     */
    private void handlePlayerReconnect(JSONObject data) {
        // Only users already in the map produce onPeerMutedState; unknown ids are logged and
        // dropped. The map is not changed.
        Logger2.info("RTCRoom", "handlePlayerReconnect");
        if (data == null) {
            return;
        }
        String userId = data.optString("playerid");
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn("RTCRoom", "skip, can't find userd id, please check!!!");
            return;
        }
        RemotePeer remoteUser;
        synchronized (remoteUsersLock) {
            remoteUser = remoteUsers.get(userId);
        }
        // Missing user
        if (remoteUser == null) {
            Logger2.warn("RTCRoom", "skip, user " + userId + " does not in remote user list!");
            return;
        }
        if (listener != null) {
            listener.onPeerMutedState(remoteUser);
        }
    }

    /**
     * Handle player reconnect in notifications.
     *
     * @param data user information.
     */
    private void handlePlayerReconnectIn(JSONObject data) {
        // Same lookup as handlePlayerReconnect, but the listener call is onPeerRecovered.
        Logger2.info("RTCRoom", "handlePlayerReconnectIn");
        if (data == null) {
            return;
        }
        String userId = data.optString("playerid");
        if (TextUtils.isEmpty(userId)) {
            Logger2.warn("RTCRoom", "skip, can't find user id, please check!!!");
            return;
        }
        RemotePeer remoteUser;
        synchronized (remoteUsersLock) {
            remoteUser = remoteUsers.get(userId);
        }
        // Missing user
        if (remoteUser == null) {
            Logger2.warn("RTCRoom", "skip, user " + userId + " does not in remote user list!");
            return;
        }
        if (listener != null) {
            listener.onPeerRecovered(remoteUser);
        }
    }

    /**
     * Handle remote user track profile change notifications.
     */
    private void handleSubProfileChange2(JSONObject data) {
        // The raw data is reported to the log helper before the profile name is checked, so
        // unknown profiles are reported too. Each peer that holds the track produces its own
        // onTracksClosed call with a single consumer.
        Logger2.info("RTCRoom", "handleSubProfileChange()");
        if (data == null) {
            Logger2.warn("RTCRoom", "handleSubProfileChange() null item");
            return;
        }

        String trackId = data.optString("trackid");
        String profile = data.optString("profile");
        if (TextUtils.isEmpty(trackId) ||
                TextUtils.isEmpty(profile)) {
            Logger2.warn("RTCRoom", "handleSubProfileChange() invalid track " + trackId + " profile " + profile);
            return;
        }

        LogReportHelper.getInstance().reportProfileChange(data);

        // The profile name is upper-cased with Locale.ENGLISH, so the conversion does not depend
        // on the device locale.
        QNTrackProfile trackProfile;
        try {
            trackProfile = QNTrackProfile.valueOf(profile.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            Logger2.warn("RTCRoom", "handleSubProfileChange() unknown profile " + profile);
            return;
        }

        // A probe track with only an id and the video kind is built; it serves only as the key
        // that each peer uses to find its own consumer.
        RemoteVideoTrack track = new RemoteVideoTrack(RtcEngine.getEngine());
        track.setTrackId(trackId);
        track.setKind(QNTrackKind.VIDEO);
        for (RemotePeer peer : copyRemoteUsers()) {
            // Peers that do not hold the track return null and are skipped.
            RemoteTrackConsumer consumer = peer.setTrackProfile(track, trackProfile);
            if (consumer == null) {
                continue;
            }
            if (listener != null) {
                listener.onTracksClosed(peer.getUserID(), Collections.singletonList(consumer));
            }
        }
    }

    /**
     * Handle mute tracks notifications.
     *
     * @param data track information array.
     */
    private void handleMuteTracks(JSONArray data) {
        // parseTracks sets muted only when the key is present. Each peer applies the states with
        // updateMuteStates, and only peers with a non-empty result get onTracksUnmuted, with a
        // copy of that raw list.
        Logger2.info("RTCRoom", "handleMuteTrack()");
        List<RemoteTrackConsumer> muteTracks = parseTracks(data);
        if (muteTracks.isEmpty()) {
            return;
        }
        for (RemotePeer peer : copyRemoteUsers()) {
            List unmutedConsumers = peer.updateMuteStates(muteTracks);
            if (unmutedConsumers.isEmpty()) {
                continue;
            }

            if (listener != null) {
                listener.onTracksUnmuted(peer.getUserID(), new ArrayList(unmutedConsumers));
            }
        }
    }

    /**
     * Handle custom messages notifications.
     *
     * @param data custom message array.
     */
    private void handleCustomMessages(JSONArray data) {
        // maxMsgSn is updated during parsing even when no listener is set, so the next auth still
        // carries the latest sequence number.
        Logger2.info("RTCRoom", "handleCustomMessage()");
        List<QNCustomMessage> messages = parseCustomMessages(data);
        if (messages.isEmpty()) {
            return;
        }

        if (listener != null) {
            listener.onMessagesReceived(messages);
        }
    }

    /**
     * A failed response is ignored, and a null status counts as success. The listener is called
     * only when at least one "trackid" maps to a known remote consumer.
     */
    private void handleTrackPubStat(RtcError res, JSONObject data) {
        if (res != null
                && res.getCode() != 0) {
            return;
        }
        JSONArray tracks = null;
        if (data != null) {
            tracks = data.optJSONArray("tracks");
        }

        if (tracks == null) {
            return;
        }

        List<TrackStats> trackStatsList = parseTrackQos(tracks);
        if (trackStatsList.size() > 0) {
            if (listener != null) {
                listener.onTrackProfilesChanged(trackStatsList);
            }
        }
    }

    /**
     * Four branches by server code. 21004 leaves the room and reports code 21001 with the server
     * message. 10052 clears the reconnecting flag on signaling and runs connectToServer again
     * after 1000 ms without leaving. 10004 and 10012 leave and report 21003. Any other code leaves
     * and reports the original status.
     */
    private void handleAuthError(RtcError res) {
        Logger2.error("RTCRoom", "handleAuthError() " + res.toString());
        int errorCode = res.getCode();
        if (errorCode == 21004) {
            leaveRoom(errorCode);
            notifyError(new RtcError(21001, res.getMessage()));
        } else if (errorCode == 10052) {
            signaling.setReconnecting(false);
            handler.postDelayed(this::connectToServer, 1000);
        } else if (errorCode == 10004
                || errorCode == 10012) {
            leaveRoom(errorCode);
            notifyError(new RtcError(21003, res.getMessage()));
        } else {
            leaveRoom(res.getCode());
            notifyError(res);
        }
    }

    /**
     * Destroy rtc room and anything within it, such as audio track.
     */
    public void destroy() {
        // Local producers are closed and forgotten, the offer helper is released, and this is
        // unregistered from signaling before the looper stops. Looper.quit drops messages still
        // queued, so posted notifications and responses are discarded. Transports and remote peers
        // are not closed here; leaveRoom does that.
        Logger2.info("RTCRoom", "destroy()");
        for (MediaProducer producer : tracks.values()) {
            producer.close2();
        }
        tracks.clear();

        connectionMonitor.release();

        signaling.removeListener(this);

        handler.getLooper().quit();

        NetworkMonitor.getInstance().removeObserver(networkTypeObserver);
        NetworkMonitor.getInstance().stopMonitoring();

        qualityReporter.setNetworkQualityListener(null);
    }

    /**
     * Handle signaling request responses.
     *
     * @param requestType request type.
     * @param res         response status.
     * @param data        signaling callback data.
     */
    @Override
    public void onResponse(SignalType requestType, RtcError res, JSONObject data) {
        // The code is read before posting, and the work runs on the handler thread. Responses of
        // types that dispatchResponse does not list, such as SEND_QOS_MESSAGE, are dropped there.
        int errorCode = res.getCode();
        handler.post(() -> dispatchResponse(requestType, res, errorCode, data));
    }

    private void dispatchResponse(SignalType requestType, RtcError res, int errorCode, JSONObject data) {
        // authStartTime was set by sendAuth, so the report covers the time from sending the
        // request to handling its response.
        if (requestType == SignalType.AUTH) {
            LogReportHelper.getInstance().reportSignalAuth(authStartTime, res, accessToken);
            if (errorCode == 0) {
                handleAuthSuccess(data);
            } else {
                handleAuthError(res);
            }
        } else if (requestType == SignalType.GET_TRACK_PUB_STAT) {
            handleTrackPubStat(res, data);
        } else if (requestType == SignalType.CREATE_FORWARD_JOB) {
            handleCreateForwardJobResult(res, data);
        } else if (requestType == SignalType.CREATE_MERGE_JOB) {
            handleCreateMergeJobResult(res, data);
        }
    }

    /**
     * Handle failed job creation requests on the calling thread.
     */
    @Override
    public void onError(SignalType requestType, RtcError res, JSONObject data) {
        // Unlike onResponse, nothing is posted here: the job handlers run on the thread that
        // signaling calls from, and errors of other request types are ignored.
        if (requestType == SignalType.CREATE_FORWARD_JOB) {
            handleCreateForwardJobResult(res, data);
        } else if (requestType == SignalType.CREATE_MERGE_JOB) {
            handleCreateMergeJobResult(res, data);
        }
    }

    /**
     * Reconciles state after an auth that may be a rejoin, in order: store server limits; merge
     * the "players" list into remoteUsers; align local published tracks with the server's view of
     * them; call onRecovered; then rebuild each remote peer's tracks from the server list. If keys
     * such as "players" or "tracks" are missing, those steps are skipped, but onRecovered still
     * fires.
     */
    private void handleAuthSuccess(JSONObject data) {
        Logger2.info("RTCRoom", "auth success! ");

        // optInt returns 0 when the token is missing, so the next auth omits "reconntoken". The
        // bitrates fall back to -1.
        reconnectToken = data.optInt("reconntoken", 0);
        rtpCaps = data.optString("rtpcaps");
        maxVideoKbps = data.optLong("maxvideokbps", -1);
        defaultAudioKbps = data.optLong("defaultaudiokbps", -1);
        defaultVideoKbps = data.optLong("defaultvideokbps", -1);

        // handle other remote users when rejoined.
        if (data.has("players")) {
            JSONArray remoteUsersJson = data.optJSONArray("players");
            List<RemotePeer> pulledRemoteUsers = parseRemoteUsers(remoteUsersJson, userId);
            // Users held locally but absent from the server list, compared with equals, left while
            // offline. They are removed through removeRemoteUser, so their tracks are announced as
            // unpublished first.
            List<RemotePeer> fewUsers = difference(copyRemoteUsers(), pulledRemoteUsers);
            // Notify room user leaved.
            if (!fewUsers.isEmpty()) {
                for (RemotePeer user : fewUsers) {
                  removeRemoteUser(user);
                }
                Logger2.info("RTCRoom", "remote players out while offline: " + fewUsers.toString());
            }
            synchronized (remoteUsersLock) {
                // Existing entries keep their object and only take the new user data, while new
                // users are inserted. onPeerJoined fires for every listed user, including ones
                // already known, and runs while remoteUsersLock is held.
                for (RemotePeer peer : pulledRemoteUsers) {
                    String userId = peer.getUserID();
                    if (remoteUsers.containsKey(userId)) {
                        remoteUsers.get(userId).setUserData(peer.getUserData());
                    } else {
                        remoteUsers.put(userId, peer);
                    }
                    // Notify user that a new user joined.
                    if (listener != null) {
                        listener.onPeerJoined(peer);
                    }
                }
                noRemoteUsers = remoteUsers.isEmpty();
            }
        }

        JSONArray tracksJson = data.optJSONArray("tracks");
        if (tracksJson != null && tracksJson.length() != 0) {
            // Only tracks that the server lists for the local user are kept, so the producers of
            // the PubTransports can be checked against them.
            List<TrackImpl> pulledLocalTracks = parseUserTracks(userId, tracksJson);

            if (!pulledLocalTracks.isEmpty()) {
                // Previous pubed produces.
                List<MediaProducer> pubedProducers = new ArrayList<>();
                for (BasePeerConnection transport : copyTransports()) {
                    if (!(transport instanceof PubTransport)) {
                        continue;
                    }
                    pubedProducers.addAll(((PubTransport) transport).getProducers());
                }

                if (!pubedProducers.isEmpty()) {
                    List<MediaProducer> mismatchedTracks = new ArrayList<>();

                    // Align local and remote server tracks.
                    for (MediaProducer producer : pubedProducers) {
                        // Find server track.
                        TrackImpl serverTrack = TrackImpl.findTrack(pulledLocalTracks, producer);
                        // A producer counts as mismatched when the server's muted flag differs
                        // from the local paused flag. Producers that the server does not list are
                        // skipped in this loop.
                        if (serverTrack == null || serverTrack.isMuted() == producer.isPaused()) {
                            continue;
                        }
                        mismatchedTracks.add(producer);
                    }

                    if (!mismatchedTracks.isEmpty()) {
                        Logger2.warn("RTCRoom", "mute-tracks that local track state don't match. " + mismatchedTracks.toString());

                        JSONObject msgJson = new JSONObject();
                        JSONArray tracks = new JSONArray();
                        for (MediaProducer track : mismatchedTracks) {
                            JSONObject trackJson = new JSONObject();
                            JsonUtil.put(trackJson, "trackid", track.getTrackID());
                            // The local paused state is sent as "muted", so the server is brought
                            // into line with the client and not the other way round.
                            JsonUtil.put(trackJson, "muted", track.isPaused());
                            tracks.put(trackJson);
                        }

                        JsonUtil.put(msgJson, "tracks", tracks);
                        signaling.dispatchMessage(SignalType.MUTE_TRACKS, msgJson);
                    }
                }

                // server tracks that local pub transport doesn't have.
                List<TrackImpl> fewTracks = difference(pulledLocalTracks, new ArrayList(pubedProducers));
                final List<Producer> producers = new ArrayList<>();
                if (!fewTracks.isEmpty()) {
                    Logger2.warn("RTCRoom", "unpub-tracks that local pub transport don't contains. " + fewTracks.toString());

                    JSONObject msgJson = new JSONObject();
                    JSONArray tracks = new JSONArray();
                    for (TrackImpl track : fewTracks) {
                        JSONObject trackJson = new JSONObject();
                        JsonUtil.put(trackJson, "trackid", track.getTrackID());
                        tracks.put(trackJson);
                        // These Producer objects exist only for the unpublish report, each
                        // carrying "track_id" and the kind in lowercase.
                        producers.add(new Producer() {
                            @Override
                            public JSONObject toJson() {
                                JSONObject object = new JSONObject();
                                JsonUtil.put(object, "track_id", track.getTrackID());
                                JsonUtil.put(object, "kind", track.getKind().name().toLowerCase(Locale.ENGLISH));
                                return object;
                            }
                        });
                    }

                    JsonUtil.put(msgJson, "tracks", tracks);
                    signaling.dispatchMessage(SignalType.UNPUB_TRACKS, msgJson);
                    // Both time arguments are 0 and the status is a success, tagged with the
                    // reason string; no request round trip is measured here.
                    LogReportHelper.getInstance().reportUnpublishTracks(0, 0, producers, new RtcError(0, ""), "auth diff with server");
                }
            }
        }

        // Fires after the users and local tracks are reconciled but before remote tracks are
        // rebuilt, so events from the remote tracks come after this call.
        if (listener != null) {
            listener.onRecovered();
        }

        // other user's tracks when rejoined.
        if (tracksJson == null || tracksJson.length() == 0) {
            return;
        }
        List<RemoteTrackConsumer> pulledRemoteTracks = parseTracks(tracksJson);
        for (RemotePeer peer : copyRemoteUsers()) {
            // Remote peer previous tracks.
            List<RemoteTrackConsumer> previousTracks = new ArrayList<>(peer.getConsumers());
            // Tracks a peer held that the server no longer lists are removed first. The whole
            // server list is then offered again through addTracksToUser, which reports accepted
            // and rejected tracks.
            List<RemoteTrackConsumer> fewTracks = difference(previousTracks, pulledRemoteTracks);
            if (!fewTracks.isEmpty()) {
                removeTracksFromUser(peer, fewTracks);
                Logger2.info("RTCRoom", "tracks unPub while offline: " + fewTracks.toString());
            }
            // Notify client track accept result.
            addTracksToUser(peer, pulledRemoteTracks);
        }
    }

    /**
     * Start authentication; the created offer triggers the auth request.
     */
    public void authenticate() {
        // Only posts the offer creation. The auth request is sent later, from
        // TransportSdpObserver, once the offer exists.
        Logger2.info("RTCRoom", "auth()");
        // Fire and forget.
        handler.post(connectionMonitor::createOffer);
    }

    /**
     * clientInfo, when set, replaces the access token for one request only and is then cleared, so
     * any later auth uses accessToken. The request times out after 3000 ms, and its result arrives
     * through onResponse as AUTH.
     */
    private void sendAuth(String sdp) {
        authStartTime = System.currentTimeMillis();
        JSONObject authMsg = new JSONObject();
        if (!TextUtils.isEmpty(clientInfo)) {
            JsonUtil.put(authMsg, "token", clientInfo);
            clientInfo = null;
        } else {
            JsonUtil.put(authMsg, "token", accessToken);
        }
        if (reconnectToken > 0) {
            JsonUtil.put(authMsg, "reconntoken", reconnectToken);
        }
        JsonUtil.put(authMsg, "playerdata", userData);
        JsonUtil.put(authMsg, "agent", DeviceInfoUtil.getDeviceName() + "_sdk_" + Build.VERSION.SDK_INT);
        JsonUtil.put(authMsg, "sdkversion", "4.0.0");
        JsonUtil.put(authMsg, "capsdp", sdp);
        if (maxMsgSn > 0) {
            JsonUtil.put(authMsg, "msgsn", maxMsgSn);
        }
        JsonUtil.put(authMsg, "supportdomain", Boolean.TRUE);
        JsonUtil.put(authMsg, "supporttcc", Boolean.TRUE);
        signaling.sendRequestWithTimeout(SignalType.AUTH, authMsg, this, 3000);
    }

    /**
     * reset runs on the calling thread before anything else, clearing the reconnect token and the
     * auth start time. The join itself is posted, so it runs after any work already queued on the
     * handler.
     */
    public void joinRoom(String roomToken, String userData) {
        Logger2.info("RTCRoom", "joinRoom()");
        reset();
        roomName2 = roomToken;
        this.userData = userData;
        LogReportHelper.getInstance().reportJoinRoom(roomName2, this.userData);
        handler.post(this::joinOrDelay);
    }

    /**
     * Leave room with code.
     */
    public void leaveRoom(int code) {
        // Can run on any thread and returns at once if the room was already left. Remote peers are
        // closed without per-track notifications, unlike removeRemoteUser. Then transports and
        // signaling are closed, the leave is reported and maxMsgSn is cleared. leaved is set last.
        Logger2.info("RTCRoom", "leaveRoom code " + code + " leaved " + leaved);
        if (leaved) {
            return;
        }
        if (listener != null) {
            listener.onStateChanged(code);
        }

        // Notify and release all users remote tracks.
        synchronized (remoteUsersLock) {
            for (RemotePeer remotePeer : remoteUsers.values()) {
                remotePeer.closePeer();
            }
            remoteUsers.clear();
        }

        // Release transports
        synchronized (transportsLock) {
            for (BasePeerConnection peer : transports.values()) {
                peer.close();
            }
            transports.clear();
        }

        signaling.close();

        LogReportHelper.getInstance().reportLeaveRoom(code);
        maxMsgSn = 0;

        leaved = true;
    }

    /**
     * Get the network quality reporter.
     */
    public StatsCollector getQualityReporter() {
        return qualityReporter;
    }

    /**
     * Get local producer by track id.
     */
    public MediaProducer getProducerByTrackId(String trackId) {
        // Scans the local tracks by server track id and not by the local-id key. Null or empty
        // input gives null.
        if (TextUtils.isEmpty(trackId)) {
            return null;
        }

        for (MediaProducer producer : tracks.values()) {
            if (trackId.equals(producer.getTrackID())) {
                return producer;
            }
        }

        return null;
    }

    /**
     * Get remote user in room by id.
     *
     * @param id user id.
     * @return remote user. Or null.
     */
    public RemotePeer getRemoteUser(String id) {
        synchronized (remoteUsersLock) {
            return remoteUsers.get(id);
        }
    }

    /**
     * User status, get user by user id.
     *
     * @param id user id.
     * @return user info instance, null means userid invalid.
     */
    public QNRemoteUser findRemoteUser(String id) {
        // Gives the same result as getRemoteUser but by a linear scan over a snapshot, returned as
        // QNRemoteUser. An id with no match, null included, gives null.
        for (RemotePeer peer : copyRemoteUsers()) {
            if (peer.getUserID().equals(id)) {
                return peer;
            }
        }
        return null;
    }

    /**
     * User status, get local pub tracks, not remote cloud tracks info.
     *
     * @return local pub tracks.
     */
    public List<QNTrack> getTracks() {
        // Includes every track made by createTrack, whether or not it is published.
        return new ArrayList<>(tracks.values());
    }

    /**
     * User status, get the tracks held by local pub transports.
     *
     * @return tracks of local pub transports.
     */
    public List<QNTrack> getPublishedTracks() {
        // Collects the producers of every PubTransport. A producer held by two pub transports
        // would appear twice.
        List<QNTrack> publishedProducerList = new ArrayList<>();
        for (BasePeerConnection peer : copyTransports()) {
            if (peer instanceof PubTransport) {
                publishedProducerList.addAll(((PubTransport) peer).getProducers());
            }
        }

        return new ArrayList<>(publishedProducerList);
    }

    /**
     * User status, get remote users.
     *
     * @return a data mirror.
     */
    public List<QNRemoteUser> getRemoteUsers() {
        return new ArrayList<>(copyRemoteUsers());
    }

    /**
     * User stats, get consumer by a remote user trackId.
     *
     * @return remote user track consumer.
     */
    public RemoteTrackConsumer getConsumerByTrackId(String trackId) {
        // Peers are searched in snapshot order and the first consumer found wins. The result is
        // null when no peer holds the track.
        RemoteTrackConsumer consumer = null;
        for (RemotePeer peer : copyRemoteUsers()) {
            consumer = peer.getConsumer(trackId);
            if (consumer != null) {
                break;
            }
        }

        return consumer;
    }

    /**
     * Create forward job.
     *
     * @param config forward config.
     */
    public void createForwardJob(QNDirectLiveStreamingConfig config) {
        // The start time is stored after the request is sent. It is keyed by stream id, so a
        // second job with the same id replaces the first time. It is removed on
        // FORWARD_JOB_CONNECTED or on a failed result.
        signaling.sendRequest(SignalType.CREATE_FORWARD_JOB, config.toJsonObject(), this);
        forwardJobStartTimes.put(config.getStreamID(), System.currentTimeMillis());
    }

    /**
     * A successful result does nothing, so the start time stays until the connected notification.
     * On failure the stream id is read from the response's "id", the failure is reported with its
     * duration, and then notifyError and onAccessResult are both called.
     */
    private void handleCreateForwardJobResult(RtcError result, JSONObject data) {
        if (result.getCode() != 0) {
            Logger2.warn("RTCRoom", "CreateForwardJob fail: " + result.toString());
            String streamId = data.optString("id");
            Long start = forwardJobStartTimes.remove(streamId);
            LogReportHelper.getInstance().reportCreateForwardJob(start == null ? System.currentTimeMillis() : start, System.currentTimeMillis(), streamId, result);

            notifyError(result);
            if (listener != null) {
                listener.onAccessResult(streamId, result);
            }
        }
    }

    /**
     * Create merge job.
     *
     * @param config merge config.
     */
    public void createMergeJob(QNTranscodingLiveStreamingConfig config) {
        // Same bookkeeping as createForwardJob, using mergeJobStartTimes and MERGE_JOB_CONNECTED.
        signaling.sendRequest(SignalType.CREATE_MERGE_JOB, config.toJsonObject(), this);
        mergeJobStartTimes.put(config.getStreamID(), System.currentTimeMillis());
    }

    /**
     * Same failure path as handleCreateForwardJobResult, but the report goes to the merge-job
     * helper.
     */
    private void handleCreateMergeJobResult(RtcError result, JSONObject data) {
        if (result.getCode() != 0) {
            Logger2.warn("RTCRoom", "CreateMergeJob fail: " + result.toString());
            String streamId = data.optString("id");
            Long start = mergeJobStartTimes.remove(streamId);
            LogReportHelper.getInstance().reportCreateMergeJob(start == null ? System.currentTimeMillis() : start, System.currentTimeMillis(), streamId, result);

            notifyError(result);
            if (listener != null) {
                listener.onAccessResult(streamId, result);
            }
        }
    }

    /**
     * Send message, may be p2p or broadcast, depends on the send targets.
     *
     * @param targetUsers target peers, should append peer id. Null means broadcast.
     * @param type message type.
     * @param msgId message id.
     * @param msg message content.
     */
    public void sendMessage(List<String> targetUsers, String type, String msgId, String msg) {
        // A null list omits "target", while an empty list sends an empty "target" array. An empty
        // msgId omits "msgid". The message is dispatched with no callback, so no result comes back
        // here.
        JSONObject msgJson = new JSONObject();
        if (!TextUtils.isEmpty(msgId)) {
            JsonUtil.put(msgJson, "msgid", msgId);
        }
        if (targetUsers != null) {
            JSONArray targets = new JSONArray();
            for (String playerId : targetUsers) {
                targets.put(playerId);
            }
            JsonUtil.put(msgJson, "target", targets);
        }
        JsonUtil.put(msgJson, "type", type);
        JsonUtil.put(msgJson, "text", msg);
        signaling.dispatchMessage(SignalType.SEND_MESSAGE, msgJson);
    }

    /**
     * Send qos message, may be p2p or broadcast, depends on the send targets.
     *
     * @param targetUsers target peers, should append peer id. Null means broadcast.
     * @param msgId message id.
     */
    public void sendQosMessage(List<String> targetUsers, String msgId, JSONObject qos) {
        JSONObject msgJson = new JSONObject();
        if (!TextUtils.isEmpty(msgId)) {
            JsonUtil.put(msgJson, "msgid", msgId);
        }
        if (targetUsers != null) {
            JSONArray targets = new JSONArray();
            for (String playerId : targetUsers) {
                targets.put(playerId);
            }
            JsonUtil.put(msgJson, "target", targets);
        }
        // The QoS object is sent as a string, which is the form parseQosMessage expects when it
        // reads "qos" on the receiving side. Because the request goes through sendRequest with
        // this as the callback, its response reaches onResponse, where it is ignored.
        JsonUtil.put(msgJson, "qos", qos.toString());
        signaling.sendRequest(SignalType.SEND_QOS_MESSAGE, msgJson, this);
    }

    /**
     * Notify error callback.
     *
     * @param status error instance.
     */
    private void notifyError(RtcError status) {
        // Reads the listener into a local variable once and calls it only when it is not null.
        ErrorListener errorListener = listener;
        if (null != errorListener) {
            errorListener.onError(status);
        }
    }

    /**
     * A random positive long becomes the local id, and the source builds its media track with that
     * id; when the source cannot, null is returned. The track class follows the source type, and
     * the track is stored under the local id. The user id may not be known yet; connectToServer
     * updates it later.
     */
    public LocalTrack createTrack(SourceBase source, RTCEngineImpl engineImpl) {
        String localId = String.valueOf(DeviceInfoUtil.randomPositiveLong());
        MediaStreamTrack mediaTrack = source.createTrack(localId);
        if (mediaTrack == null) {
            Logger2.warn("RTCRoom", "can't create media track for " + source.getSourceType().name());
            return null;
        }

        LocalTrack track = null;
        QNSourceType sourceType = source.getSourceType();
        switch (sourceType) {
            case AUDIO_MICROPHONE:
                track = new MicrophoneAudioTrack(localId, mediaTrack, source, engineImpl);
                break;
            case AUDIO_EXTERNAL:
                track = new CustomAudioTrack(localId, mediaTrack, source, engineImpl);
                break;
            case VIDEO_CAMERA:
                track = new CameraVideoTrack(localId, mediaTrack, source, engineImpl);
                break;
            case VIDEO_SCREEN:
                track = new ScreenVideoTrack(localId, mediaTrack, source, engineImpl);
                break;
            case VIDEO_EXTERNAL:
                track = new CustomVideoTrack(localId, mediaTrack, source, engineImpl);
                break;
            default:
                break;
        }
        track.setUserId(userId);
        tracks.put(localId, track);

        return track;
    }

    /**
     * Closes the producer and removes it by its local id, the same key that createTrack used. A
     * null argument does nothing.
     */
    public void removeProducer(MediaProducer producer) {
        if (producer == null) {
            return;
        }
        producer.close2();
        tracks.remove(producer.getLocalId());
    }

    /**
     * The adapter given to every transport. It passes transport results to the room listener,
     * whose method names differ from the callback names, and it routes stats into qualityReporter
     * and the QoS broadcast.
     */
    public class RoomSignalListener implements RtcCallbackListener {
        private RoomSignalListener() {}

        @Override
        public void onUserJoined(String userId) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onPeerMuted(userId);
            }
        }

        @Override
        public void onPublishFailed(List<MediaProducer> tracks) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onTracksRemoved(new ArrayList<>(tracks));
            }
        }

        @Override
        public void onUnpublishFailed(List<MediaProducer> tracks) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onTracksAdded(new ArrayList<>(tracks));
            }
        }

        @Override
        public void onSubscribeFailed(List<MediaProducer> tracks) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onTracksUpdated(new ArrayList<>(tracks));
            }
        }

        @Override
        public void onUnsubscribeFailed(List<MediaProducer> tracks) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onTracksRejected(new ArrayList<>(tracks));
            }
        }

        @Override
        public void onError(RtcError errorStatus) {
            notifyError(errorStatus);
        }

        @Override
        public void onRemoteTracksAdded(List<RemoteTrackConsumer> consumerList) {
            // Without a listener it returns before muteConsumers is called, so the peers are not
            // changed in that case. Only peers with a non-empty result get a listener call.
            if (RTCRoom.this.listener == null) {
                return;
            }
            for (RemotePeer remotePeer : copyRemoteUsers()) {
                List mutedConsumers = remotePeer.muteConsumers(consumerList);
                if (mutedConsumers.isEmpty()) {
                    continue;
                }
                RTCRoom.this.listener.onTracksUnpublished(remotePeer.getUserID(), new ArrayList(mutedConsumers));
            }
        }

        @Override
        public void onRemoteTracksRemoved(List<RemoteTrackConsumer> consumerList) {
            // Runs on every peer whether or not a listener is set, and makes no listener call.
            for (RemotePeer remotePeer : copyRemoteUsers()) {
                remotePeer.unmuteConsumers(consumerList);
            }
        }

        @Override
        public void onRemoteTrackAdded(String userID, MediaStreamTrack track) {
            if (RTCRoom.this.listener != null) {
                RTCRoom.this.listener.onTrackReady(userID, track);
            }
        }

        /**
         * Computes the local grade from these stats and reports a network change only when it
         * differs from the stored grade, or when none is stored yet. It then updates
         * qualityReporter and broadcasts the grade value with per-track JSON to all users, because
         * the target list is null. For example, GOOD followed by GOOD sends the message again but
         * reports nothing.
         */
        @Override
        public void onTracksPublished(List<TrackStats> statsList) {
            if (statsList.size() > 0) {
                JSONObject statsJson = new JSONObject();
                QNNetworkGrade networkGrade = computeNetworkGrade(statsList);
                if (null == RTCRoom.this.networkGrade || !RTCRoom.this.networkGrade.equals(networkGrade)) {
                    LogReportHelper.getInstance().reportNetworkChange(connectionType, networkGrade);
                }
                RTCRoom.this.networkGrade = networkGrade;
                qualityReporter.setLocalNetworkGrade(RTCRoom.this.networkGrade);
                JsonUtil.put(statsJson, "networkGrade", RTCRoom.this.networkGrade.getValue());
                JSONArray tracksJson = new JSONArray();
                for (TrackStats stats : statsList) {
                    tracksJson.put(stats.toJson());
                }
                JsonUtil.put(statsJson, "tracks_qos", tracksJson);
                sendQosMessage(null, "", statsJson);
            }
        }

        @Override
        public void onTracksUnpublished(List<TrackStats> tracks) {
            // Feeds the given stats to qualityReporter as local tracks; nothing reaches the room
            // listener here.
            qualityReporter.setLocalTracks(tracks);
        }

        @Override
        public void onTracksMuted(List<TrackStats> tracks) {
            // Feeds the given stats to qualityReporter as remote tracks.
            qualityReporter.setRemoteTracks(tracks);
        }

        @Override
        public void onTrackAdded(TrackStats stats) {
            // Stats of the local user get a grade computed from that single track, so the 2G/3G
            // override applies; stats of other users get INVALID. Nothing is done when no listener
            // is set.
            if (listener != null) {
                if (stats.id.equals(RTCRoom.this.userId)) {
                    stats.networkGrade = computeNetworkGrade(Collections.singletonList(stats));
                } else {
                    stats.networkGrade = QNNetworkGrade.INVALID;
                }
                RTCRoom.this.listener.onTrackAdded(stats);
            }
        }
    }

    /**
     * Reports a change when the type differs from the stored one, or on the first callback,
     * together with the current grade, which may still be null. It then stores the type for
     * computeNetworkGrade.
     */
    public class NetworkTypeObserver implements NetworkMonitor.NetworkObserver {
        private NetworkTypeObserver() {}

        @Override
        public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType network) {
            if (null == connectionType || !connectionType.equals(network)) {
                LogReportHelper.getInstance().reportNetworkChange(network, networkGrade);
            }
            connectionType = network;
        }
    }
}
