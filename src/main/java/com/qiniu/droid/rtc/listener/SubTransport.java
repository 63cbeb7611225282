/*
 * Manages the receive-side peer connection of an RTC session. It asks the signalling server for a
 * subscribe connection, builds remote offers locally from server responses through SubRemoteSdp,
 * answers them, and keeps the set of subscribed remote tracks. Public entry points post their work
 * onto handler, and each task re-checks isClosed before it touches shared state. Adding and
 * unsubscribing tracks follow the same order: signal the server, update the consumers map, build
 * an offer from all remaining consumers, set it as remote description, create an answer and set it
 * locally. Failed subscriptions are retried after a delay, parked in pendingConsumers until
 * onSignalRecover, or passed to postError, depending on the error code.
 */
package com.qiniu.droid.rtc.listener;

import com.qiniu.droid.rtc.engine.RtcError;
import android.text.TextUtils;

import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.room.RemoteTrackConsumer;
import com.qiniu.droid.rtc.room.TrackImpl;
import com.qiniu.droid.rtc.signal.NotifyListener;
import com.qiniu.droid.rtc.signal.SignalApi;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtn.sdp.SubRemoteSdp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.FrameDecryptorImpl;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Drives the helpers of BasePeerConnection (sendSignalAndWait, the blocking SDP waits, handler,
 * statsCallback). The private methods that block on those helpers are only called from tasks
 * posted to handler.
 */
public class SubTransport extends BasePeerConnection {
    private static final String LogTag = "RTCSubTransport";

    // <trackId, consumer>
    private Map<String, RemoteTrackConsumer> consumers;
    /**
     * Holds tracks whose subscription failed with code 21004 while the signal client was not
     * reconnecting, keyed by track id. They are resubmitted and cleared in onSignalRecover, and
     * dropped when an unsubscribe names them.
     */
    private Map<String, RemoteTrackConsumer> pendingConsumers;
    /**
     * Builds each remote offer from the server's sub-pc response plus a JSON list of tracks, so
     * every renegotiation passes the full current consumers set, not just the change.
     */
    private SubRemoteSdp remoteSdp;

    public SubTransport(SignalApi signalClient, RtcCallbackListener callbackListener, String peerId,
                        PeerConnectionFactory pcFactory) {
        super("RTCSubTransport", signalClient, callbackListener, peerId, pcFactory);

        // Gives each transport a random receive stream id, which is passed to SubRemoteSdp.
        String streamId = "receive-stream-" + DeviceInfoUtil.randomPositiveLong();
        remoteSdp = new SubRemoteSdp(peerId, streamId);
        consumers = new HashMap<>();
        pendingConsumers = new HashMap<>();
    }

    @Override
    public Set<SignalType> getSignalRequests() {
        // These are the two notification types handled in handleSubPcEvent. ON_SUB_PC_CONNECTED is
        // not listed because setLocalDescriptionAndAwait registers its own temporary listener for
        // it.
        return new HashSet<>(Arrays.asList(SignalType.ON_SUB_PC_DISCONNECTED, SignalType.ON_SUB_PC_RESTART_NOTIFY));
    }

    @Override
    public void onSignalResponse(SignalType requestType, RtcError error, JSONObject value) {
    }

    @Override
    public void onPeriodicTick() {
        // Stats are skipped until the peer connection exists and a stats callback is set;
        // otherwise a snapshot of the subscribed consumers is passed to fetchStats.
        if (peerConnection == null || statsCallback == null) {
            return;
        }
        fetchStats(new ArrayList<TrackImpl>(consumers.values()));
    }

