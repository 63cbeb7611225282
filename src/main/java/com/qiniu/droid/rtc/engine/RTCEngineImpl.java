/*
 * Builds one real-time communication engine around a WebRTC peer connection factory, a signaling
 * client, a room object and the local audio and camera sources. Application calls to join,
 * publish, subscribe, mute, send messages and run live streams are checked against the single
 * roomState field and then passed to the room or to publish and subscribe transports that are
 * created on first use. Events come back through inner listener classes for signaling, room,
 * media-source errors and audio routes. These update roomState and post most application callbacks
 * to the main thread through mainHandler. The shared EGL context, audio renderer, camera source
 * and video processor are reused by the track factories and the render-window setters, and
 * destroy2 releases them in a fixed order.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNAudioFormat;
import com.qiniu.droid.rtc.QNAudioFrameListener;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraEventListener;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCameraVideoTrack;
import com.qiniu.droid.rtc.QNCameraVideoTrackConfig;
import com.qiniu.droid.rtc.QNCustomAudioTrack;
import com.qiniu.droid.rtc.QNCustomAudioTrackConfig;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNCustomVideoTrack;
import com.qiniu.droid.rtc.QNCustomVideoTrackConfig;
import com.qiniu.droid.rtc.QNDirectLiveStreamingConfig;
import com.qiniu.droid.rtc.QNFileLogHelper;
import com.qiniu.droid.rtc.QNLiveStreamingErrorInfo;
import com.qiniu.droid.rtc.QNLiveStreamingListener;
import com.qiniu.droid.rtc.QNLocalTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrack;
import com.qiniu.droid.rtc.QNMicrophoneAudioTrackConfig;
import com.qiniu.droid.rtc.QNPublishResultCallback;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRemoteTrack;
import com.qiniu.droid.rtc.QNRemoteUser;
import com.qiniu.droid.rtc.QNRemoteVideoTrack;
import com.qiniu.droid.rtc.QNScreenVideoTrack;
import com.qiniu.droid.rtc.QNScreenVideoTrackConfig;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTextureView;
import com.qiniu.droid.rtc.QNTrack;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingConfig;
import com.qiniu.droid.rtc.QNTranscodingLiveStreamingTrack;
import com.qiniu.droid.rtc.QNVideoCaptureConfig;
import com.qiniu.droid.rtc.QNVideoCaptureConfigPreset;
import com.qiniu.droid.rtc.QNVideoFrame;
import com.qiniu.droid.rtc.imagereplace.CameraVideoTrackSource;
import com.qiniu.droid.rtc.imagereplace.ExternalVideoSource;
import com.qiniu.droid.rtc.imagereplace.SourceBase;
import com.qiniu.droid.rtc.api.ConnectionState;
import com.qiniu.droid.rtc.core.MediaSource;
import com.qiniu.droid.rtc.api.RoomListener;
import com.qiniu.droid.rtc.api.TrackBuilder;
import com.qiniu.droid.rtc.api.TrackState;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;
import com.qiniu.droid.rtc.listener.PubTransport;
import com.qiniu.droid.rtc.listener.SubTransport;
import com.qiniu.droid.rtc.renderer.audio.AudioProcessor;
import com.qiniu.droid.rtc.renderer.audio.AudioRenderer;
import com.qiniu.droid.rtc.renderer.audio.AudioRouter;
import com.qiniu.droid.rtc.renderer.audio.AudioRouterListener;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.room.MediaProducer;
import com.qiniu.droid.rtc.room.RoomEventListener;
import com.qiniu.droid.rtc.room.RTCRoom;
import com.qiniu.droid.rtc.room.RemotePeer;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.room.TrackImpl;
import com.qiniu.droid.rtc.room.TrackInfoBuilder;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.signal.RpcCallback;
import com.qiniu.droid.rtc.signal.SignalClient;
import com.qiniu.droid.rtc.signal.ConnectionListener;
import com.qiniu.droid.rtc.stats.StatsCollector;
import com.qiniu.droid.rtc.track.CameraVideoTrack;
import com.qiniu.droid.rtc.track.RemoteTrack;
import com.qiniu.droid.rtc.track.RemoteVideoTrack;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.util.PeerFactoryProvider;
import com.qiniu.droid.rtc.util.WebRtcInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;

/**
 * The constructor assigns every collaborator used later (room, media sources, audio renderer,
 * signaling). cameraManager stays null until createCameraVideoTrack runs, so the camera control
 * methods that call it directly need a camera track to exist first.
 */
public class RTCEngineImpl {

    private static final String TAG = "QNRTCEngine";

    /**
     * One EGL context per engine, shared by the peer connection factory, MediaSourceManager and
     * every surface or texture view set up for rendering. destroy2 releases it only after those
     * views are released.
     */
    private final EglBase eglBase = EglBase.create();
    private Context appContext;
    /**
     * Auto-subscribe switch. It is true from construction and changed by setActive, and
     * notifyRemotePublished reads it on the main thread. Being volatile makes a write from any
     * thread visible to that read.
     */
    private volatile boolean active;
    /**
     * Bound to the main looper. Every notify* method is reached by posting a lambda here, so those
     * callbacks run on the UI thread in the order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written only through updateRoomState2, which ignores repeated values. joinRoom2 requires
     * IDLE, and isConnected treats both CONNECTED and RECONNECTED as connected.
     */
    private ConnectionState roomState = ConnectionState.IDLE;
    private String roomId;
    private String userId;
    private RoomListener roomCallback;
    private QNLiveStreamingListener liveStreamingListener;
    /**
     * Used by startCameraCapture2 for capture width, height and frame rate. It keeps this preset
     * until createCameraVideoTrack replaces it with the track config's capture config.
     */
    private QNVideoCaptureConfig captureConfig = QNVideoCaptureConfigPreset.CAPTURE_640x480;
    /**
     * Source of the most recently created camera track, set in createCameraVideoTrack with
     * videoProcessor as its source listener. Camera controls, placeholder images and camera render
     * sinks all go through it.
     */
    private CameraVideoTrackSource cameraManager;
    /**
     * Created and started by initAudio during construction. Its device module is given to the peer
     * connection factory, and its format is the target format in pushAudioFrame.
     */
    private AudioRenderer audioManager;
    /**
     * Created lazily by getOrCreateAudioRouter. It is only stopped when the room closes, and it is
     * stopped, released and cleared in destroy2.
     */
    private AudioRouter audioRouter;
    /**
     * The one listener currently registered on audioManager, kept so it can be removed before
     * another is added.
     */
    private QNAudioFrameListener audioFrameListener;
    private QNRTCSetting setting;

    private RTCRoom peerManager;
    /**
     * Created on first use by getOrCreatePublishPeer and reused until the room-closed event clears
     * it, so the next publish after a close builds a new one.
     */
    private PubTransport publishPeer;
    /**
     * Created on first use by getOrCreateSubscribePeer and cleared on the room-closed event, like
     * publishPeer.
     */
    private SubTransport subscribePeer;

    private MediaSourceManager mediaEngine;
    private MediaSource captureSession;
    private PeerConnectionFactory peerFactory;
    private SignalClient signaling;
    private AudioProcessor audioProcessor;
    private final VideoProcessor videoProcessor;
    private QNSurfaceView previewView;
    /**
     * Every view passed to setRenderWindow2 is remembered here so destroy2 can release it. Set
     * semantics mean a view registered twice is released once.
     */
    private Set<QNSurfaceView> surfaceViews = new HashSet();
    private Set<QNTextureView> textureViews = new HashSet();
    /**
     * Keyed by a producer's local id. removeLocalTracks only removes a producer from the room when
     * its id is a key here, and the room-closed event removes every producer held here.
     */
    private Map<String, MediaProducer> trackById = new HashMap();

    /**
     * The build order matters. Audio is set up before the factory because the factory takes
     * audioManager's device module, and the factory and signaling client must exist before
     * RTCRoom, which receives both. A null setting is replaced by a default QNRTCSetting, so later
     * reads of setting never see null.
     */
    public RTCEngineImpl(Context context, QNRTCSetting setting, RoomListener callback) {
        appContext = context.getApplicationContext();
        videoProcessor = new VideoProcessor(appContext);
        // Starts with no beauty setting; setBeautySetting replaces it later.
        videoProcessor.setBeautySetting2(null);
        this.setting = setting != null ? setting : new QNRTCSetting();
        setRoomCallback(callback);
        // Auto-subscribe starts enabled.
        this.active = true;
        WebRtcInitializer.getInstance().init(appContext);
        LogReportHelper.getInstance().init(appContext);
        // The default setting is reported once the report helper has been initialised just above.
        LogReportHelper.getInstance().reportDefaultSetting(this.setting.toJsonObjectForSetting());
        WebRtcInitializer.getInstance().release();
        initAudio(appContext);
        this.peerFactory = PeerFactoryProvider.create(appContext, new LogListener(), audioManager.getDeviceModule(), getEglContext(), this.setting);
        // Signaling connection events come back through SignalHandler, which authenticates the
        // room and drives roomState.
        SignalHandler signalHandler = new SignalHandler();
        signaling = new SignalClient(signalHandler);
        PeerEventHandler peerEventHandler = new PeerEventHandler();
        this.peerManager = new RTCRoom(appContext, this.setting, peerEventHandler, this.peerFactory, signaling);
        // Errors from MediaSourceManager are routed into notifyError2 like room and signaling
        // errors.
        MediaErrorHandler errorHandler = new MediaErrorHandler();
        this.mediaEngine = new MediaSourceManager(appContext, getEglContext(), peerFactory, audioManager, this.setting, errorHandler);
        audioProcessor = new AudioProcessor();
    }

