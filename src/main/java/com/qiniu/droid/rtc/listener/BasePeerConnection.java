/*
 * Abstract base for one WebRTC peer connection driven by a signalling client, with all of its own
 * scheduled work run on a private handler thread. The constructor starts that thread, registers
 * for the signals named by the subclass, and starts a one-second periodic task that runs until the
 * object is closed. ICE state changes are mapped to ConnectionState; a disconnect schedules an
 * ICE-restart attempt, and a failure clears the remote address and schedules a republish. The
 * blocking helpers wait on latches for WebRTC or signalling callbacks. fetchStats matches a stats
 * report to tracks and passes the results to statsCallback, timed by a one-second tick counter.
 */
package com.qiniu.droid.rtc.listener;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.api.TrackStats;
import com.qiniu.droid.rtc.engine.ErrorListener;
import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.room.MediaProducer;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.room.TrackImpl;
import com.qiniu.droid.rtc.signal.NotifyListener;
import com.qiniu.droid.rtc.signal.RpcCallback;
import com.qiniu.droid.rtc.signal.SignalApi;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public abstract class BasePeerConnection implements PeerConnection.Observer, NotifyListener {
    private static final String[] supportedCodecs = new String[]{"H264", "VP8", "VP9"};
    public final PeerConnectionFactory factory;
    public final SignalApi signalClient;
    public final RtcCallbackListener statsCallback;
    public final Handler handler;
    /**
     * Read only by createPeerConnection, so a new policy takes effect only when the next peer
     * connection is built.
     */
    public QNRTCSetting.TransportPolicy transportPolicy = QNRTCSetting.TransportPolicy.FORCE_UDP;
    public PeerConnection peerConnection;
    public StatsListener statsListener;
    private String codecs, name, remoteAddress;
    /**
     * -1 means unset; only maxBitrate is read here, by limitAudioBitrate, which does nothing
     * unless it is above zero.
     */
    private long minBitrate = -1, maxBitrate = -1, startBitrate = -1;
    /**
     * Random positive number fixed for the object's lifetime; it makes the handler thread name
     * unique per instance.
     */
    private final String peerId = String.valueOf(DeviceInfoUtil.randomPositiveLong());
    /**
     * True only while handleRestartIce runs; while set, updateConnectionState records new states
     * but schedules no recovery.
     */
    private volatile boolean inRecovery;
    private volatile boolean closed;
    private volatile boolean statsEnabled;
    private PeriodicTask periodicTask;
    /**
     * Volatile because WebRTC observer callbacks write it while handler-thread tasks read it.
     */
    private volatile ConnectionState connectionState;
    /**
     * Counts collectStats calls as 1000 ms steps and decides when interval callbacks and the 3000
     * ms reports fire.
     */
    private StatsTimer statsTimer;

    public BasePeerConnection(String name, SignalApi signalClient, RtcCallbackListener statsCallback, String codecs, PeerConnectionFactory factory) {
        this.name = name;
        this.signalClient = signalClient;
        this.statsCallback = statsCallback;
        this.codecs = codecs;
        this.factory = factory;
        this.remoteAddress = null;
        this.closed = false;
        this.statsEnabled = false;
        this.statsTimer = new StatsTimer();
        this.periodicTask = new PeriodicTask();

        // Each instance owns one looper thread; destroy quits it, so a closed instance cannot be
        // reused.
        final HandlerThread thread = new HandlerThread(this.name + "-" + peerId);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.connectionState = ConnectionState.NEW;
        this.inRecovery = false;

        // Registers before the periodic task starts, so notifications can arrive as soon as
        // construction finishes.
        signalClient.addListener(this.getSignalRequests(), this);
        // The task reposts itself every 1000 ms until isClosed returns true, calling the
        // subclass's onPeriodicTick each time.
        this.handler.post(periodicTask);

        Logger2.i(this.name, "construct() localId : " + getPeerId());
    }

    /**
     * Asks to receive both audio and video and enables DTLS-SRTP key agreement as an optional
     * constraint; a fresh object is returned on every call.
     */
    public static MediaConstraints createMediaConstraints() {
        final MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return constraints;
    }

    /**
     * With no tracks the per-transport callback still fires with an empty list, and getStats is
     * not called.
     */
    public void fetchStats(List<TrackImpl> trackImpls) {
        if (trackImpls == null || trackImpls.isEmpty()) {
            if (this instanceof PubTransport) {
                statsCallback.onTracksUnpublished(new ArrayList<>());
            } else if (this instanceof SubTransport) {
                statsCallback.onTracksMuted(new ArrayList<>());
            }

            return;
        }

        // Results arrive asynchronously on whatever thread WebRTC uses for stats callbacks, not on
        // the handler thread.
        peerConnection.getStats((report) -> collectStats(trackImpls, report));
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {

    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {

    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logger2.i(name, "IceCandidate: " + iceCandidate.toString());
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {

    }

    @Override
    public void onRenegotiationNeeded() {

    }

    public abstract RtcError createError(String message);

    public abstract void onSignalRecover();

    /**
     * Re-establishes the transport after the connection has failed.
     */
    public abstract void republish();

    public abstract Set<SignalType> getSignalRequests();

    public abstract RtcError getDefaultError();

    public abstract void releaseResources();

    public abstract void onSignalResponse(SignalType type, RtcError error, JSONObject payload);

    public abstract void onPeriodicTick();

    /**
     * Applies the same DISCONNECTED and FAILED decisions as updateConnectionState, but ignores
     * inRecovery and the deduplication check, and always queues onSignalRecover after any recovery
     * task it posts.
     */
    public void autoReconnectOnSignalRecover() {
        Logger2.i(name, "tryAutoReconnectAfterSignalRecover()");

        if (connectionState == ConnectionState.DISCONNECTED) {
            Logger2.i(name, "tryAutoReconnectAfterSignalRecover, schedule restart ice");
            handler.post(this::handleRestartIce);
        } else if (connectionState == ConnectionState.FAILED) {
            Logger2.i(name, "tryAutoReconnectAfterSignalRecover, schedule reconnect");
            setRemoteAddress(null);
            handler.post(this::handleAutoReconnect);
        } else {
            Logger2.i(name, "skip transport recover in state: " + connectionState.name());
        }

        // Posted after the recovery task, so on the single handler thread onSignalRecover runs
        // after handleRestartIce or handleAutoReconnect.
        handler.post(this::onSignalRecover);
    }

    /**
     * Runs on the handler thread; it returns early when closed, when no remote address is known,
     * or when signalClient.isReconnecting() returns false.
     */
    public void handleRestartIce() {
        Logger2.i(name, "handleRestartIce()");

        if (isClosed()) {
            return;
        }

        // A FAILED transition clears the remote address, so a restart is attempted only when no
        // failure has been recorded since the address was last set.
        if (!hasRemoteAddress()) {
            Logger2.w(name, "skip auto restart ice. pc has disconnected.");
            return;
        }

        if (!signalClient.isReconnecting()) {
            Logger2.w(name, "skip auto restart ice. waiting for signal reconnected.");
            return;
        }

        // The flag is set for the duration of the step below, so ICE state changes it causes do
        // not post another recovery.
        setInRecovery(true);
        // start ice-restart
        getDefaultError();
        setInRecovery(false);
    }

    /**
     * Republishes only when the remote address is empty, which a FAILED transition ensures, and
     * only while signalClient.isReconnecting() returns true.
     */
    public void handleAutoReconnect() {
        Logger2.i(name, "handleAutoReconnect()");

        if (isClosed()) {
            return;
        }

        if (hasRemoteAddress()) {
            Logger2.i(name, "sub-pc, hash already connected. skip republish");
            return;
        }

        if (!signalClient.isReconnecting()) {
            Logger2.w(name, "skip auto reconnect. waiting for signal reconnected.");
            return;
        }

        republish();
    }

    /**
     * Idempotent: a second call returns immediately, so destroy runs at most once through this
     * path.
     */
    public void close() {
        Logger2.i(name, "close()");
        if (closed) {
            return;
        }

        // Set before destroy, so the periodic task, reportError and postError stop acting for the
        // rest of teardown.
        closed = true;
        if (statsEnabled) {
            disableStats();
        }

        destroy();
    }

    /**
     * Enables stats with a 3000 ms callback interval.
     */
    public void enableStatsDefault() {
        enableStats(3000);
    }

    public void disableStats() {
        Logger2.i(name, "disableStats()");
        this.statsEnabled = false;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Logger2.i(name, "SignalingState: " + signalingState);
    }

    /**
     * CHECKING maps to CONNECTING, while COMPLETED and CONNECTED both map to CONNECTED; NEW leaves
     * the stored state unchanged.
     */
    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState connectionState) {
        Logger2.i(name, "onIceConnectionChange: " + connectionState.name());

        switch (connectionState) {
            case NEW:
                break;
            case CHECKING:
                updateConnectionState(ConnectionState.CONNECTING);
                break;
            case COMPLETED:
            case CONNECTED:
                updateConnectionState(ConnectionState.CONNECTED);
                break;
            case FAILED:
                updateConnectionState(ConnectionState.FAILED);
                break;
            case DISCONNECTED:
                updateConnectionState(ConnectionState.DISCONNECTED);
                break;
            case CLOSED:
                updateConnectionState(ConnectionState.CLOSED);
                break;
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Logger2.i(name, "IceConnectionReceiving changed to " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Logger2.i(name, "IceGatheringState: " + iceGatheringState);
    }

    public String getPeerId() {
        return this.peerId;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * An empty string counts as having no remote address, the same as null.
     */
    public boolean hasRemoteAddress() {
        return !TextUtils.isEmpty(remoteAddress);
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    /**
     * Any previous peer connection is disposed and the state reset to NEW before the replacement
     * is built, so callbacks from the old one stop counting.
     */
    public boolean createPeerConnection() {
        Logger2.i(name, "createPeerConnection()");
        if (peerConnection != null) {
            Logger2.i(name, "dispose the pre one");
            peerConnection.dispose();
        }

        connectionState = ConnectionState.NEW;
        // The ICE server list is empty, so only candidates from the local host or from the remote
        // side are available.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(new ArrayList<>());
        // FORCE_UDP turns off TCP candidates; other policies keep the library's TCP default.
        if (QNRTCSetting.TransportPolicy.FORCE_UDP.equals(transportPolicy)) {
            configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        }

        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.keyType = PeerConnection.KeyType.ECDSA;
        configuration.iceTransportsType = PeerConnection.IceTransportsType.ALL;

        // Returns false if the factory yields null; in that case peerConnection is also null, so
        // later calls on it cannot be made.
        peerConnection = factory.createPeerConnection(configuration, this);
        return peerConnection != null;
    }

    private void setInRecovery(boolean inRecovery) {
        this.inRecovery = inRecovery;
    }

    public void setTransportPolicy(QNRTCSetting.TransportPolicy policy) {
        if (policy == null) {
            return;
        }

        this.transportPolicy = policy;
    }

    public void setBitrates(long minBr, long maxBr, long startBr) {
        this.minBitrate = minBr;
        this.maxBitrate = maxBr;
        this.startBitrate = startBr;
    }

    /**
     * Does nothing unless the body has an "iceCandidates" key; it then resolves the "ip" of the
     * singular "iceCandidate" object and of each array entry, editing them in place.
     */
    public void addIceCandidates(JSONObject body) {
        if (body == null || !body.has("iceCandidates")) {
            return;
        }

        // The singular object is resolved even when the array turns out to be empty.
        resolveIceIps(body.optJSONObject("iceCandidate"));
        final JSONArray array = body.optJSONArray("iceCandidates");
        if (array == null || array.length() == 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            this.resolveIceIps(array.optJSONObject(i));
        }
    }

    public void setRemoteAddress(String remote) {
        remoteAddress = remote;
    }

    /**
     * Runs on the handler thread through postError; errors raised after close are dropped.
     */
    private void reportError(RtcError error) {
        if (isClosed()) {
            return;
        }

        ErrorListener listener = statsCallback;
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Blocks the caller for at most 6000 ms; the signal thread fills result and releases the
     * latch.
     */
    public AsyncResult<JSONObject> sendSignalAndWait(SignalType type, JSONObject body) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<JSONObject> result = new AsyncResult<>();

        signalClient.sendRequest(type, body, new RpcCallback() {
            @Override
            public void onResponse(SignalType type, RtcError error, JSONObject payload) {
                // A response with code 0 stores the payload; the error object is stored in every
                // case, so callers should test hasError rather than error != null.
                if (error.getCode() == 0) {
                    result.value = payload;
                }

                result.error = error;
                latch.countDown();
            }

            @Override
            public void onError(SignalType type, RtcError error, JSONObject payload) {
                // This path does not release the latch, so the caller waits out the full 6000 ms
                // and gets the timeout error unless a response also arrives.
                onSignalResponse(type, error, payload);
            }
        });

        latch.await(6000, TimeUnit.MILLISECONDS);
        // Both fields still null means no response came within 6000 ms, which yields error 21004
        // naming the signal.
        if (result.value == null && result.error == null) {
            // timeout
            result.error = new RtcError(21004,
                    "signal: " + type.getValue() + " timeout");
        }

        return result;
    }

    /**
     * Stats are turned on even when the interval is rejected; the timer then keeps its previous
     * interval (3000 ms by default).
     */
    public void enableStats(int interval) {
        Logger2.i(name, "enableStats(), interval: " + interval);
        // Bounds are inclusive: 1000 and 10000 are accepted, 999 and 10001 are not.
        if (interval >= 1000 && interval <= 10000) {
            statsTimer.setInterval(interval);
        } else {
            Logger2.w(name, "Statistics period must be more than 1 second and less than 10 seconds.!");
        }

        this.statsEnabled = true;
    }

    /**
     * Waits without a timeout until WebRTC reports either success or failure; failure yields error
     * 20300 with the library's message.
     */
    public AsyncResult<SessionDescription> createAnswerAndWait(MediaConstraints constraints) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<SessionDescription> result = new AsyncResult<>();

        peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                result.value = sessionDescription;
                latch.countDown();
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String s) {
                result.error = new RtcError(20300, s);
                latch.countDown();
            }

            @Override
            public void onSetFailure(String s) {

            }
        }, constraints);

        // No timeout here, unlike sendSignalAndWait: if neither callback fires, the caller stays
        // blocked.
        latch.await();
        return result;
    }

    /**
     * Order matters: stop the tick, unregister from signalling, let queued handler work drain (up
     * to 1000 ms), quit the looper, then let the subclass release resources before the peer
     * connection is disposed.
     */
    public void destroy() {
        Logger2.i(name, "destroy()");
        handler.removeCallbacks(periodicTask);
        signalClient.removeListener(this);
        // Work already queued, such as a pending reportError or recovery task, gets a chance to
        // run before the looper stops.
        waitForHandlerIdle(1000);
        handler.getLooper().quit();
        releaseResources();
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
    }

    /**
     * Same latch pattern as createAnswerAndWait: value becomes true on success and error 20300 on
     * failure, with no timeout.
     */
    public AsyncResult<Boolean> setRemoteDescriptionAndWait(SessionDescription sessionDescription) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<Boolean> result = new AsyncResult<>();

        peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

            }

            @Override
            public void onSetSuccess() {
                result.value = true;
                latch.countDown();
            }

            @Override
            public void onCreateFailure(String s) {

            }

            @Override
            public void onSetFailure(String s) {
                result.error = new RtcError(20300, s);
                latch.countDown();
            }
        }, sessionDescription);

        latch.await();
        return result;
    }

    /**
     * Returns true both when the handler reached the notifier and when the wait timed out; false
     * only when the waiting thread is interrupted.
     */
    public boolean waitForHandlerIdle(final long millis) {
        final Object lock = new Object();
        final Runnable notifier = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        };

        synchronized (lock) {
            // The notifier goes to the end of the queue, so its wake-up means all tasks posted
            // earlier have run; the lock is held first so the notify cannot come before the wait
            // starts.
            this.handler.post(notifier);
            try {
                // Calling this on the handler thread itself would just sleep for the full timeout,
                // since the notifier cannot run until this returns.
                lock.wait(millis);
                // Removes the notifier if the wait timed out before it ran, so it does not fire
                // later.
                this.handler.removeCallbacks(notifier);
                return true;
            } catch (InterruptedException e) {
                Logger2.e(name, "waitDone interrupted");
                return false;
            }
        }
    }

    /**
     * Fire-and-forget: both the response and the error callbacks are ignored.
     */
    public void sendSignal(SignalType type, JSONObject args) {
        this.signalClient.sendRequest(type, args, new RpcCallback() {
            @Override
            public void onResponse(SignalType type, RtcError error, JSONObject payload) {
            }

            @Override
            public void onError(SignalType type, RtcError error, JSONObject payload) {
            }
        });
    }

    /**
     * Moves error reporting onto the handler thread; reportError checks the closed flag again when
     * the task actually runs.
     */
    public void postError(final RtcError error) {
        if (isClosed()) {
            return;
        }

        handler.post(() -> reportError(error));
    }

    // schedules an ICE restart or a reconnect unless a recovery is already running
    private void updateConnectionState(ConnectionState state) {
        // Repeated reports of the same state are ignored, so one DISCONNECTED event schedules one
        // restart attempt rather than several.
        if (state == connectionState) {
            return;
        }

        connectionState = state;
        // The new state is still stored during recovery, so autoReconnectOnSignalRecover later
        // sees the latest state.
        if (inRecovery) {
            return;
        }

        if (connectionState == ConnectionState.DISCONNECTED) {
            Logger2.i(name, "updateConnectionState, schedule restart ice");
            handler.post(this::handleRestartIce);
        } else if (connectionState == ConnectionState.FAILED) {
            Logger2.i(name, "updateConnectionState, schedule reconnect");
            setRemoteAddress(null);
            handler.post(this::handleAutoReconnect);
        }
    }

    /**
     * Blocks until the offer is created or fails; failure yields error 20300, with no timeout.
     */
    public AsyncResult<SessionDescription> createOfferAndWait(MediaConstraints constraints) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<SessionDescription> result = new AsyncResult<>();

        this.peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                result.value = sessionDescription;
                latch.countDown();
            }

            @Override
            public void onSetSuccess() {

            }

            @Override
            public void onCreateFailure(String s) {
                result.error = new RtcError(20300, s);
                latch.countDown();
            }

            @Override
            public void onSetFailure(String s) {
            }
        }, constraints);

        latch.await();
        return result;
    }

    /**
     * Blocks until WebRTC confirms or rejects the local description; value is true on success,
     * error 20300 on failure.
     */
    public AsyncResult<Boolean> setLocalDescriptionAndWait(SessionDescription sessionDescription) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<Boolean> result = new AsyncResult<>();

        this.peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

            }

            @Override
            public void onSetSuccess() {
                result.value = true;
                latch.countDown();
            }

            @Override
            public void onCreateFailure(String s) {
            }

            @Override
            public void onSetFailure(String s) {
                result.error = new RtcError(20300, s);
                latch.countDown();
            }
        }, sessionDescription);

        latch.await();
        return result;
    }

    /**
     * Replaces a hostname in "ip" with its resolved address; an unknown host leaves the entry
     * unchanged.
     */
    private void resolveIceIps(JSONObject object) {
        if (object == null || !object.has("ip")) {
            return;
        }

        final String host = object.optString("ip");
        try {
            // This may perform a DNS lookup and block the calling thread.
            final InetAddress addr = InetAddress.getByName(host);
            final String hostAddress = addr.getHostAddress();

            Logger2.i(name, "lookup host: " + host + ", hostAddress: " + hostAddress);
            JsonUtil.put(object, "ip", hostAddress);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once per stats report; each call advances the timer by 1000 ms before any due checks,
     * so the first call sees 1000 and reports nothing on the 3000 ms cadence.
     */
    private void collectStats(List trackImpls, RTCStatsReport rtcStatsReport) {
        statsTimer.tick();
        Map<String, RTCStats> trackStatsMap = new HashMap();
        Map<String, List<RTCStats>> outboundRTCStatsMap = new HashMap();
        Map<String, RTCStats> inboundRTCStatsMap = new HashMap();
        RTCStats candidatePairStats = null;
        // Builds lookup tables first: track entries by trackIdentifier, inbound-rtp by trackId,
        // outbound-rtp as lists by trackId, and the last candidate-pair entry seen.
        Iterator rtcStatsItr = rtcStatsReport.getStatsMap().values().iterator();

        while (rtcStatsItr.hasNext()) {
            RTCStats stats = (RTCStats) rtcStatsItr.next();
            Map<String, Object> members = stats.getMembers();
            String trackId;
            if ("track".equals(stats.getType())) {
                trackId = TrackImpl.getStringStat(members, "trackIdentifier");
                if (trackId != null) {
                    trackStatsMap.put(trackId, stats);
                }
            }
            if ("candidate-pair".equals(stats.getType())) {
                candidatePairStats = stats;
            }
            // An outbound-rtp "trackId" holds the id of a track stats entry, and several outbound
            // entries may point at the same track, so they are kept as a list.
            if ("outbound-rtp".equals(stats.getType())) {
                trackId = TrackImpl.getStringStat(members, "trackId");
                if (trackId != null) {
                    if (outboundRTCStatsMap.containsKey(trackId)) {
                        ((List) outboundRTCStatsMap.get(trackId)).add(stats);
                    } else {
                        List statsList = new ArrayList();
                        statsList.add(stats);
                        outboundRTCStatsMap.put(trackId, statsList);
                    }
                }
            }
            // Only one inbound entry is kept per track; a later one with the same trackId replaces
            // the earlier one.
            if ("inbound-rtp".equals(stats.getType())) {
                trackId = TrackImpl.getStringStat(members, "trackId");
                if (trackId != null) {
                    inboundRTCStatsMap.put(trackId, stats);
                }
            }
        }

        List<TrackStats> allTrackStats = new ArrayList();
        List<TrackStats> outboundTrackStats = new ArrayList();
        List<TrackStats> inboundTrackStats = new ArrayList();
        Iterator mediaTrackItr = trackImpls.iterator();

        // The outer loop runs its body once and then returns; each continue below skips to the
        // next track in the inner loop.
        while (true) {
            while (mediaTrackItr.hasNext()) {
                TrackImpl track = (TrackImpl) mediaTrackItr.next();
                TrackStats trackStats = null;
                TrackStats stats;
                if (track instanceof MediaProducer) {
                    MediaProducer producer = (MediaProducer) track;
                    // Local tracks are found by local id, then joined to their outbound entries
                    // through the track stats entry's id.
                    RTCStats st = (RTCStats) trackStatsMap.get(producer.getLocalId());
                    if (st != null) {
                        // A producer with a track entry but no outbound entries adds nothing to
                        // any list.
                        List<RTCStats> rtcStats = (List) outboundRTCStatsMap.get(st.getId());
                        if (rtcStats == null) {
                            continue;
                        }

                        Iterator outboundItr = rtcStats.iterator();

                        while (outboundItr.hasNext()) {
                            RTCStats stats_ = (RTCStats) outboundItr.next();
                            stats = producer.collectStats(st, stats_);
                            trackStats = stats;
                            if (stats != null) {
                                if (candidatePairStats != null) {
                                    // Every produced stats object in this report gets the same
                                    // value from the candidate-pair entry, or keeps its own when
                                    // no pair entry exists.
                                    stats.timestamp = TrackImpl.getLongStat(candidatePairStats.getMembers(), "messageTookMs");
                                }

                                // isReportDue is true on every third tick (3000, 6000 ms, …)
                                // whatever interval was configured.
                                if (statsTimer.isReportDue()) {
                                    LogReportHelper.getInstance().reportMediaStatistics(stats);
                                }

                                outboundTrackStats.add(stats);
                                reportStat(stats);
                            }
                        }

                        // only the last outbound entry of each track is kept for the periodic report
                        if (trackStats != null) {
                            allTrackStats.add(trackStats);
                        }
                    }
                } else if (track instanceof RemoteTrackConsumer) {
                    RemoteTrackConsumer consumer = (RemoteTrackConsumer) track;
                    // Remote tracks are found by track id and need both a track entry and an
                    // inbound entry, or they are skipped.
                    RTCStats st = (RTCStats) trackStatsMap.get(consumer.getTrackID());
                    if (st == null) {
                        continue;
                    }

                    RTCStats rtcStats = (RTCStats) inboundRTCStatsMap.get(st.getId());
                    if (rtcStats == null) {
                        continue;
                    }

                    stats = consumer.collectStats(st, rtcStats);
                    if (stats != null) {
                        if (statsTimer.isReportDue()) {
                            LogReportHelper.getInstance().reportMediaStatistics(stats);
                        }

                        inboundTrackStats.add(stats);
                        reportStat(stats);
                    }
                }
            }

            // callback at interval
            if (this instanceof PubTransport) {
                // Fires on every call, with possibly empty lists; a class that is neither
                // PubTransport nor SubTransport gets neither callback.
                statsCallback.onTracksUnpublished(outboundTrackStats);
            } else if (this instanceof SubTransport) {
                statsCallback.onTracksMuted(inboundTrackStats);
            }

            // report at 3000 ms
            if (statsTimer.isReportDue() && allTrackStats.size() > 0) {
                // Only producer results reach this list, so it is sent only on report ticks when
                // at least one local track had outbound stats.
                statsCallback.onTracksPublished(allTrackStats);
            }

            return;
        }
    }

    /**
     * Sends a single track's stats only while stats are enabled and the configured interval
     * divides the elapsed time; with a 2000 ms interval, ticks 2000, 4000 and 6000 qualify.
     */
    private void reportStat(TrackStats stats) {
        if (stats == null || !statsEnabled) {
            return;
        }

        if (statsTimer.isIntervalDue()) {
            statsCallback.onTrackAdded(stats);
        }
    }

    /**
     * Works only when a codec string is set and maxBitrate is above zero; otherwise, or when there
     * are no producers or no audio producers, the input description is returned unchanged.
     */
    public SessionDescription limitAudioBitrate(SessionDescription description, Collection<MediaProducer> producers) {
        if (codecs != null && this.maxBitrate > 0L) {
            if (producers == null) {
                return description;
            }

            boolean hasAudio = false;
            long totalBitrate = 0L;
            for (MediaProducer producer : producers) {
                if (producer.isAudio()) {
                    hasAudio = true;
                    long bitrate = producer.getBitrate();
                    // An audio producer without its own positive bitrate is counted at maxBitrate
                    // × 1000; with maxBitrate 128, a producer at 64000 plus one at 0 sums to
                    // 192000.
                    if (bitrate <= 0L) {
                        bitrate = this.maxBitrate * 1000L;
                    }
                    totalBitrate += bitrate;
                }
            }

            if (!hasAudio) {
                return description;
            }

            String sdp = description.description;
            // The total is divided by 1000 for the kbps argument, so 192000 becomes 192, which the
            // helper writes back as maxaveragebitrate=192000; the SDP is changed only if the codec
            // string contains opus in double quotes.
            String newSdp = totalBitrate > 0L && codecs.contains("\"opus\"")
                    ? setCodecMaxBitrate("opus", sdp, totalBitrate / 1000L) : sdp;
            return new SessionDescription(description.type, newSdp);
        }

        return description;
    }

    // sets maxaveragebitrate on the codec's fmtp line, adding one after its rtpmap line if missing
    private String setCodecMaxBitrate(String codec, String sdp, long bitrateKbps) {
        // Lines are split and rejoined on CRLF, so the result always ends with CRLF even if the
        // input did not.
        String[] lines = sdp.split("\r\n");
        // Only the first matching rtpmap line is used, and its payload type selects the fmtp line,
        // for example "a=rtpmap:111 opus/48000/2" gives payload type 111.
        Pattern rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$");
        int rtpmapLineIndex = -1;
        String payloadType = null;
        for (int i = 0; i < lines.length; i++) {
            Matcher matcher = rtpmapPattern.matcher(lines[i]);
            if (matcher.matches()) {
                payloadType = matcher.group(1);
                rtpmapLineIndex = i;
                break;
            }
        }

        if (payloadType == null) {
            Logger2.w(name, "No rtpmap for " + codec + " codec");
            return sdp;
        }

        Logger2.i(name, "Found " + codec + " rtpmap " + payloadType + " at " + lines[rtpmapLineIndex]);
        // Counts as found only when the fmtp line's first parameter has a numeric value, such as
        // "a=fmtp:111 minptime=10;useinbandfec=1"; otherwise a new fmtp line is inserted.
        Pattern fmtpPattern = Pattern.compile("^a=fmtp:" + payloadType + " \\w+=\\d+.*[\r]?$");
        boolean fmtpFound = false;
        for (int i = 0; i < lines.length; i++) {
            if (fmtpPattern.matcher(lines[i]).matches()) {
                Logger2.i(name, "Found " + codec + " " + lines[i]);
                // The value is written in bits per second, and the parameter is appended after any
                // existing ones.
                lines[i] = lines[i] + ";maxaveragebitrate=" + bitrateKbps * 1000L;
                Logger2.i(name, "Update remote SDP line: " + lines[i]);
                fmtpFound = true;
                break;
            }
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            builder.append(lines[i]);
            builder.append("\r\n");
            // When no usable fmtp line exists, the new line goes directly after the codec's rtpmap
            // line.
            if (!fmtpFound && i == rtpmapLineIndex) {
                String fmtpLine = "a=fmtp:" + payloadType + " maxaveragebitrate=" + bitrateKbps * 1000L;
                Logger2.i(name, "Add remote SDP line: " + fmtpLine);
                builder.append(fmtpLine);
                builder.append("\r\n");
            }
        }

        return builder.toString();
    }

    public interface StatsListener {
        void onLocalStats(List<MediaProducer> mediaProducers);

        void onRemoteStats(List<RemoteTrackConsumer> remoteTrackConsumers);
    }

    /**
     * Carrier filled by the callback thread and read after the latch is released; an error with
     * code 0 does not count as an error.
     */
    public static class AsyncResult<T> {
        public T value;
        public RtcError error;

        public boolean hasError() {
            return error != null && error.getCode() != 0;
        }
    }

    public enum ConnectionState {
        NEW,        // initial
        CONNECTING, // checking
        CONNECTED,  // connected / completed
        FAILED,
        DISCONNECTED,
        CLOSED;
    }

    public class StatsTimer {
        public int intervalMs;
        /**
         * Grows by 1000 on each tick and never resets, so both due checks depend on how many
         * collectStats calls have been made.
         */
        public long elapsedMs;

        private StatsTimer() {
            this.intervalMs = 3000;
        }

        public void setInterval(int ms) {
            // A value that is not a multiple of 1000 is rounded down, so 2500 becomes 2000;
            // enableStats only passes values from 1000 to 10000, so the result is never zero.
            if (ms % 1000 != 0) {
                ms = (int) Math.floor((double) ms / 1000.0D) * 1000;
                Logger2.w(BasePeerConnection.this.name, "The interval should be multiplied of 1000, so reset to " + ms);
            }

            this.intervalMs = ms;
        }

        /**
         * Uses modulo on elapsed time, so with a 3000 ms interval the first due tick is the third
         * stats fetch.
         */
        public boolean isIntervalDue() {
            return this.elapsedMs % (long) this.intervalMs == 0L;
        }

        /**
         * Fixed at 3000 ms and independent of intervalMs.
         */
        public boolean isReportDue() {
            return this.elapsedMs % 3000L == 0L;
        }

        /**
         * Called by collectStats before any due checks in that call.
         */
        public void tick() {
            this.elapsedMs += 1000L;
        }
    }

    /**
     * Runs on the handler thread; it stops once closed, and destroy also removes any pending post.
     */
    public class PeriodicTask implements Runnable {

        private PeriodicTask() {
        }

        @Override
        public void run() {
            if (isClosed()) {
                return;
            }

            onPeriodicTick();
            // Reposted after the subclass tick returns, so a slow onPeriodicTick delays the next
            // tick instead of piling up runs.
            handler.postDelayed(this, 1000);
        }
    }
}