    /**
     * Subscribes the given remote tracks asynchronously. If no sub-pc is established yet, the task
     * first creates one through createError(msg), so the first subscribe also sets up the
     * transport. Errors from either stage are routed by code: 21004 goes to scheduleResubscribe,
     * 20400 and 20300 are rewrapped as 20501 and posted, 10055 (and 10062 at the subscribe stage)
     * retries the same list after 1000 ms, and anything else is posted unchanged.
     */
    public void addConsumers2(List<RemoteTrackConsumer> consumers, String msg) {
        Logger2.i(LogTag, "addConsumers()");
        // Checked before posting and again inside the task, because the transport can close
        // between the two.
        if (isClosed()) {
            return;
        }
        handler.post(() -> {
            if (isClosed()) {
                return;
            }
            if (!hasRemoteAddress()) {
                // Returns null if interrupted. A null result skips this branch, and the later
                // checks decide whether the task continues.
                RtcError error = createError(msg);
                if (error != null && !error.isSuccess()) {
                    if (error.getCode() == 21004) {
                        Logger2.w(LogTag, error.toString());
                        scheduleResubscribe(consumers);
                    } else if (error.getCode() == 20400 || error.getCode() == 20300) {
                        Logger2.e(LogTag, "sub-pc, param error, sdk dev, please check!!!!");
                        RtcError parse = new RtcError(20501,
                                error.getMessage());
                        postError(parse);
                    } else if (error.getCode() == 10055) {
                        Logger2.w(LogTag, error.toString());
                        // The retry calls addConsumers2 again with the error's description as msg,
                        // so setup is attempted afresh one second later.
                        handler.postDelayed(() -> retryAddConsumersLater(consumers, error), 1000);
                    } else {
                        postError(error);
                    }
                    return;
                }
            }
            // Empty lists are checked only after setup, so calling addConsumers2 with an empty
            // list still creates the sub-pc.
            if (consumers == null || consumers.isEmpty()) {
                Logger2.i(LogTag, "sub-tracks, skip sub empty consumers");
                return;
            }
            // Covers the case where setup returned without an error yet left no remote address,
            // such as an interrupted setup that returned null.
            if (!hasRemoteAddress()) {
                Logger2.e(LogTag, "sub-tracks, skip because of failure when creating sub-pc");
                return;
            }
            RtcError error = addConsumersInternal2(consumers, msg);
            if (error != null && !error.isSuccess()) {
                if (error.getCode() == 21004) {
                    Logger2.w(LogTag, error.toString());
                    scheduleResubscribe(consumers);
                } else if (error.getCode() == 20400 || error.getCode() == 20300) {
                    Logger2.e(LogTag, "sub tracks, state error, sdk dev, please check!!!!");
                    RtcError parse = new RtcError(20501,
                            error.getMessage());
                    postError(parse);
                } else if (error.getCode() == 10055) {
                    Logger2.w(LogTag, error.toString());
                    handler.postDelayed(() -> retryAddConsumers(consumers, error), 1000);
                } else if (error.getCode() == 10062) {
                    Logger2.w(LogTag, error.toString());
                    handler.postDelayed(() -> retryAddConsumersAfterError(consumers, error), 1000);
                } else {
                    postError(error);
                }
            }
        });
    }

    private void retryAddConsumers(List<RemoteTrackConsumer> consumers, RtcError error) {
        addConsumers2(consumers, error.describe());
    }

    private void retryAddConsumersAfterError(List<RemoteTrackConsumer> consumers, RtcError error) {
        addConsumers2(consumers, error.describe());
    }

    private void retryAddConsumersLater(List<RemoteTrackConsumer> consumers, RtcError error) {
        addConsumers2(consumers, error.describe());
    }

    /**
     * When the signal client is not reconnecting, tracks that are not already subscribed are
     * parked in pendingConsumers for onSignalRecover, and nothing is retried now. When it is
     * reconnecting, the whole list is retried through addConsumers2 after 1000 ms and
     * statsListener is given the list. Example: consumers A and B, with A already in
     * this.consumers and no reconnect in progress, leave only B pending.
     */
    private void scheduleResubscribe(List<RemoteTrackConsumer> consumers) {
        if (!signalClient.isReconnecting()) {
            if (consumers == null || consumers.isEmpty()) {
                return;
            }
            Logger2.w(LogTag,
                    "sub-pc, skip auto subscribe. add track to pending list. waiting for " + "signal reconnected.");
            for (RemoteTrackConsumer consumer : consumers) {
                // Skips tracks that are already subscribed so that a recovery does not resubscribe
                // them.
                if (this.consumers.containsKey(consumer.getTrackID())) {
                    continue;
                }
                pendingConsumers.put(consumer.getTrackID(), consumer);
            }
        } else {
            Logger2.w(LogTag, "sub-pc, schedule auto reSubscribe in case signal timeout");
            handler.postDelayed(() -> resubscribeOnTimeout(consumers), 1000);
            if (statsListener != null) {
                statsListener.onRemoteStats(consumers);
            }
        }
    }

    private void resubscribeOnTimeout(List<RemoteTrackConsumer> consumers) {
        addConsumers2(consumers, "signal timeout");
    }