    private EglBase.Context getEglContext() {
        return eglBase.getEglBaseContext();
    }

    public ConnectionState getRoomState() {
        return roomState;
    }

    /**
     * Only allowed from IDLE. In any other state (connecting, connected, reconnecting) it logs and
     * returns without touching the room. The state first moves to CONNECTING when the room later
     * reports onReady, not here.
     */
    public void joinRoom2(String roomId, String userData) {
        Logger2.info(TAG, "join()");
        if (roomState != ConnectionState.IDLE) {
            Logger2.error(TAG, "join room when room state is " + roomState.name());
            return;
        }
        this.roomId = roomId;
        this.userId = userData;
        peerManager.joinRoom(roomId, userData);
    }

    /**
     * Same as disconnect. roomState reaches IDLE only when signaling or room events report it, not
     * when this returns.
     */
    public void leave() {
        disconnect();
    }

    /**
     * Capture and audio routing stop first, then the audio renderer, then the room is left if not
     * IDLE. After that the room, media sources and signaling are destroyed, the views that draw
     * with the shared EGL context are released before the context itself, and the global helpers
     * go last. The method has no guard against a second call.
     */
    public void destroy2() {
        Logger2.debug(TAG, "destroy()");
        if (captureSession != null) {
            captureSession.release();
        }
        if (audioRouter != null) {
            audioRouter.stop();
            audioRouter.release();
            audioRouter = null;
        }
        releaseAudioManager();
        // leave only sends the leave request. Any state callback it causes later on the main
        // thread will find roomCallback already cleared below and do nothing.
        if (roomState != ConnectionState.IDLE) {
            leave();
        }
        if (peerManager != null) {
            peerManager.destroy();
        }
        if (mediaEngine != null) {
            mediaEngine.destroy();
        }
        if (signaling != null) {
            signaling.close();
        }

        if (previewView != null) {
            previewView.release();
            previewView = null;
        }

        // Views are released here so their rendering resources go before eglBase is released.
        for (QNSurfaceView item : surfaceViews) {
            item.release();
        }
        surfaceViews.clear();
        for (QNTextureView item : textureViews) {
            item.release();
        }
        textureViews.clear();
        trackById.clear();

        if (videoProcessor != null) {
            videoProcessor.release();
        }
        // Clearing the callback makes every notify* lambda still queued on mainHandler a no-op,
        // because each one re-checks it for null.
        roomCallback = null;

        if (audioProcessor != null) {
            audioProcessor.release();
            audioProcessor = null;
        }
        // The EGL context and the factory provider are released last, after everything built on
        // them.
        eglBase.release();
        PeerFactoryProvider.release();
        LogReportHelper.getInstance().reportUninit();
        QNFileLogHelper.getInstance().release();
    }

    /**
     * Sends a leave request to the room with the argument 0; roomState is not changed here.
     */
    public void disconnect() {
        peerManager.leaveRoom(0);
    }

    /**
     * A new builder each call, bound to this engine, the setting, the media source manager and the
     * room. The create*Track methods cast it to TrackInfoBuilder to reach its build methods.
     */
    public TrackBuilder createTrackBuilder() {
        return new TrackInfoBuilder(this, setting, mediaEngine, peerManager);
    }

    /**
     * Resolves the consumer by track id alone, so the track's user id plays no part.
     */
    public RemoteTrackConsumer getRemoteTrack(QNTrack track) {
        return peerManager.getConsumerByTrackId(track.getTrackID());
    }

    public List<QNTrack> getLocalTracks() {
        return peerManager.getTracks();
    }

    public List<QNRemoteUser> getRemoteUsers() {
        return peerManager.getRemoteUsers();
    }

    public QNRemoteUser getRemoteUser(String userID) {
        return peerManager.getRemoteUser(userID);
    }

    public void startCamera() {
        startCameraCapture2();
    }

    /**
     * Does nothing until a camera track exists. It first clears any placeholder image with
     * pushImage(null), then starts capture at captureConfig's width, height and frame rate: the
     * default preset, or the config of the last camera track created.
     */
    public void startCameraCapture2() {
        Logger2.info("QNRTCEngine", "startCameraCapture()");
        if (cameraManager != null) {
            cameraManager.pushImage(null);
            cameraManager.startCapture2(captureConfig.getWidth(), captureConfig.getHeight(), captureConfig.getFrameRate());
        }
    }

    public void stopCamera() {
        stopCameraCapture2();
    }

    /**
     * Calls cameraManager directly, so a camera track must have been created first.
     */
    public void stopCameraCapture2() {
        Logger2.info("QNRTCEngine", "stopCameraCapture()");
        cameraManager.stopCapture2();
    }

    /**
     * Publishes without a result callback.
     */
    public void publish2(List<QNLocalTrack> tracks) {
        publish3(null, tracks);
    }