    /**
     * Unsubscribes tracks asynchronously. Tracks still in pendingConsumers were never subscribed,
     * so they are taken out locally and reported through onRemoteTracksRemoved without any server
     * message; only the rest go to removeConsumersInternal2. The passed list is modified in place.
     * Example: list [A, B] with A pending sends [B] to the server and reports [A]. Errors are only
     * logged.
     */
    public void removeConsumers2(List<RemoteTrackConsumer> consumers, String msg) {
        Logger2.i(LogTag, "removeConsumers()");
        if (isClosed()) {
            return;
        }
        handler.post(() -> {
            if (isClosed()) {
                return;
            }
            // Unlike adding, a missing remote address is only logged here and the task continues.
            if (!hasRemoteAddress()) {
                Logger2.e(LogTag, "unsub-tracks, skip because of sub-pc hasn't established");
            }
            if (consumers == null || consumers.isEmpty()) {
                Logger2.i(LogTag, "unsub-tracks, skip sub empty consumers");
                return;
            }
            // Iterates over a copy of the pending values because pendingConsumers is modified
            // inside the loop.
            List<RemoteTrackConsumer> pendingConsumerList = new ArrayList<>(pendingConsumers.values());
            List<RemoteTrackConsumer> removePendingConsumerList = new ArrayList<>();
            for (RemoteTrackConsumer consumer : pendingConsumerList) {
                // List.remove matches by equals. A match both shrinks the caller's list and drops
                // the pending entry.
                if (consumers.remove(consumer)) {
                    pendingConsumers.remove(consumer.getTrackID());
                    removePendingConsumerList.add(consumer);
                }
            }
            // callback pending track
            if (!removePendingConsumerList.isEmpty() && statsCallback != null) {
                statsCallback.onRemoteTracksRemoved(removePendingConsumerList);
            }
            if (consumers.isEmpty()) {
                Logger2.i(LogTag, "sub-tracks, skip remove sub consumers all in pending");
                return;
            }
            RtcError error = removeConsumersInternal2(consumers, msg);
            if (error != null && !error.isSuccess()) {
                Logger2.e(LogTag, error.toString());
            }
        });
    }

    /**
     * Performs an ICE restart of the sub-pc and blocks until it is done. It sends SUB_PC_RESTART
     * with the pcid, feeds the response into remoteSdp, rebuilds the offer from all current
     * consumers, then sets it as remote description, answers it and sets the answer locally.
     * Returns the first error met, a success RtcError when all steps pass, or null if a wait is
     * interrupted.
     */
    @Override
    public RtcError getDefaultError() {
        Logger2.i(LogTag, "restart-ice, restartIceInternal()");
        try {
            if (peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }
            // 1. send to server
            JSONObject request = new JSONObject();
            JsonUtil.put(request, "pcid", getPeerId());
            AsyncResult<JSONObject> value = sendSignalAndWait(SignalType.SUB_PC_RESTART, request);
            if (value.hasError()) {
                return value.error;
            }
            // 2. parse response
            Logger2.i(LogTag, "restart-ice, parse response");
            // Runs before createOfferSdp so that the offer is built from the restart response.
            remoteSdp.parseRestartResponse(value.value.toString());
            // 3. create offer sdp
            Logger2.i(LogTag, "restart-ice, createOfferSdp");
            JSONObject recordTracks = new JSONObject();
            JsonUtil.put(recordTracks, "tracks", RemoteTrackConsumer.toJsonArray(consumers.values()));
            SessionDescription offer = remoteSdp.createOfferSdp(recordTracks.toString());
            // 4. set remote description
            Logger2.i(LogTag, "restart-ice, setRemoteDescription");
            AsyncResult<Boolean> countAwait = setRemoteDescriptionAndWait(offer);
            if (countAwait.hasError()) {
                return countAwait.error;
            }
            // 5. create answer
            Logger2.i(LogTag, "restart-ice, createAnswer");
            AsyncResult<SessionDescription> result =
                    createAnswerAndWait(BasePeerConnection.createMediaConstraints());
            if (result.hasError()) {
                return result.error;
            }

            // 6. set local description
            Logger2.i(LogTag, "restart-ice, setLocalDescription");
            // Drops the renomination token from the trickle ice-options line of the answer before
            // it is applied; all other lines are left unchanged.
            String sdp = result.value.description.replaceAll("a=ice-options:trickle renomination",
                    "a=ice-options:trickle");

            SessionDescription localSdp = new SessionDescription(result.value.type, sdp);
            // Uses the plain wait, not setLocalDescriptionAndAwait, so no connect notification is
            // awaited during a restart.
            AsyncResult<Boolean> setLocalDescResult = setLocalDescriptionAndWait(localSdp);
            if (setLocalDescResult.hasError()) {
                return setLocalDescResult.error;
            }
            return new RtcError(0, "sub-pc, restart ice successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only after an InterruptedException; the interrupt is logged, not re-raised.
        return null;
    }

    // Completes a pending local description once this sub-pc's connect or disconnect notification arrives.
    private static void awaitSubPcEvent(String pcId, AsyncResult<Boolean> outcome, CountDownLatch latch,
                                        SignalType type, JSONObject value) {
        // Notifications for other peer connections return without counting down, so the latch
        // keeps waiting for a matching one or for the timeout.
        String pcid = value.optString("pcid");
        if (TextUtils.isEmpty(pcid) || !pcid.equals(pcId)) {
            Logger2.e(LogTag, "sub-pc, receive message doesn't belong to me.");
            return;
        }
        Logger2.i(LogTag, "sub-pc, " + type.getValue());
        // ON_SUB_PC_CONNECTED sets the value. The only other registered type,
        // ON_SUB_PC_DISCONNECTED, becomes a 20300 error.
        if (type == SignalType.ON_SUB_PC_CONNECTED) {
            outcome.value = true;
        } else {
            outcome.error = new RtcError(20300,
                    "sub-pc, " + type.getValue());
        }
        latch.countDown();
    }

    /**
     * Sets the local description and waits up to 6000 ms for whichever comes first: a set failure,
     * or a connect or disconnect notification for pcId. A successful set alone does not release
     * the latch, so the result depends on the server notification. When neither arrives in time,
     * the result carries 21004, which addConsumers2 hands to scheduleResubscribe.
     */
    private AsyncResult<Boolean> setLocalDescriptionAndAwait(SessionDescription sdp, final String pcId) throws InterruptedException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AsyncResult<Boolean> result = new AsyncResult<>();

        NotifyListener notifyListener = (type, message) -> awaitSubPcEvent(pcId, result, countDownLatch, type, message);
        Set<SignalType> notifyTypes = new HashSet<>(Arrays.asList(SignalType.ON_SUB_PC_CONNECTED, SignalType.ON_SUB_PC_DISCONNECTED));
        // Registered before setLocalDescription so that a notification arriving right after the
        // set is not missed.
        signalClient.addListener(notifyTypes, notifyListener);

        peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onSetSuccess() {
                Logger2.i(LogTag, "sub-pc, setRemoteDescription success");
            }

            @Override
            public void onSetFailure(String s) {
                result.error = new RtcError(20300, s);
                countDownLatch.countDown();
            }

            @Override
            public void onCreateFailure(String s) {
            }

            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
            }
        }, sdp);

        countDownLatch.await(6000, TimeUnit.MILLISECONDS);
        // Removed on every path, including timeout, so the temporary listener does not outlive
        // this call.
        signalClient.removeListener(notifyListener);
        if (result.value == null && result.error == null) {
            result.error =
                    new RtcError(21004, "no sub-pc notification");
        }
        return result;
    }

    /**
     * Handles tracks that the remote side already closed. No signal is sent: each listed track
     * still in this.consumers is removed and notified through onRemoteClosed, then the sub-pc is
     * renegotiated with an offer built from the remaining consumers. Track ids that are not
     * subscribed are skipped. If none match, a success result is returned without renegotiation.
     */
    private RtcError remoteRemoveConsumersInternal2(List<RemoteTrackConsumer> consumers) {
        Logger2.i(LogTag, "remoteRemoveConsumersInternal()");
        try {
            // check peer connection
            if (peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }
            // merge consumer and close tracks remote
            List<RemoteTrackConsumer> closedTracks = new ArrayList<>();
            for (int i = 0; i < consumers.size(); i++) {
                RemoteTrackConsumer trackConsumer = consumers.get(i);
                String trackId = trackConsumer.getTrackID();
                // Looks the track up by id in the subscribed map and uses the stored object in
                // place of the caller's.
                if ((trackConsumer = this.consumers.remove(trackId)) == null) {
                    Logger2.w(LogTag, "remote-unsub-tracks, can't find track in consumers");
                    continue;
                }
                trackConsumer.onRemoteClosed();
                closedTracks.add(trackConsumer);
            }
            if (closedTracks.isEmpty()) {
                return new RtcError(0,
                        "unsub-tracks, skip for empty closed consumers.");
            }
            // create offer sdp
            Logger2.i(LogTag, "remote-unsub-tracks, createOfferSdp");
            JSONObject recordTracks = new JSONObject();
            JsonUtil.put(recordTracks, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.createOfferSdp(recordTracks.toString());
            // set remote description
            Logger2.i(LogTag, "remote-unsub-tracks, setRemoteDescription");
            AsyncResult<Boolean> countAwait = setRemoteDescriptionAndWait(offer);
            if (countAwait.hasError()) {
                return countAwait.error;
            }
            // create answer
            Logger2.i(LogTag, "remote-unsub-tracks, createAnswer");
            AsyncResult<SessionDescription> result =
                    createAnswerAndWait(BasePeerConnection.createMediaConstraints());
            if (result.hasError()) {
                return result.error;
            }
            // set local description
            Logger2.i(LogTag, "remote-unsub-tracks, setLocalDescription");
            AsyncResult<Boolean> setLocalDescResult = setLocalDescriptionAndWait(result.value);
            if (setLocalDescResult.hasError()) {
                return setLocalDescResult.error;
            }
            return new RtcError(0, "remote-unsub-tracks remote successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs the removal on handler but blocks the caller, with no timeout, until the task finishes;
     * every exit path of the task counts the latch down. Pending tracks are dropped from
     * pendingConsumers and from the passed list without any callback.
     */
    public void remoteRemoveConsumers2(List<RemoteTrackConsumer> consumers) {
        Logger2.i(LogTag, "remoteRemoveConsumers()");
        if (isClosed()) {
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        handler.post(() -> {
            if (isClosed()) {
                countDownLatch.countDown();
                return;
            }
            if (!hasRemoteAddress()) {
                Logger2.e(LogTag, "unsub-tracks, skip because of sub-pc hasn't established");
            }
            if (consumers == null || consumers.isEmpty()) {
                Logger2.i(LogTag, "unsub-tracks, skip sub empty consumers");
                countDownLatch.countDown();
                return;
            }
            List<RemoteTrackConsumer> pendingConsumerList = new ArrayList<>(pendingConsumers.values());
            for (RemoteTrackConsumer consumer : pendingConsumerList) {
                if (consumers.remove(consumer)) {
                    pendingConsumers.remove(consumer.getTrackID());
                }
            }
            if (consumers.isEmpty()) {
                Logger2.i(LogTag, "sub-tracks, skip remove sub consumers all in pending");
                countDownLatch.countDown();
                return;
            }
            RtcError error = remoteRemoveConsumersInternal2(consumers);
            if (error != null && !error.isSuccess()) {
                Logger2.e(LogTag, error.toString());
            }
            countDownLatch.countDown();
        });
        try {
            // An interrupt ends the wait early, while the posted task may still run.
            countDownLatch.await();
        } catch (InterruptedException e) {
            Logger2.e(LogTag, "remoteRemoveConsumers " + e.toString());
        }
    }

    public void updateSubscribeTracks2(List<RemoteTrackConsumer> consumers) {
        Logger2.i(LogTag, "updateSubscribeTracks()");
        if (isClosed()) {
            return;
        }
        handler.post(() -> updateSubscribeTracksInternal(consumers));
    }

    /**
     * Sends SET_SUB_TRACK_PROFILE listing every given track with its profile, then reports the
     * timing and outcome whether or not the request failed. No SDP renegotiation follows, and a
     * missing remote address is only logged.
     */
    private void updateSubscribeTracksInternal(List<RemoteTrackConsumer> consumers) {
        if (isClosed()) {
            return;
        }
        if (!hasRemoteAddress()) {
            Logger2.e(LogTag, "updateSubscribeTracks, skip because of sub-pc hasn't established");
        }
        try {
            JSONObject confirmParams = new JSONObject();
            JsonUtil.put(confirmParams, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(consumers, true));
            long requestStart = System.currentTimeMillis();
            AsyncResult<JSONObject> value = sendSignalAndWait(SignalType.SET_SUB_TRACK_PROFILE, confirmParams);
            if (value.hasError()) {
                Logger2.e(LogTag, "updateSubscribeTracks error: " + value.error);
            }
            LogReportHelper.getInstance().reportSubProfile(requestStart,
                    System.currentTimeMillis(), value.error, value.value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resubscribes every currently subscribed track through addConsumers2, which first sets up a
     * sub-pc when no remote address is set. A snapshot is taken so that later map changes do not
     * affect the list.
     */
    @Override
    public void republish() {
        List<RemoteTrackConsumer> consumers = new ArrayList<>(this.consumers.values());
        if (!consumers.isEmpty()) {
            Logger2.i(LogTag, "autoReconnectInternal(), recover subscribed tracks");
            addConsumers2(consumers, "auto reconnect");
        }
    }

    /**
     * Hands the notification to handler so that handleSubPcEvent runs in order with the other
     * transport work.
     */
    @Override
    public void onNotify(SignalType type, JSONObject value) {
        if (isClosed()) {
            return;
        }
        handler.post(() -> handleSubPcEvent(value, type));
    }

    private void handleSubPcEvent(JSONObject value, SignalType type) {
        if (isClosed()) {
            return;
        }
        String pcid = value.optString("pcid");
        // Messages for another pcid are ignored; the log notes this is expected during reconnect.
        if (TextUtils.isEmpty(pcid) || !pcid.equals(getPeerId())) {
            Logger2.w(LogTag,
                    "receive " + type.getValue() + "message doesn't belong to me. only in " + "reconnect, otherwise, " + "please check!!!!");
            return;
        }
        if (type == SignalType.ON_SUB_PC_DISCONNECTED) {
            // Auto-reconnect runs only while the signal client reports reconnecting. Clearing the
            // remote address first makes the next addConsumers2 set up a new sub-pc.
            if (signalClient.isReconnecting()) {
                setRemoteAddress(null);
                handler.post(this::handleAutoReconnect);
            } else {
                Logger2.w(LogTag, "skip auto reconnect. waiting for signal reconnected.");
            }
        } else if (type == SignalType.ON_SUB_PC_RESTART_NOTIFY) {
            Logger2.i(LogTag, "on-subpc-restart-notify");
            LogReportHelper.getInstance().reportRemoteMediaStall();
            handler.post(this::handleRestartIce);
        }
    }

    /**
     * Matches a newly received track to its consumer by track id. This relies on
     * addConsumersInternal2 storing the consumer in this.consumers before the offer is applied.
     * Audio tracks also get a FrameDecryptorImpl built from the consumer; video tracks get none.
     * Unknown ids are only logged.
     */
    @Override
    public void onAddTrack(final RtpReceiver rtpReceiver, final MediaStream[] mediaStreams) {
        final MediaStreamTrack videoTrack = rtpReceiver.track();
        if (videoTrack == null) {
            return;
        }
        Logger2.i(LogTag, "onAddTrack() :" + videoTrack.id());
        RemoteTrackConsumer consumer = consumers.get(videoTrack.id());
        if (consumer != null) {
            consumer.bindMediaTrack(videoTrack);
            if (videoTrack.kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                FrameDecryptorImpl frameDecryptor = new FrameDecryptorImpl(consumer);
                rtpReceiver.setFrameDecryptor(frameDecryptor);
            }
            if (statsCallback != null) {
                statsCallback.onRemoteTrackAdded(consumer.getUserID(), videoTrack);
            }
        } else {
            Logger2.w(LogTag, "sub-tracks, can't find audio consumer when onAddStream");
        }
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        // Base handling runs first; the state is then reported with false as the first argument,
        // followed by its ordinal and name.
        super.onIceConnectionChange(newState);

        LogReportHelper.getInstance().reportIceConnectionState(false,
                newState.ordinal(), newState.name(), getPeerId());
    }

    /**
     * Creates the sub-pc end to end and blocks until done. It builds the local PeerConnection,
     * sends SUB_PC with fastHandshake and the transport policy, adds the returned ICE candidates,
     * builds an offer with no tracks, answers it, and sets the answer locally while waiting for
     * the connect notification. The remote address is recorded only after all of that, so a
     * failure at any step leaves it unset. Returns null if interrupted.
     */
    @Override
    public RtcError createError(String msg) {
        Logger2.i(LogTag, "createTransportInternal()");
        try {
            // 1. create peer connection
            if (!createPeerConnection()) {
                return new RtcError(20300,
                        "fail to create peerConnection");
            }
            // 2. send sub-pc to server
            Logger2.i(LogTag, "sub-pc, sendSubPcMessage and TransportPolicy : " + transportPolicy.name());
            JSONObject request = new JSONObject();
            JsonUtil.put(request, "fastHandshake", true);
            // PREFER_UDP and FORCE_TCP map to a policy field; any other policy sends no policy
            // field.
            switch (transportPolicy) {
                case PREFER_UDP:
                    JsonUtil.put(request, "policy", "preferUdp");
                    break;
                case FORCE_TCP:
                    JsonUtil.put(request, "policy", "forceTcp");
                    break;
                default:
                    break;
            }
            long requestStart = System.currentTimeMillis();
            AsyncResult<JSONObject> response = sendSignalAndWait(SignalType.SUB_PC, request);

            // Reported before the error check so that failed requests are logged too.
            LogReportHelper.getInstance().reportSubscribePc(requestStart,
                    System.currentTimeMillis(), response.error, response.value, msg);

            if (response.hasError()) {
                return response.error;
            }

            addIceCandidates(response.value);

            // 3. parse response
            Logger2.i(LogTag, "sub-pc, handleSubPcResponse");
            String pcId = response.value.optString("pcid");
            // An empty pcid gives 20400, which addConsumers2 turns into 20501.
            if (TextUtils.isEmpty(pcId)) {
                return new RtcError(20400, "sub-pc, can't find pcid in response!");
            }
            remoteSdp.parseSubPcResponse(response.value.toString());
            Logger2.i(LogTag, "sub-pc, createOfferSdp");
            // The first offer lists no tracks; tracks are added later by addConsumersInternal2.
            final SessionDescription offer = remoteSdp.createOfferSdp("{\"tracks\":[]}");
            // 4. set remote description
            Logger2.i(LogTag, "sub-pc, setRemoteDescription");
            AsyncResult<Boolean> countAwait = setRemoteDescriptionAndWait(offer);
            if (countAwait.hasError()) {
                return countAwait.error;
            }
            // 5. create answer
            Logger2.i(LogTag, "sub-pc, createAnswer");
            AsyncResult<SessionDescription> result =
                    createAnswerAndWait(BasePeerConnection.createMediaConstraints());
            if (result.hasError()) {
                return result.error;
            }
            // 6. set local description
            Logger2.i(LogTag, "sub-pc, setLocalDescription");
            // switch the answer's setup role from active to passive
            String sdp = result.value.description.replaceAll("active", "passive");

            SessionDescription localSdp = new SessionDescription(result.value.type, sdp);
            // Uses the awaiting variant with pcId so that the connection counts as ready only
            // after the server's connect notification.
            AsyncResult<Boolean> setLocalDescResult = setLocalDescriptionAndAwait(localSdp, pcId);
            if (setLocalDescResult.hasError()) {
                return setLocalDescResult.error;
            }
            // Set only on full success; handleSubPcEvent clears it with null on a disconnect
            // during reconnect.
            setRemoteAddress(pcId);

            if (statsCallback != null) {
                statsCallback.onUserJoined(getPeerId());
            }

            return new RtcError(0, "sub-pc, ready.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        super.onRemoveStream(mediaStream);
    }

    @Override
    public void close() {
        // The base close runs before remoteSdp is released.
        super.close();
        remoteSdp.release();
    }

    @Override
    public void onSignalRecover() {
        // Resubmits all parked tracks in one addConsumers2 call and clears the map. The snapshot
        // is taken first, and because addConsumers2 only posts its work, the clear happens before
        // that work runs; a new 21004 failure can park the tracks again.
        if (pendingConsumers.isEmpty()) {
            return;
        }
        ArrayList<RemoteTrackConsumer> pendingConsumerList = new ArrayList<>(pendingConsumers.values());
        Logger2.i(LogTag, "handlePendingTracks(), recover pending consumers");
        addConsumers2(pendingConsumerList, "recovery pending");
        pendingConsumers.clear();
        if (statsListener != null) {
            statsListener.onRemoteStats(pendingConsumerList);
        }
    }

    @Override
    public void releaseResources() {
        Logger2.i(LogTag, "closeTransportInternal()");
        // Dispatches SUB_PC_CLOSE for this peer id and forgets all subscribed tracks. With an
        // empty peer id nothing is sent and the map is kept.
        if (TextUtils.isEmpty(getPeerId())) {
            Logger2.w(LogTag, "closeTransportInternal(), transport Id empty, no need to send msg!");
            return;
        }
        JSONObject request = new JSONObject();
        JsonUtil.put(request, "pcid", getPeerId());
        signalClient.dispatchMessage(SignalType.SUB_PC_CLOSE, request);
        consumers.clear();
    }

    /**
     * Subscribes tracks on an established sub-pc and blocks until done. The server answers per
     * track with a status and rtpparams, and only tracks with status true are stored in
     * this.consumers. Example: a request for A and B answered with A true and B false stores A,
     * and the offer then covers A plus every track subscribed earlier. If no track succeeds,
     * success is returned without renegotiation.
     */
    private RtcError addConsumersInternal2(List<RemoteTrackConsumer> consumers, String msg) {
        Logger2.i(LogTag, "addConsumersInternal()");
        try {
            // 1. check peer connection
            if (peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }
            // 2. add all to candidate map <trackId, consumer>
            Map<String, RemoteTrackConsumer> candidates = new HashMap<>();
            // A later entry with the same track id replaces an earlier one, so each id is
            // requested once.
            for (RemoteTrackConsumer consumer : consumers) {
                candidates.put(consumer.getTrackID(), consumer);
            }
            // 3. send sub-tracks to server
            Logger2.i(LogTag, "sub-tracks, sendSubTracksMessage");
            JSONObject request = new JSONObject();
            JsonUtil.put(request, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(candidates.values(), true));
            long requestStart = System.currentTimeMillis();
            AsyncResult<JSONObject> result = sendSignalAndWait(SignalType.SUB_TRACKS, request);

            LogReportHelper.getInstance().reportSubscribeTracks(requestStart, System.currentTimeMillis(),
                    result.error, result.value, msg);

            if (result.hasError()) {
                return result.error;
            }
            // 4. parse response to update candidates
            Logger2.i(LogTag, "sub-tracks, handleSubTracksResponse");
            JSONArray tracks = result.value.optJSONArray("tracks");
            // An empty reply gives 20400, which addConsumers2 reports as 20501.
            if (tracks == null || tracks.length() == 0) {
                return new RtcError(20400, "sub-tracks, response empty tracks");
            }
            List<RemoteTrackConsumer> successConsumers = new ArrayList<>();
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject item = tracks.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String trackId = item.optString("trackid");
                boolean status = item.optBoolean("status");
                JSONObject rtpparams = item.optJSONObject("rtpparams");
                RemoteTrackConsumer subTrackConsumer;
                // Reply entries for ids not in this request are ignored.
                if ((subTrackConsumer = candidates.get(trackId)) == null) {
                    Logger2.w(LogTag, "sub-tracks, can't find track in candidates");
                    continue;
                }
                if (status) {
                    subTrackConsumer.setRtpParams(rtpparams);
                    successConsumers.add(subTrackConsumer);
                    // Stored before renegotiating so that onAddTrack can find the consumer when
                    // the track arrives.
                    this.consumers.put(trackId, subTrackConsumer);
                } else {
                    Logger2.e(LogTag, "sub-tracks, status fail for track it's trackId: " + trackId);
                }
            }
            if (successConsumers.isEmpty()) {
                return new RtcError(0, "sub-tracks, skip for empty " +
                        "candidates.");
            }
            // 5. create offer sdp
            Logger2.i(LogTag, "sub-tracks, createOfferSdp");
            JSONObject recordTracks = new JSONObject();
            JsonUtil.put(recordTracks, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.createOfferSdp(recordTracks.toString());
            // 6. set remote description
            Logger2.i(LogTag, "sub-tracks, setRemoteDescription");
            AsyncResult<Boolean> countAwait = setRemoteDescriptionAndWait(offer);
            if (countAwait.hasError()) {
                return countAwait.error;
            }
            // 7. create answer
            Logger2.i(LogTag, "sub-tracks, createAnswer");
            AsyncResult<SessionDescription> answerResult =
                    createAnswerAndWait(BasePeerConnection.createMediaConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }
            // 8. set local description
            Logger2.i(LogTag, "sub-tracks, setLocalDescription");
            AsyncResult<Boolean> setLocalDescResult = setLocalDescriptionAndWait(answerResult.value);
            if (setLocalDescResult.hasError()) {
                return setLocalDescResult.error;
            }
            // Reached only after the local description is set. An error at any SDP step returns
            // early without this callback, though the successful tracks stay in this.consumers.
            if (statsCallback != null) {
                statsCallback.onRemoteTracksAdded(successConsumers);
            }
            return new RtcError(0, "sub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Unsubscribes on an established sub-pc. It sends UNSUB_TRACKS, removes from this.consumers
     * each track id the reply lists and closes it locally, then renegotiates with an offer built
     * from the remaining consumers and reports the removals. Reply ids that are not subscribed are
     * skipped.
     */
    private RtcError removeConsumersInternal2(List<RemoteTrackConsumer> consumers, String msg) {
        Logger2.i(LogTag, "removeConsumersInternal()");
        try {
            // 1. check peer connection
            if (peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }
            // 2. send unsub-tracks to server
            Logger2.i(LogTag, "unsub-tracks, sendUnSubTracksMessage");
            JSONObject request = new JSONObject();
            JsonUtil.put(request, "tracks", RemoteTrackConsumer.toJsonArrayWithProfile(consumers, false));
            long requestStart = System.currentTimeMillis();
            AsyncResult<JSONObject> result = sendSignalAndWait(SignalType.UNSUB_TRACKS, request);

            if (result.hasError()) {
                // A failed request is reported with the requested tracks; a successful one is
                // reported later with the tracks actually closed.
                LogReportHelper.getInstance().reportUnsubscribeTracks(requestStart,
                        System.currentTimeMillis(), consumers, result.error, msg);
                return result.error;
            }

            // 3. parse response and merge consumer
            Logger2.i(LogTag, "unsub-tracks, handleUnSubTracksResponse");
            JSONArray tracks = result.value.optJSONArray("tracks");
            if (tracks == null || tracks.length() == 0) {
                return new RtcError(20400, "sub-tracks, response empty tracks");
            }
            List<RemoteTrackConsumer> closedTracks = new ArrayList<>();
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject item = tracks.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String trackId = item.optString("trackid");
                RemoteTrackConsumer trackConsumer;
                // Removal is driven by the reply, not the request, so a track the server did not
                // list stays subscribed.
                if ((trackConsumer = this.consumers.remove(trackId)) == null) {
                    Logger2.w(LogTag, "unsub-tracks, can't find track in consumers");
                    continue;
                }
                trackConsumer.closeLocally();
                closedTracks.add(trackConsumer);
            }
            if (closedTracks.isEmpty()) {
                return new RtcError(0,
                        "unsub-tracks, skip for empty closed consumers.");
            }

            LogReportHelper.getInstance().reportUnsubscribeTracks(requestStart,
                    System.currentTimeMillis(), closedTracks, result.error, msg);

            // 4. create offer sdp
            Logger2.i(LogTag, "unsub-tracks, createOfferSdp");
            JSONObject recordTracks = new JSONObject();
            JsonUtil.put(recordTracks, "tracks", RemoteTrackConsumer.toJsonArray(this.consumers.values()));
            SessionDescription offer = remoteSdp.createOfferSdp(recordTracks.toString());
            // 5. set remote description
            Logger2.i(LogTag, "unsub-tracks, setRemoteDescription");
            AsyncResult<Boolean> countAwait = setRemoteDescriptionAndWait(offer);
            if (countAwait.hasError()) {
                return countAwait.error;
            }
            // 6. create answer
            Logger2.i(LogTag, "unsub-tracks, createAnswer");
            AsyncResult<SessionDescription> answerResult =
                    createAnswerAndWait(BasePeerConnection.createMediaConstraints());
            if (answerResult.hasError()) {
                return answerResult.error;
            }
            // 7. set local description
            Logger2.i(LogTag, "unsub-tracks, setLocalDescription");
            AsyncResult<Boolean> setLocalDescResult = setLocalDescriptionAndWait(answerResult.value);
            if (setLocalDescResult.hasError()) {
                return setLocalDescResult.error;
            }
            if (statsCallback != null) {
                statsCallback.onRemoteTracksRemoved(closedTracks);
            }
            return new RtcError(0, "unsub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