    /**
     * Three checks run in order, each reporting to the callback when one is given: not connected
     * gives 21002, a null or empty list gives 10053, and no publish transport gives 21005. Entries
     * that are not MediaProducer, including null entries, are dropped silently. A list holding
     * only such entries therefore reaches addProducers as an empty list, not as error 10053.
     */
    public void publish3(QNPublishResultCallback callback, List<QNLocalTrack> tracks) {
        Logger2.info(TAG, "publish()");
        if (!isConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't publish tracks when roomState is not connected");
            if (callback != null) {
                callback.onError(21002, "Can't publish tracks when connection state is not connected");
            }
            return;
        }

        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "publish(), trackList null or empty!");
            if (callback != null) {
                callback.onError(10053, "TrackList null or empty!");
            }
            return;
        }

        List<MediaProducer> tracksProcessed = new ArrayList<>();
        for (QNLocalTrack in : tracks) {
            if (!(in instanceof MediaProducer)) continue;

            tracksProcessed.add((MediaProducer) in);
        }
        // Created on the first publish and reused afterwards.
        PubTransport pubPC = getOrCreatePublishPeer();
        if (pubPC == null) {
            Logger2.error(TAG, "publish(), fail to create pub-pc!");
            if (callback != null) {
                callback.onError(21005, "Fail to create pub-pc!");
            }
        } else {
            pubPC.addProducers(tracksProcessed, "User", callback);
        }
    }

    /**
     * Unlike publish, this resolves each track by id through the room instead of casting it, so
     * any QNLocalTrack whose id matches a producer works. Null entries and empty ids are skipped.
     * There is no connection check, and it only uses an existing publish transport and never
     * creates one.
     */
    public void unpublishTracks2(List<QNLocalTrack> tracks) {
        Logger2.info(TAG, "unpublish()");
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "unpublish(), trackList null or empty!");
            return;
        }
        List<MediaProducer> tracksProcessed = new ArrayList<>();
        for (QNLocalTrack in : tracks) {
            if (null == in) continue;

            if (TextUtils.isEmpty(in.getTrackID())) {
                Logger2.warning(TAG, "unpublish(), skip item, it's trackId null or empty!");
                continue;
            }

            MediaProducer out = peerManager.getProducerByTrackId(in.getTrackID());
            if (null != out) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "unpublish(), can't find related track, id : " + in.getTrackID());
            }
        }
        // When no transport exists, the collected producers are dropped after the error log.
        PubTransport pubPC = this.publishPeer;
        if (pubPC == null) {
            Logger2.error(TAG, "unpublish(), fail to get pub-pc!");
        } else {
            pubPC.removeProducers3(tracksProcessed, "User");
        }
    }

    /**
     * Each entry is used directly when it is a producer and otherwise looked up by its track id.
     * Unknown ids are logged and skipped. There is no connection check, and only an existing
     * publish transport is used.
     */
    public void muteTracks(List<QNTrack> tracks) {
        Logger2.info(TAG, "muteTracks()");
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "unPublishTracks, trackList null or empty!");
            return;
        }
        List<MediaProducer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            MediaProducer out;
            if (in instanceof MediaProducer) {
                out = (MediaProducer) in;
            } else {
                out = peerManager.getProducerByTrackId(in.getTrackID());
            }
            if (out != null) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "muteTracks, can't find track, id : " + in.getTrackID());
            }
        }
        PubTransport pubPC = this.publishPeer;
        if (pubPC == null) {
            Logger2.error(TAG, "muteTracks(), fail to get pub-pc!");
        } else {
            pubPC.muteProducers3(tracksProcessed);
        }
    }

    /**
     * Requires a connected room and non-empty data. userIDs is passed to the room unchanged, with
     * the message type "normal".
     */
    public void sendMessage(List<String> userIDs, String topic, String data) {
        if (!isConnected()) {
            Logger2.error(TAG, "Can't sendMessage when roomState is not connected.");
            return;
        }
        if (TextUtils.isEmpty(data)) {
            Logger2.error(TAG, "Can't send dummy message");
            return;
        }
        peerManager.sendMessage(userIDs, "normal", topic, data);
    }

    /**
     * Sends a text SEI message with no byte payload.
     */
    public void sendSEIMessage2(List<QNTrack> tracks, String msg, int repeatCount) {
        sendSEIMessage3(tracks, msg, null, repeatCount);
    }

    /**
     * Audio tracks are skipped with a warning and non-producer video tracks are skipped silently.
     * If nothing is left the call ends without touching a transport. Unlike publish, there is no
     * connection check, and the publish transport is created here if it does not exist yet.
     */
    public void sendSEIMessage3(List<QNTrack> tracks, String msg, byte[] data, int repeatCount) {
        if (tracks == null) {
            Logger2.warning(TAG, "Track infos can not be null");
            return;
        }

        List<MediaProducer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            if (in.isAudio()) {
                Logger2.warning(TAG, "Can't send sei message with audio track : " + in.getTrackID());
                continue;
            }
            if (in instanceof MediaProducer) {
                tracksProcessed.add((MediaProducer) in);
            }
        }

        if (tracksProcessed.isEmpty()) {
            Logger2.warning(TAG, "No valid tracks for sei sending");
            return;
        }

        PubTransport pubPC = getOrCreatePublishPeer();
        if (pubPC == null) {
            Logger2.error(TAG, "sendSEIMessage(), fail to create pub-pc!");
        } else {
            pubPC.setLocalVideoSei(tracksProcessed, msg, data, repeatCount);
        }
    }

    /**
     * Copies the varargs into a modifiable list before delegating.
     */
    public void unpublishTracks(QNLocalTrack... tracks) {
        unpublishTracks2(new ArrayList(Arrays.asList(tracks)));
    }

    /**
     * Requires a connected room and a non-empty list. Each track either already is a consumer, or
     * is resolved through its owner's RemotePeer by user id and track id. A track whose user is no
     * longer known to the room is logged and skipped, and the rest are still subscribed. The
     * subscribe transport is created on first use.
     */
    public void subscribe2(List<QNTrack> tracks) {
        Logger2.info(TAG, "subscribe()");
        if (!isConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't subscribe when roomState is not connected");
            return;
        }
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "subscribe, trackList null or empty!");
            return;
        }

        List<RemoteTrackConsumer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            RemoteTrackConsumer out = null;

            if (in instanceof RemoteTrackConsumer) {
                // prior: use original consumer
                out = (RemoteTrackConsumer) in;
            } else {
                // look up the consumer by user and track ID
                String userIDTemp = in.getUserID();
                String trackIDTemp = in.getTrackID();

                RemotePeer remotePeer = peerManager.getRemoteUser(userIDTemp);
                if (null != remotePeer) {
                    out = remotePeer.getConsumer(trackIDTemp);
                }
            }

            if (out != null) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "subscribe, can't find track, id : " + in.getTrackID());
            }
        }
        SubTransport subPC = getOrCreateSubscribePeer();
        if (subPC == null) {
            Logger2.error(TAG, "subscribe(), fail to create sub-pc!");
        } else {
            subPC.addConsumers2(tracksProcessed, "User");
        }
    }

    /**
     * Same as subscribe2, except it always resolves through the remote peer and never uses the
     * passed object as the consumer.
     */
    public void subscribeRemoteTracks(List<QNRemoteTrack> tracks) {
        Logger2.info(TAG, "subscribe()");
        if (!isConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't subscribe when roomState is not connected");
            return;
        }
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "subscribe, trackList null or empty!");
            return;
        }

        List<RemoteTrackConsumer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            RemoteTrackConsumer out = null;
            // look up the consumer by user and track ID
            String userIDTemp = in.getUserID();
            String trackIDTemp = in.getTrackID();

            RemotePeer remotePeer = peerManager.getRemoteUser(userIDTemp);
            if (null != remotePeer) {
                out = remotePeer.getConsumer(trackIDTemp);
            }
            if (out != null) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "subscribe, can't find track, id : " + in.getTrackID());
            }
        }
        SubTransport subPC = getOrCreateSubscribePeer();
        if (subPC == null) {
            Logger2.error(TAG, "subscribe(), fail to create sub-pc!");
        } else {
            subPC.addConsumers2(tracksProcessed, "User");
        }
    }

    /**
     * Also used for auto-subscribe from notifyRemotePublished.
     */
    public void subscribeTrackList(List<QNTrack> trackList) {
        subscribe2(trackList);
    }

    public void subscribeTracks(QNTrack... tracks) {
        subscribe2(new ArrayList(Arrays.asList(tracks)));
    }

    /**
     * Resolves consumers the same way as subscribe2, but only uses an existing subscribe transport
     * and never creates one.
     */
    public void unsubscribe2(List<QNTrack> tracks) {
        Logger2.info(TAG, "unsubscribe()");
        if (!isConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't unsubscribe when roomState is not connected");
            return;
        }
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "unsubscribe(), trackList null or empty!");
            return;
        }

        List<RemoteTrackConsumer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            RemoteTrackConsumer out = null;
            if (in instanceof RemoteTrackConsumer) {
                out = (RemoteTrackConsumer) in;
            } else {
                // look up the consumer by user and track ID
                String userIDTemp = in.getUserID();
                String trackIDTemp = in.getTrackID();

                RemotePeer remotePeer = peerManager.getRemoteUser(userIDTemp);
                if (null != remotePeer) {
                    out = remotePeer.getConsumer(trackIDTemp);
                }
            }
            if (out != null) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "unsubscribe(), can't find track, id : " + in.getTrackID());
            }
        }
        SubTransport subPC = this.subscribePeer;
        if (subPC == null) {
            Logger2.error(TAG, "unsubscribe(), fail to get sub-pc!");
        } else {
            subPC.removeConsumers2(tracksProcessed, "User");
        }
    }

    /**
     * Like unsubscribe2, but always resolves consumers through the remote peer by user and track
     * id.
     */
    public void unsubscribeRemoteTracks(List<QNRemoteTrack> tracks) {
        Logger2.info(TAG, "unsubscribe()");
        if (!isConnected()) {
            Logger2.error(TAG, "Please invoke joinRoom() first ! Can't unsubscribe when roomState is not connected");
            return;
        }
        if (tracks == null || tracks.isEmpty()) {
            Logger2.warning(TAG, "unsubscribe(), trackList null or empty!");
            return;
        }

        List<RemoteTrackConsumer> tracksProcessed = new ArrayList<>();
        for (QNTrack in : tracks) {
            RemoteTrackConsumer out = null;
            // look up the consumer by user and track ID
            String userIDTemp = in.getUserID();
            String trackIDTemp = in.getTrackID();

            RemotePeer remotePeer = peerManager.getRemoteUser(userIDTemp);
            if (null != remotePeer) {
                out = remotePeer.getConsumer(trackIDTemp);
            }
            if (out != null) {
                tracksProcessed.add(out);
            } else {
                Logger2.warning(TAG, "unsubscribe(), can't find track, id : " + in.getTrackID());
            }
        }
        SubTransport subPC = this.subscribePeer;
        if (subPC == null) {
            Logger2.error(TAG, "unsubscribe(), fail to get sub-pc!");
        } else {
            subPC.removeConsumers2(tracksProcessed, "User");
        }
    }

    /**
     * The raw ArrayList lets the QNRemoteTrack varargs pass as a List of QNTrack.
     */
    public void unsubscribeTracks(QNRemoteTrack... tracks) {
        unsubscribe2(new ArrayList(Arrays.asList(tracks)));
    }

    /**
     * Needs a connected room, a non-null track and an existing subscribe transport, checked in
     * that order. The consumer found by track id is sent to updateSubscribeTracks2 as a
     * one-element list.
     */
    public void updateRemoteTrackProfile2(QNRemoteVideoTrack track) {
        Logger2.info(TAG, "updateRemoteTrackProfile()");
        if (!isConnected()) {
            Logger2.error(TAG, "updateRemoteTrackProfile, Please invoke joinRoom() first !");
            return;
        }
        if (track == null) {
            Logger2.warning(TAG, "updateRemoteTrackProfile, track is null!");
            return;
        }
        if (subscribePeer == null) {
            Logger2.error(TAG, "updateRemoteTrackProfile, fail to get sub-pc!");
            return;
        }

        RemoteTrackConsumer consumer = getRemoteTrack(track);
        if (consumer != null) {
            subscribePeer.updateSubscribeTracks2(new ArrayList(Arrays.asList(consumer)));
        } else {
            Logger2.warning(TAG, "updateRemoteTrackProfile, can't find track, id : " + track.getTrackID());
        }
    }

    /**
     * Stored as is. Every notify* method checks it for null on the main thread before calling it.
     */
    public void setRoomCallback(RoomListener listener) {
        roomCallback = listener;
    }

    public void setLiveStreamingListener(QNLiveStreamingListener listener) {
        liveStreamingListener = listener;
    }

    /**
     * Validation errors are reported straight to liveStreamingListener on the caller's thread, not
     * through mainHandler. A null config gives 10053 with an empty stream id, a config with
     * neither an audio nor a video track gives 10053, and not being connected gives 21002. Success
     * arrives later through the room event that calls notifyForwardJobCreated.
     */
    public void startDirectLiveStreaming(QNDirectLiveStreamingConfig config) {
        if (config == null) {
            Logger2.warning(TAG, "QNDirectLiveStreamingConfig can not be null");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, 10053, "Start live streaming failed because config is null.");
                liveStreamingListener.onError("", error);
            }
            return;
        }
        if (config.getAudioTrack() == null && config.getVideoTrack() == null) {
            Logger2.warning(TAG, "skip startLiveStreaming, QNDirectLiveStreamingConfig must contain one track at least");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, 10053, "Start live streaming failed because audio and video tracks are both null.");
                liveStreamingListener.onError(config.getStreamID(), error);
            }
            return;
        }
        if (isConnected()) {
            peerManager.createForwardJob(config);
        } else {
            Logger2.warning(TAG, "skip startLiveStreaming, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, 21002, "Start live streaming failed because connection state is invalid.");
                liveStreamingListener.onError(config.getStreamID(), error);
            }
        }
    }

    /**
     * The "id" key is added only for a non-empty stream id, so an empty id sends an empty JSON
     * object. No reply callback is given, and the stop is reported right after sending, not after
     * a response.
     */
    public void stopDirectLiveStreaming(QNDirectLiveStreamingConfig config) {
        if (config == null) {
            Logger2.warning(TAG, "QNDirectLiveStreamingConfig can not be null");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.STOP, 10053, "Stop live streaming failed because config is null.");
                liveStreamingListener.onError("", error);
            }
            return;
        }
        Logger2.info(TAG, "stopLiveStreaming");
        if (isConnected()) {
            JSONObject message = new JSONObject();
            if (!TextUtils.isEmpty(config.getStreamID())) {
                JsonUtil.putValue(message, "id", config.getStreamID());
            }
            signaling.sendRequest(SignalType.STOP_FORWARD_JOB, message, null);
            LogReportHelper.getInstance().reportStopForwardJob(config.getStreamID());
        } else {
            Logger2.warning(TAG, "skip stopLiveStreaming, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.STOP, 21002, "Stop live streaming failed because connection state is invalid.");
                liveStreamingListener.onError(config.getStreamID(), error);
            }
        }
    }

    /**
     * Unlike the direct variant, it does not check which tracks the config holds before asking the
     * room to create the merge job.
     */
    public void startTranscodingLiveStreaming(QNTranscodingLiveStreamingConfig config) {
        if (config == null) {
            Logger2.warning(TAG, "QNTranscodingLiveStreamingConfig can not be null");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, 10053, "Start live streaming failed because config is null.");
                liveStreamingListener.onError("", error);
            }
            return;
        }
        if (isConnected()) {
            peerManager.createMergeJob(config);
        } else {
            Logger2.warning(TAG, "skip startLiveStreaming, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, 21002, "Start live streaming failed because connection state is invalid.");
                liveStreamingListener.onError(config.getStreamID(), error);
            }
        }
    }

    /**
     * Each track is serialised twice: once unchanged into the "add" array that is sent, and once
     * more for the log report, where the keys trackid, stretchMode and supportsei are swapped for
     * track_id, stretch_mode and support_sei. stretch_mode is only written when a render mode is
     * set. The server's reply goes to a MergeStreamCallback bound to streamID.
     */
    public void setTranscodingTracks(final String streamID, final List<QNTranscodingLiveStreamingTrack> transcodingTracks) {
        if (transcodingTracks == null || transcodingTracks.isEmpty()) {
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, 10053, "Update live streaming tracks failed because transcodingTracks is invalid.");
                liveStreamingListener.onError(streamID, error);
            }
            return;
        }

        if (isConnected()) {
            JSONObject message = new JSONObject();
            if (!TextUtils.isEmpty(streamID)) {
                JsonUtil.putValue(message, "id", streamID);
            }

            // traceNew is what is sent; traceNewLog is only reported.
            JSONArray traceNew = new JSONArray();
            JSONArray traceNewLog = new JSONArray();
            for (QNTranscodingLiveStreamingTrack item : transcodingTracks) {
                traceNew.put(item.toJsonObject());

                JSONObject jsonLog = item.toJsonObject();
                JsonUtil.putValue(jsonLog, "track_id", item.getTrackID());
                if (item.getRenderMode() != null) {
                    JsonUtil.putValue(jsonLog, "stretch_mode", item.getRenderMode().getMode());
                }
                JsonUtil.putValue(jsonLog, "support_sei", item.isSEIEnabled());
                jsonLog.remove("trackid");
                jsonLog.remove("stretchMode");
                jsonLog.remove("supportsei");
                traceNewLog.put(jsonLog);
            }
            JsonUtil.putValue(message, "add", traceNew);
            // The reply is handled by MergeStreamCallback, which reports either
            // onTranscodingTracksUpdated or an UPDATE error for this stream id.
            signaling.sendRequest(SignalType.UPDATE_MERGE_TRACKS, message, new MergeStreamCallback(streamID));
            LogReportHelper.getInstance().reportUpdateMergeTracks(streamID, traceNewLog, null);
        } else {
            Logger2.warning(TAG, "skip setTranscodingLiveStreamingTracks, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, 21002, "Update live streaming tracks failed because connection state is invalid.");
                liveStreamingListener.onError(streamID, error);
            }
        }
    }

    /**
     * Mirrors setTranscodingTracks, but fills a "remove" array, and in the log copy only trackid
     * is renamed to track_id.
     */
    public void removeTranscodingTracks(final String streamID, final List<QNTranscodingLiveStreamingTrack> transcodingTracks) {
        if (transcodingTracks == null || transcodingTracks.isEmpty()) {
            Logger2.warning(TAG, "skip removeTranscodingLiveStreamingTracks, dummy parameters");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, 10053, "Update live streaming tracks failed because transcodingTracks is invalid.");
                liveStreamingListener.onError(streamID, error);
            }
            return;
        }

        if (isConnected()) {
            JSONObject message = new JSONObject();
            if (!TextUtils.isEmpty(streamID)) {
                JsonUtil.putValue(message, "id", streamID);
            }
            JSONArray mergeTracks = new JSONArray();
            JSONArray mergeTracksLog = new JSONArray();
            for (QNTranscodingLiveStreamingTrack streaming : transcodingTracks) {
                mergeTracks.put(streaming.toJsonObject());

                JSONObject jsonLog = streaming.toJsonObject();
                JsonUtil.putValue(jsonLog, "track_id", streaming.getTrackID());
                jsonLog.remove("trackid");
                mergeTracksLog.put(jsonLog);
            }
            JsonUtil.putValue(message, "remove", mergeTracks);
            signaling.sendRequest(SignalType.UPDATE_MERGE_TRACKS, message, new MergeStreamCallback(streamID));
            // The removed tracks go in the second list argument of the report, with null for added
            // tracks.
            LogReportHelper.getInstance().reportUpdateMergeTracks(streamID, null, mergeTracksLog);
        } else {
            Logger2.warning(TAG, "skip removeTranscodingLiveStreamingTracks, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, 21002, "Update live streaming tracks failed because connection state is invalid.");
                liveStreamingListener.onError(streamID, error);
            }
        }
    }

    /**
     * Same flow as stopDirectLiveStreaming, but sends STOP_MERGE_STREAM and reports a merge stop.
     * No reply callback is attached.
     */
    public void stopTranscodingLiveStreaming(QNTranscodingLiveStreamingConfig config) {
        if (config == null) {
            Logger2.warning(TAG, "QNTranscodingLiveStreamingConfig can not be null");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.STOP, 10053, "Stop live streaming failed because config is null.");
                liveStreamingListener.onError("", error);
            }
            return;
        }
        Logger2.info(TAG, "stopLiveStreaming");
        if (isConnected()) {
            JSONObject message = new JSONObject();
            if (!TextUtils.isEmpty(config.getStreamID())) {
                JsonUtil.putValue(message, "id", config.getStreamID());
            }
            signaling.sendRequest(SignalType.STOP_MERGE_STREAM, message, null);
            LogReportHelper.getInstance().reportStopMerge(config.getStreamID());
        } else {
            Logger2.warning(TAG, "skip stopLiveStreaming, connection hasn't established");
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo error = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.STOP, 21002, "Stop live streaming failed because connection state is invalid.");
                liveStreamingListener.onError(config.getStreamID(), error);
            }
        }
    }

    /**
     * Passed straight to the audio renderer; works without any track.
     */
    public void setAudioCaptureEnabled(boolean enabled) {
        audioManager.setCaptureEnabled(enabled);
    }

    /**
     * This and the other camera controls below delegate to cameraManager, so they act on the most
     * recently created camera track and need one to exist.
     */
    public boolean turnCameraLightOn() {
        return cameraManager.turnLightOn();
    }

    public void setCameraMirror(boolean mirror) {
        cameraManager.setMirror(mirror);
    }

    public void setCameraPreviewEnabled(boolean enabled) {
        cameraManager.setPreviewEnabled(enabled);
    }

    public boolean turnCameraLightOff() {
        return cameraManager.turnLightOff();
    }

    public int getCameraMaxExposureCompensation() {
        return cameraManager.getMaxExposureCompensation();
    }

    public int getCameraMinExposureCompensation() {
        return cameraManager.getMinExposureCompensation();
    }

    public List<Float> getCameraZoomRatios() {
        return cameraManager.getZooms();
    }

    public void setCameraEventListener(QNCameraEventListener listener) {
        cameraManager.setCameraEventListener(listener);
    }

    /**
     * Only video tracks implemented by TrackImpl are accepted. A non-null view is initialised with
     * the shared EGL context, set to aspect-fill scaling and remembered for release in destroy2.
     * Camera tracks render by adding the view as a sink on the engine's camera source rather than
     * on the track, so calling this again for a camera track adds another sink instead of
     * replacing one.
     */
    public void setRenderWindow2(QNTrack track, QNSurfaceView surfaceView) {
        Logger2.info(TAG, "setRenderWindow()");
        if (track == null) {
            Logger2.warning(TAG, "skip setRenderWindow, dummy param");
            return;
        }
        if (!track.isVideo()) {
            Logger2.warning(TAG, "skip setRenderWindow for audio track");
            return;
        }
        if (track instanceof TrackImpl) {
            if (surfaceView != null) {
                surfaceView.init(getEglContext(), null);
                surfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                surfaceViews.add(surfaceView);
            }
            // Camera frames reach views through the camera source, which is the last camera
            // track's source, not necessarily the one passed in.
            if (track instanceof QNCameraVideoTrack) {
                cameraManager.addSink(surfaceView);
            } else {
                ((TrackImpl) track).setVideoSink(surfaceView);
            }
        } else {
            Logger2.warning(TAG, "skip setRenderWindow, invalidate track, it seems impossible, just add log in case.");
        }
    }

    /**
     * TextureView counterpart of setRenderWindow2, with the same EGL setup, scaling, release
     * tracking and camera-sink handling.
     */
    public void setRenderTextureWindow2(QNTrack track, QNTextureView textureView) {
        Logger2.info(TAG, "setRenderTextureWindow()");
        if (track == null) {
            Logger2.warning(TAG, "skip setRenderTextureWindow, dummy param");
            return;
        }
        if (!track.isVideo()) {
            Logger2.warning(TAG, "skip setRenderTextureWindow for audio track");
            return;
        }
        if (track instanceof TrackImpl) {
            if (textureView != null) {
                textureView.init(getEglContext(), null);
                textureView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                textureViews.add(textureView);
            }
            if (track instanceof QNCameraVideoTrack) {
                cameraManager.addSink(textureView);
            } else {
                ((TrackImpl) track).setVideoSink(textureView);
            }
        } else {
            Logger2.warning(TAG, "skip setRenderTextureWindow, invalidate track, it seems impossible, just add log in case.");
        }
    }

    /**
     * The outcome is reported only through the callback, by the camera source.
     */
    public void switchCamera(QNCameraSwitchResultCallback callback) {
        cameraManager.switchCamera(callback);
    }

    /**
     * The point and image size are passed to the camera source unchanged, with no checks here.
     */
    public void setFocusPoint(float x, float y, int imageWidth, int imageHeight) {
        cameraManager.manualFocus(x, y, imageWidth, imageHeight);
    }

    public void setCameraExposureCompensation(int compensation) {
        cameraManager.setExposureCompensation(compensation);
    }

    public void setCameraZoom(float zoom) {
        cameraManager.setZoom(zoom);
    }

    /**
     * Null and empty ids are ignored. The volume is applied only when the consumer's kind is
     * AUDIO, so a video track id is a silent no-op. The value itself is not range-checked, unlike
     * setAudioGain.
     */
    public void setRemoteVolume(String trackID, double volume) {
        if (trackID == null) return;
        if (TextUtils.isEmpty(trackID)) return;

        RemoteTrackConsumer consumer = peerManager.getConsumerByTrackId(trackID);
        if (null != consumer) {
            if (QNTrackKind.AUDIO.equals(consumer.getKind())) {
                consumer.setRemoteVolume(volume);
            }
        }
    }

    /**
     * Accepts 0 to 10 inclusive. For example, 0 and 10 pass, while -0.1 and 10.5 log and return
     * without changing the gain.
     */
    public void setAudioGain(double gain) {
        if (gain < 0 || gain > 10) {
            Logger2.warning(TAG, "Not support parameter");
            return;
        }

        if (audioManager != null) {
            audioManager.setGain(gain);
        }
    }

    /**
     * videoProcessor is the source listener of camera sources, so the setting applies to camera
     * frames from the next createCameraVideoTrack onward.
     */
    public void setBeautySetting(QNBeautySetting beautySetting) {
        videoProcessor.setBeautySetting2(beautySetting);
    }

    /**
     * peerManager is read into a local once so the null check and the lookup use the same
     * reference. A frame for an unknown id is logged and dropped. A frame for a producer whose
     * source is not an ExternalVideoSource, such as a camera track, is dropped silently.
     */
    public void pushVideoFrame(String trackID, QNVideoFrame frame) {
        RTCRoom peerManager = this.peerManager;
        if (peerManager == null) return;
        if (frame == null) return;

        MediaProducer producer = peerManager.getProducerByTrackId(trackID);
        if (null == producer) {
            Logger2.warning(TAG, "pushVideoBuffer(), can't find related producer, id : " + trackID);
            return;
        }
        SourceBase source = producer.getSource();
        if (source instanceof ExternalVideoSource) {
            ((ExternalVideoSource) source).inputVideoFrame(frame);
        }
    }

    /**
     * A frame whose format equals the renderer's format goes straight in. Any other format is
     * converted by audioProcessor first, and a null conversion result drops the frame. After
     * destroy2 audioProcessor is null, so frames in other formats are dropped while matching ones
     * are still pushed.
     */
    public void pushAudioFrame(byte[] frame, QNAudioFormat format) {
        if (audioManager.getFormat().equals(format)) {
            audioManager.pushFrame(frame);
        } else {
            if (audioProcessor != null) {
                // convert the frame into the renderer's format first
                byte[] newFrame = audioProcessor.process(frame, format, audioManager.getFormat());
                if (newFrame != null) {
                    audioManager.pushFrame(newFrame);
                }
            }
        }
    }

    /**
     * Stored on the video processor, which listens to the camera source.
     */
    public void setVideoWaterMark(QNVideoWaterMark waterMark) {
        if (null != videoProcessor) {
            videoProcessor.setWaterMark(waterMark);
        }
    }

    /**
     * A non-null image stops capture and then pushes the image, so it replaces live camera frames.
     * A null image restarts capture, which pushes null itself, and null is then pushed once more
     * here. Both branches need a camera track.
     */
    public void setPlaceholderImage(QNImage image) {
        if (image != null) {
            stopCamera();
        } else {
            startCamera();
        }
        cameraManager.pushImage(image);
    }

    /**
     * Returns null when any already published track is audio. Only published tracks are checked,
     * so an earlier audio track that was created but never published does not block a new one. The
     * track starts muted, and the config's communication-mode flag is passed through
     * setScreenShare.
     */
    public QNMicrophoneAudioTrack createMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        List<QNTrack> tracks = peerManager.getPublishedTracks();
        if (tracks != null) {
            for (QNTrack item : tracks) {
                if (item.isAudio()) {
                    Logger2.error(TAG, "Can not create duplicated audio track !");
                    return null;
                }
            }
        }

        // The cast is needed because the chained setters return TrackBuilder, while the build
        // method belongs to TrackInfoBuilder.
        return ((TrackInfoBuilder) createTrackBuilder()
                .setSourceType(QNSourceType.AUDIO_MICROPHONE)
                .setAudioQuality(config.getAudioQuality())
                .setScreenShare(config.isCommunicationModeOn())
                .setMuted(true)
                .setTag(config.getTag()))
                .buildMicrophoneAudioTrack();
    }

    /**
     * Same published-audio duplicate rule as the microphone track. This track is built with
     * setRecording(true) and is not marked muted.
     */
    public QNCustomAudioTrack createCustomAudioTrack(QNCustomAudioTrackConfig config) {
        List<QNTrack> tracks = peerManager.getPublishedTracks();
        if (tracks != null) {
            for (QNTrack item : tracks) {
                if (item.isAudio()) {
                    Logger2.error(TAG, "Can not create duplicated audio track !");
                    return null;
                }
            }
        }

        return ((TrackInfoBuilder) createTrackBuilder()
                .setSourceType(QNSourceType.AUDIO_EXTERNAL)
                .setAudioQuality(config.getAudioQuality())
                .setRecording(true)
                .setTag(config.getTag()))
                .buildCustomAudioTrack();
    }

    /**
     * Besides building the track, this replaces the engine's captureConfig with the track's
     * capture config. It also makes the track's source the engine's cameraManager, so
     * startCameraCapture2, the camera controls and camera render sinks all act on the most
     * recently created camera track. The multi-profile flag is passed through setHardwareCodec,
     * and the track starts muted.
     */
    public QNCameraVideoTrack createCameraVideoTrack(QNCameraVideoTrackConfig config) {
        TrackInfoBuilder builder = (TrackInfoBuilder) createTrackBuilder()
                .setSourceType(QNSourceType.VIDEO_CAMERA)
                .setCameraFacing(config.getCameraFacing())
                .setCaptureConfig(config.getVideoCaptureConfig())
                .setEncoderConfig(config.getVideoEncoderConfig())
                .setHardwareCodec(config.isMultiProfileEnabled())
                .setMuted(true)
                .setTag(config.getTag());
        // Set before building, so the next startCameraCapture2 uses this track's width, height and
        // frame rate.
        captureConfig = config.getVideoCaptureConfig();
        QNCameraVideoTrack track = builder.buildCameraVideoTrack();
        cameraManager = (CameraVideoTrackSource) ((CameraVideoTrack) track).getSource();
        // Registers the video processor, which holds the beauty and watermark settings, as
        // listener of this camera source.
        cameraManager.setSourceListener(videoProcessor);
        return track;
    }

    /**
     * Unlike the camera track, this leaves captureConfig and cameraManager untouched and does not
     * start muted.
     */
    public QNScreenVideoTrack createScreenVideoTrack(QNScreenVideoTrackConfig config) {
        return ((TrackInfoBuilder) createTrackBuilder()
                .setSourceType(QNSourceType.VIDEO_SCREEN)
                .setEncoderConfig(config.getVideoEncoderConfig())
                .setHardwareCodec(config.isMultiProfileEnabled())
                .setTag(config.getTag()))
                .buildScreenVideoTrack();
    }

    /**
     * Frames reach a track through pushVideoFrame only when its source is an ExternalVideoSource.
     */
    public QNCustomVideoTrack createCustomVideoTrack(QNCustomVideoTrackConfig config) {
        return ((TrackInfoBuilder) createTrackBuilder()
                .setSourceType(QNSourceType.VIDEO_EXTERNAL)
                .setEncoderConfig(config.getVideoEncoderConfig())
                .setHardwareCodec(config.isMultiProfileEnabled())
                .setTag(config.getTag())).buildCustomVideoTrack();
    }

    /**
     * Only producers are removed from the room. Any other track, including null, just logs.
     */
    public void destroyTrack2(QNTrack track) {
        if (track instanceof MediaProducer) {
            peerManager.removeProducer((MediaProducer) track);
        } else {
            Logger2.warning(TAG, "destroyTrack(), dummy param");
        }
    }

    /**
     * Only one frame listener is kept. Passing null removes the stored one. Setting a new listener
     * removes the previous one from audioManager first.
     */
    public void setAudioFrameListener(QNAudioFrameListener listener) {
        if (listener == null) {
            audioManager.removeFrameListener(audioFrameListener);
            audioFrameListener = null;
        } else {
            if (audioFrameListener != null) {
                audioManager.removeFrameListener(audioFrameListener);
            }
            audioFrameListener = listener;
            audioManager.addFrameListener(listener);
        }
    }

    /**
     * Null when no room exists, otherwise the room's quality reporter.
     */
    public StatsCollector getPeerStatistics() {
        return peerManager == null ? null : peerManager.getQualityReporter();
    }

    public float getAudioLevel() {
        return audioManager.getAudioLevel();
    }

    /**
     * Created on first call from the renderer's format and the renderer itself, then the same
     * instance is returned. When the room closes it is only stopped, not cleared, so a later call
     * returns that stopped router; destroy2 clears it.
     */
    public AudioRouter getOrCreateAudioRouter() {
        if (audioRouter == null) {
            audioRouter = new AudioRouter(audioManager.getFormat(), audioManager);
        }
        return audioRouter;
    }

    public void setSpeakerphoneOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    /**
     * Reports the change with code 0 and an empty reason.
     */
    private void updateRoomState3(ConnectionState state) {
        updateRoomState2(state, 0, "");
    }

    /**
     * Ignores a move to the state already held, so two IDLE reports in a row notify once. The
     * field changes at once, so isConnected sees it immediately, while the application callback is
     * posted to the main thread and the report uses the state's ordinal.
     */
    private void updateRoomState2(ConnectionState state, int code, String reason) {
        if (roomState == state) return;
        Logger2.info(TAG, "updateRoomState() " + state.name());
        roomState = state;
        mainHandler.post(() -> notifyRoomStateChanged(state, code, reason));
        LogReportHelper.getInstance().reportRoomStateChanged(state.ordinal(), code, reason);
    }

    private void notifyRoomStateChanged(ConnectionState state, int code, String reason) {
        if (null != roomCallback) {
            roomCallback.onRoomStateChanged(state, code, reason);
        }
    }

    /**
     * Sends media-source errors into the same log, report and notify path as room and signaling
     * errors.
     */
    public class MediaErrorHandler implements ErrorListener {

        private MediaErrorHandler() {
        }

        @Override
        public void onError(RtcError error) {
            notifyError2(error);
        }
    }

    /**
     * Null errors are ignored. Logging and error reporting happen even with no callback, and only
     * the app notification is skipped then. The callback is checked again on the main thread
     * because destroy2 may have cleared it in between.
     */
    private void notifyError2(RtcError error) {
        if (error == null) return;
        Logger2.error(TAG, "notifyError() " + error.toString());
        LogReportHelper.getInstance().reportSdkError(error.getCode(), error.getMessage());
        if (roomCallback == null) return;

        mainHandler.post(() -> notifyRoomError(error));
    }

    private void notifyRoomError(RtcError error) {
        if (null != roomCallback) {
            roomCallback.onError(error.getCode(), error.getMessage());
        }
    }

    /**
     * Detaches the route listener before stopping the renderer. The renderer is not released here,
     * only stopped.
     */
    private void releaseAudioManager() {
        if (null != audioManager) {
            audioManager.setListener(null);
            audioManager.stop();
        }
    }

    /**
     * The room may fail to build a transport. Callers check for null, and a null result is tried
     * again on the next call.
     */
    private PubTransport getOrCreatePublishPeer() {
        if (publishPeer == null) {
            publishPeer = peerManager.createPubTransport();
        }
        return publishPeer;
    }

    /**
     * Created on the first subscribe and cleared by the room-closed event.
     */
    private SubTransport getOrCreateSubscribePeer() {
        if (subscribePeer == null) {
            subscribePeer = peerManager.createSubTransport();
        }
        return subscribePeer;
    }

    /**
     * RECONNECTING does not count, so publish, subscribe and live-stream calls are refused while
     * reconnecting.
     */
    private boolean isConnected() {
        return roomState == ConnectionState.CONNECTED || roomState == ConnectionState.RECONNECTED;
    }

    /**
     * The renderer starts right away during construction, before any room is joined.
     */
    private void initAudio(Context context) {
        AudioRouteListener listener = new AudioRouteListener();
        audioManager = AudioRenderer.create(context.getApplicationContext(), setting);
        audioManager.setListener(listener);
        audioManager.start();
    }

    /**
     * Route changes are posted to the app on the main thread, and the device name is reported at
     * once on the calling thread.
     */
    public class AudioRouteListener implements AudioRouterListener {

        private AudioRouteListener() {
        }

        @Override
        public void onAudioRouteChanged(QNAudioDevice audioDevice) {
            mainHandler.post(() -> notifyAudioRouteChanged(audioDevice));
            LogReportHelper.getInstance().reportDeviceChanged(true, audioDevice.name());
        }

        private void notifyAudioRouteChanged(QNAudioDevice audioDevice) {
            if (null != roomCallback) {
                roomCallback.onAudioRouteChanged(audioDevice);
            }
        }
    }

    public class SignalHandler implements ConnectionListener {

        private SignalHandler() {
        }

        /**
         * A new signaling connection triggers room authentication; roomState is not changed here.
         */
        @Override
        public void onConnected() {
            peerManager.authenticate();
        }

        /**
         * A status of 1 is reported to the app as code 0, and any other status is passed through
         * unchanged. For example, status 1 becomes IDLE with code 0, and status 5 becomes IDLE
         * with code 5.
         */
        @Override
        public void onDisconnected(int status, String description) {
            Logger2.debug(TAG, "onDisconnected : [" + status + ", " + description + "]");
            if (status == 1) {
                updateRoomState2(ConnectionState.IDLE, 0, description);
            } else {
                updateRoomState2(ConnectionState.IDLE, status, description);
            }
        }

        /**
         * The reconnect attempt count is used as the state code. Because updateRoomState2 drops
         * repeats, only the first attempt notifies: attempt 1 reports RECONNECTING with 1, and
         * attempt 2 is ignored while still RECONNECTING.
         */
        @Override
        public void onError(int reconnectNum, String reason) {
            updateRoomState2(ConnectionState.RECONNECTING, reconnectNum, reason);
        }

        /**
         * Two codes end the session. 20110 moves to IDLE with code 21005 and raises error 21005.
         * 20100 moves to IDLE with code 20100 but raises error 21001. Every other error is passed
         * on unchanged, with no state change.
         */
        @Override
        public void onError(RtcError error) {
            if (error.getCode() == 20110) {
                updateRoomState2(ConnectionState.IDLE, 21005, error.getMessage());
                Logger2.error(TAG, "sdk inner error, " + error.toString());
                notifyError2(new RtcError(21005, error.getMessage()));
                return;
            }
            if (error.getCode() == 20100) {
                updateRoomState2(ConnectionState.IDLE, error.getCode(), error.getMessage());
                Logger2.error(TAG, "sdk inner error, " + error.toString());
                notifyError2(new RtcError(21001, error.getMessage()));
                return;
            }

            notifyError2(error);
        }
    }

    /**
     * Maps room events to state changes, transport resets or posted notifications. Each override
     * posts a specific notify method, and each notify method re-checks its listener on the main
     * thread.
     */
    public class PeerEventHandler implements RoomEventListener {

        private PeerEventHandler() {
        }

        /**
         * The first room-ready event is what moves the state out of IDLE, to CONNECTING.
         */
        @Override
        public void onReady() {
            updateRoomState3(ConnectionState.CONNECTING);
        }

        @Override
        public void onPeerJoined(RemotePeer info) {
            mainHandler.post(() -> notifyRemoteUserJoined(info));
        }

        private void notifyRemoteUserJoined(RemotePeer info) {
            if (null != roomCallback) {
                roomCallback.onRemoteUserJoined(info.getUserID(), info.getUserData());
            }
        }

        /**
         * Posted to the app as that remote user reconnecting.
         */
        @Override
        public void onPeerMutedState(RemotePeer info) {
            mainHandler.post(() -> notifyRemoteUserReconnecting(info));
        }

        private void notifyRemoteUserReconnecting(RemotePeer info) {
            if (null != roomCallback) {
                roomCallback.onRemoteUserReconnecting(info.getUserID());
            }
        }

        /**
         * Posted to the app as that remote user reconnected.
         */
        @Override
        public void onPeerRecovered(RemotePeer info) {
            mainHandler.post(() -> notifyRemoteUserReconnected(info));
        }

        private void notifyRemoteUserReconnected(RemotePeer info) {
            if (null != roomCallback) {
                roomCallback.onRemoteUserReconnected(info.getUserID());
            }
        }

        /**
         * Posted to the app as that remote user having left.
         */
        @Override
        public void onPeerUpdated(RemotePeer info) {
            mainHandler.post(() -> notifyRemoteUserLeft(info));
        }

        private void notifyRemoteUserLeft(RemotePeer info) {
            if (null != roomCallback) {
                roomCallback.onRemoteUserLeft(info.getUserID());
            }
        }

        /**
         * Treated as the room closing. Both transports are dropped so the next publish or
         * subscribe recreates them, tracked producers are removed from the room, capture is
         * released and the audio router is stopped. roomState is left unchanged here.
         */
        @Override
        public void onStateChanged(int state) {
            Logger2.info(TAG, "onRoomClosed : " + state);
            publishPeer = null;
            subscribePeer = null;
            for (MediaProducer item : trackById.values()) {
                peerManager.removeProducer(item);
            }
            if (captureSession != null) {
                captureSession.release();
            }
            if (audioRouter != null) {
                audioRouter.stop();
            }
        }

        /**
         * RECONNECTING becomes RECONNECTED, and any other state, such as CONNECTING after a first
         * join, becomes CONNECTED. Any existing transports are then told that signaling has
         * recovered.
         */
        @Override
        public void onRecovered() {
            if (getRoomState() == ConnectionState.RECONNECTING) {
                updateRoomState3(ConnectionState.RECONNECTED);
            } else {
                updateRoomState3(ConnectionState.CONNECTED);
            }
            if (publishPeer != null) {
                publishPeer.onSignalRecover();
            }
            if (subscribePeer != null) {
                subscribePeer.onSignalRecover();
            }
        }

        /**
         * Only logs the transport id.
         */
        @Override
        public void onPeerMuted(String peerId) {
            Logger2.info(TAG, "transport ready, id " + peerId);
        }

        /**
         * Fatal codes move to IDLE. 20300 and 20110 are shown to the app with state code 21005,
         * while the other fatal codes keep their own code, for example 10001 gives IDLE with
         * 10001. Every error, fatal or not, also reaches notifyError2 with its original code.
         */
        @Override
        public void onError(RtcError error) {
            if (checkFatalError(error)) {
                if (error.getCode() == 20300 || error.getCode() == 20110) {
                    updateRoomState2(ConnectionState.IDLE, 21005, error.getMessage());
                } else {
                    updateRoomState2(ConnectionState.IDLE, error.getCode(), error.getMessage());
                }
            }
            notifyError2(error);
        }

        /**
         * Posted to the app as statistics for one track.
         */
        @Override
        public void onTrackAdded(TrackStats info) {
            mainHandler.post(() -> notifyStatisticsUpdated(info));
        }

        private void notifyStatisticsUpdated(TrackStats info) {
            if (null != roomCallback) {
                roomCallback.onStatisticsUpdated(info);
            }
        }

        /**
         * Only logs the remote media track's id.
         */
        @Override
        public void onTrackReady(String trackId, MediaStreamTrack track) {
            Logger2.info(TAG, "remote media track added " + track.id());
        }

        @Override
        public void onMessagesReceived(List<QNCustomMessage> messageList) {
            mainHandler.post(() -> notifyMessageReceived(messageList));
        }

        /**
         * Messages are delivered one per onMessageReceived call, in list order.
         */
        private void notifyMessageReceived(List<QNCustomMessage> messageList) {
            if (null != roomCallback) {
                for (QNCustomMessage item : messageList) {
                    roomCallback.onMessageReceived(item);
                }
            }
        }

        /**
         * The id is passed to liveStreamingListener.onStopped.
         */
        @Override
        public void onTrackEnded(String trackID) {
            mainHandler.post(() -> notifyMergeStopped(trackID));
        }

        private void notifyMergeStopped(String streamID) {
            if (liveStreamingListener != null) {
                liveStreamingListener.onStopped(streamID);
            }
        }

        /**
         * Posted as a merge job started: the room callback gets onCreateMergeJobSuccess and the
         * live listener gets onStarted with the same id.
         */
        @Override
        public void onTrackClosed(final String trackID) {
            mainHandler.post(() -> notifyMergeJobCreated(trackID));
        }

        private void notifyMergeJobCreated(String streamID) {
            if (null != roomCallback) {
                roomCallback.onCreateMergeJobSuccess(streamID);
            }
            if (liveStreamingListener != null) {
                liveStreamingListener.onStarted(streamID);
            }
        }

        /**
         * Posted as a forward job started, to both the room callback and the live listener.
         */
        @Override
        public void onUserMuted(final String trackID) {
            mainHandler.post(() -> notifyForwardJobCreated(trackID));
        }

        private void notifyForwardJobCreated(String streamID) {
            if (null != roomCallback) {
                roomCallback.onCreateForwardJobSuccess(streamID);
            }
            if (liveStreamingListener != null) {
                liveStreamingListener.onStarted(streamID);
            }
        }

        /**
         * Reported to the live listener as a START error, with the room's code and message
         * unchanged.
         */
        @Override
        public void onAccessResult(String trackID, RtcError error) {
            mainHandler.post(() -> notifyLiveStartError(error, trackID));
        }

        private void notifyLiveStartError(RtcError error, String streamID) {
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo info = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START, error.getCode(), error.getMessage());
                liveStreamingListener.onError(streamID, info);
            }
        }

        /**
         * The whole list is handed to onRemoteStatisticsUpdated.
         */
        @Override
        public void onTrackProfilesChanged(List<TrackStats> profiles) {
            mainHandler.post(() -> notifyRemoteStatisticsUpdated(profiles));
        }

        private void notifyRemoteStatisticsUpdated(List<TrackStats> stats) {
            if (null != roomCallback) {
                roomCallback.onRemoteStatisticsUpdated(stats);
            }
        }

        /**
         * Posted to the app as local tracks published.
         */
        @Override
        public void onTracksAdded(List<QNTrack> tracks) {
            mainHandler.post(() -> notifyLocalPublished(tracks));
        }

        private void notifyLocalPublished(List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onLocalPublished(tracks);
            }
        }

        /**
         * Both this event and onTracksUpdated drop the listed local tracks from the room.
         * onTracksRejected only logs.
         */
        @Override
        public void onTracksRemoved(List<QNTrack> mediaInfoList) {
            Logger2.info(TAG, "onLocalPublishedFailed()");
            removeLocalTracks(mediaInfoList);
        }

        @Override
        public void onTracksUpdated(List<QNTrack> mediaInfoList) {
            Logger2.info(TAG, "onLocalUnPublished()");
            removeLocalTracks(mediaInfoList);
        }

        @Override
        public void onTracksRejected(List<QNTrack> mediaInfoList) {
            Logger2.info(TAG, "onMuteLocalTracks()");
        }

        /**
         * The first argument is forwarded as the publishing user's id.
         */
        @Override
        public void onTracksPublished(String trackID, List<QNTrack> tracks) {
            mainHandler.post(() -> notifyRemotePublished(trackID, tracks));
        }

        /**
         * The app callback runs first. Auto-subscribe then goes through subscribe2 on the main
         * thread, which still requires a connected room and skips tracks it cannot resolve.
         */
        private void notifyRemotePublished(String userID, List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onRemotePublished(userID, tracks);
            }

            // subscribe automatically while auto-subscribe is on
            if (active) {
                subscribeTrackList(tracks);
            }
        }

        /**
         * Only producers whose local id is a key in trackById are removed, and the key is dropped
         * afterwards, so the same event arriving twice removes a producer once.
         */
        private void removeLocalTracks(List<QNTrack> list) {
            for (QNTrack item : list) {
                if (item instanceof MediaProducer) {
                    MediaProducer producer = (MediaProducer) item;
                    String trackID = producer.getLocalId();
                    if (trackById.containsKey(trackID)) {
                        peerManager.removeProducer(producer);
                        trackById.remove(trackID);
                    }
                }
            }
        }

        /**
         * Posted to the app as a remote unpublish for that user.
         */
        @Override
        public void onTracksMuted(String trackID, List<QNTrack> tracks) {
            mainHandler.post(() -> notifyRemoteUnpublished(trackID, tracks));
        }

        /**
         * After the app callback, each track is cast to RemoteTrack and given its current muted
         * flag, so every entry must be a RemoteTrack. Reached from onTracksUnmuted.
         */
        private void notifyRemoteUserMuted(String userID, List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onRemoteUserMuted(userID, tracks);
            }
            for (QNTrack item : tracks) {
                ((RemoteTrack) item).notifyMuteStateChanged(item.isMuted());
            }
        }

        /**
         * Posted to the app as tracks subscribed for that user.
         */
        @Override
        public void onTracksUnpublished(String trackID, List<QNTrack> tracks) {
            mainHandler.post(() -> notifySubscribed(trackID, tracks));
        }

        private void notifyRemoteUnpublished(String userID, List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onRemoteUnpublished(userID, tracks);
            }
        }

        /**
         * Posted as subscribed-profile changes for that user.
         */
        @Override
        public void onTracksClosed(String trackID, List<QNTrack> tracks) {
            mainHandler.post(() -> notifySubscribedProfileChanged(trackID, tracks));
        }

        /**
         * Assumes every track is a RemoteVideoTrack. For each state marked muted, the profile
         * is reported to that track.
         */
        private void notifySubscribedProfileChanged(String userID, List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onSubscribedProfileChanged(userID, tracks);
            }

            for (QNTrack item : tracks) {
                RemoteVideoTrack trackTemp = (RemoteVideoTrack) item;
                if (null != trackTemp.getStats() && !trackTemp.getStats().isEmpty()) {
                    for (TrackState trackState : trackTemp.getStats()) {
                        if (trackState.isMuted()) {
                            trackTemp.notifyProfileChanged(trackState.getProfile());
                        }
                    }
                }
            }
        }

        /**
         * Routed to notifyRemoteUserMuted, which also updates each track's mute state.
         */
        @Override
        public void onTracksUnmuted(String trackID, List<QNTrack> tracks) {
            mainHandler.post(() -> notifyRemoteUserMuted(trackID, tracks));
        }

        private void notifySubscribed(String userID, List<QNTrack> tracks) {
            if (null != roomCallback) {
                roomCallback.onSubscribed(userID, tracks);
            }
        }

        /**
         * The id is passed to the live listener as a stopped stream.
         */
        @Override
        public void onUserRecovered(String userID) {
            mainHandler.post(() -> notifyLiveStopped(userID));
        }

        private void notifyLiveStopped(String userID) {
            if (liveStreamingListener != null) {
                liveStreamingListener.onStopped(userID);
            }
        }

        /**
         * Posted to the app as kicked out, with the id as given.
         */
        @Override
        public void onUserLeft(String userID) {
            mainHandler.post(() -> notifyKickedOut(userID));
        }

        private void notifyKickedOut(String userData) {
            if (null != roomCallback) {
                roomCallback.onKickedOut(userData);
            }
        }
    }

    /**
     * Decides which errors end the session: any of nine fixed codes. The room error handler moves
     * the state to IDLE for these.
     */
    private boolean checkFatalError(RtcError error) {
        return error.getCode() == 10001 || error.getCode() == 20110 || error.getCode() == 21001 || error.getCode() == 21003 || error.getCode() == 10005 || error.getCode() == 20300 || error.getCode() == 10011 || error.getCode() == 10022 || error.getCode() == 10054;
    }

    /**
     * Read in notifyRemotePublished, so it affects only publish events handled after the write.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Bound to one stream id for a single track-update request. It reports directly to the
     * listeners on whatever thread delivers the reply, not through mainHandler.
     */
    public class MergeStreamCallback implements RpcCallback {

        public String streamId;

        public MergeStreamCallback(String streamID) {
            this.streamId = streamID;
        }

        @Override
        public void onResponse(SignalType method, RtcError error, JSONObject data) {
            if (error.getCode() != 0) {
                Logger2.warning(TAG, "SetMergeStreamLayouts fail: " + error.toString());
                notifyError2(error);
                if (liveStreamingListener != null) {
                    QNLiveStreamingErrorInfo info = error.getCode() == 10082 ?
                            new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, 21005, error.getMessage()) :
                            new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, error.getCode(), error.getMessage());
                    liveStreamingListener.onError(streamId, info);
                }
            } else {
                if (liveStreamingListener != null) {
                    liveStreamingListener.onTranscodingTracksUpdated(streamId);
                }
            }
        }

        /**
         * Passes the code on unchanged as an UPDATE error and, unlike onResponse, does not call
         * notifyError2.
         */
        @Override
        public void onError(SignalType method, RtcError error, JSONObject data) {
            if (liveStreamingListener != null) {
                QNLiveStreamingErrorInfo info = new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.UPDATE, error.getCode(), error.getMessage());
                liveStreamingListener.onError(streamId, info);
            }
        }
    }

    /**
     * Installed on the peer connection factory. Each WebRTC log line is forwarded to the file log
     * helper with a one-letter severity and the current thread id.
     */
    public class LogListener implements Loggable {
        private LogListener() {
        }

        @Override
        public void onLogMessage(String tag, Logging.Severity severity, String line) {
            recordLog(tag, line, severity);
            QNFileLogHelper.getInstance().onLogMessage(severityTag(severity), line, tag, android.os.Process.myTid());
        }

        public void recordLog(String tag, String line, Logging.Severity severity) {
            switch (severity) {
                case LS_VERBOSE:
                    break;
                case LS_INFO:
                    break;
                case LS_WARNING:
                    break;
                case LS_ERROR:
                    break;
                case LS_NONE:
                default:
                    break;
            }
        }

        /**
         * Maps verbose, info, warning and error to V, I, W and E, and both LS_NONE and any other
         * value to N.
         */
        public String severityTag(Logging.Severity severity) {
            switch (severity) {
                case LS_VERBOSE:
                    return "V";
                case LS_INFO:
                    return "I";
                case LS_WARNING:
                    return "W";
                case LS_ERROR:
                    return "E";
                case LS_NONE:
                default:
                    return "N";
            }
        }
    }

}
