/*
 * Publishes local media tracks over one WebRTC peer connection and keeps that connection in step
 * with the signalling server. Public entry points post work to the inherited handler.
 * publishWithRetry first creates and connects the connection through createError when there is no
 * remote address. addProducersInternal2 then adds tracks, runs the offer and answer exchange, and
 * records accepted producers in publishedProducers by local id. Failures are sorted by error code
 * into delayed retries, a pending map that onSignalRecover republishes, or reports to the app
 * callback and statsCallback. Unpublish, mute, ICE restart and SEI changes follow the same
 * post-then-run pattern and use the blocking ...AndWait helpers, which return an AsyncResult
 * holding a value or an error.
 */
package com.qiniu.droid.rtc.listener;

import android.text.TextUtils;

import com.qiniu.droid.rtc.QNPublishResultCallback;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNTrackProfile;
import com.qiniu.droid.rtc.engine.RtcError;
import com.qiniu.droid.rtc.qos.LogReportHelper;
import com.qiniu.droid.rtc.qos.Producer;
import com.qiniu.droid.rtc.room.MediaProducer;
import com.qiniu.droid.rtc.room.TrackProfileConfig;
import com.qiniu.droid.rtc.signal.NotifyListener;
import com.qiniu.droid.rtc.signal.SignalApi;
import com.qiniu.droid.rtc.signal.SignalType;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtn.sdp.PubRemoteSdp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.FrameEncryptorImpl;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Extends BasePeerConnection, which provides the handler, peerConnection, signalClient,
 * statsCallback, statsListener and the blocking offer, description and signal helpers used below.
 */
public class PubTransport extends BasePeerConnection {
    private static final String TAG = "RTCPubTransport";

    /**
     * Producers the server accepted in a PUB_TRACKS response, keyed by local id.
     * addProducersInternal2 fills this map and the unpublish paths trim it. Mute lookups, stats,
     * republish and the constraint building for later offers all read it.
     */
    private final Map<String, MediaProducer> publishedProducers;
    /**
     * Local ids of tracks that a PUB_TRACKS response accepted inside handlePubTracksTimeout, after
     * which they were unpublished again. handleStateError removes ids from this list to decide
     * whether a failed publish is retried instead of reported.
     */
    private List<String> pendingLocalIds = new ArrayList<>();
    /**
     * Producers parked by schedulePendingPublish while signalling is not reconnecting, keyed by
     * local id. onSignalRecover republishes and clears them. Remove and mute requests that hit
     * these producers are handled locally without any signal.
     */
    private final Map<String, MediaProducer> pendingProducers;
    /**
     * Holds the offer passed to setOfferSdp in createError and builds answer descriptions from the
     * server's PUB_PC, restart and offer data. close releases it.
     */
    private final PubRemoteSdp remoteSdp;

    /**
     * The SDP helper is bound to the same peer id as the base class, and both producer maps start
     * empty.
     */
    public PubTransport(SignalApi signalApi, RtcCallbackListener rtcCallbackListener, String peerId, PeerConnectionFactory peerConnectionFactory) {
        super("RTCPubTransport", signalApi, rtcCallbackListener, peerId, peerConnectionFactory);
        this.remoteSdp = new PubRemoteSdp(peerId);
        this.publishedProducers = new HashMap<>();
        this.pendingProducers = new HashMap<>();
    }

    /**
     * Builds the offer constraints used when tracks are published, unpublished or ICE is
     * restarted. For each kind being sent it turns off receiving that kind. For example, (true,
     * true, true) yields OfferToReceiveAudio=false, OfferToReceiveVideo=false and
     * googNumSimulcastLayers=3 as mandatory pairs. DtlsSrtpKeyAgreement=true is always added as an
     * optional pair.
     */
    private static MediaConstraints createConstraints(boolean publishAudio, boolean publishVideo, boolean useSimulcast) {
        MediaConstraints constraints = new MediaConstraints();
        if (publishAudio) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        }
        if (publishVideo) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        }
        if (useSimulcast) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("googNumSimulcastLayers", Integer.toString(3)));
        }
        constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return constraints;
    }

    /**
     * Undoes a PUB_TRACKS response that came through onSignalResponse. Every entry with a local
     * id, a track id and status true is collected. Those track ids are sent in one UNPUB_TRACKS
     * message, and the local ids are remembered for handleStateError. For example,
     * [{localid:"a",trackid:"t1",status:true},{localid:"b",trackid:"",status:true}] unpublishes
     * only t1 and records only "a". Other signal types and empty track arrays are ignored.
     */
    private void handlePubTracksTimeout(SignalType signalType, JSONObject obj) {
        if (isClosed()) {
            return;
        }
        if (signalType.equals(SignalType.PUB_TRACKS)) {
            final JSONArray tracksJsonArray = obj.optJSONArray("tracks");
            if (tracksJsonArray != null && tracksJsonArray.length() != 0) {
                // check signal response
                List<String> trackIds = new ArrayList<>();
                // This local list shadows the field. Its ids are merged into the field only after
                // the unpublish message has been dispatched, and only if at least one track
                // qualified.
                List<String> pendingLocalIds = new ArrayList<>();
                for (int i = 0; i < tracksJsonArray.length(); i++) {
                    JSONObject trackJson = tracksJsonArray.optJSONObject(i);
                    if (trackJson == null) {
                        continue;
                    }
                    String localId = trackJson.optString("localid");
                    String trackId = trackJson.optString("trackid");
                    boolean status = trackJson.optBoolean("status");
                    // Entries the server rejected, or entries missing either id, were never
                    // published, so there is nothing to unpublish for them.
                    if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(trackId) || !status) {
                        continue;
                    }
                    trackIds.add(trackId);
                    pendingLocalIds.add(localId);

                }
                if (trackIds.size() == 0) {
                    return;
                }

                // unpublish for signal timeout
                JSONObject unpubJsonContent = new JSONObject();
                List<Producer> producers = new ArrayList<>();
                JSONArray unpubJsonArray = new JSONArray();
                for (String trackId : trackIds) {
                    JSONObject trackJson = new JSONObject();
                    JsonUtil.put(trackJson, "trackid", trackId);
                    unpubJsonArray.put(trackJson);
                    // Minimal Producer wrappers that carry only the track id, so the unpublish
                    // report can list tracks that have no MediaProducer at hand.
                    producers.add(new Producer() {
                        @Override
                        public JSONObject toJson() {
                            JSONObject object = new JSONObject();
                            JsonUtil.put(object, "track_id", trackId);
                            return object;
                        }
                    });
                }
                JsonUtil.put(unpubJsonContent, "tracks", unpubJsonArray);
                signalClient.dispatchMessage(SignalType.UNPUB_TRACKS, unpubJsonContent);
                // Start and end times are passed as zero because this message is dispatched
                // without waiting for a reply, so there is no round trip to time.
                LogReportHelper.getInstance().reportUnpublishTracks(
                        0, 0, producers, new RtcError(0, ""), "signal timeout");

                // record localId
                this.pendingLocalIds.addAll(pendingLocalIds);
                Logger2.debug(TAG, "handleAfterTimeoutResponse done.");
            }
        }
    }

    /**
     * Runs on the handler thread via removeProducers3. Producers still waiting in pendingProducers
     * are dropped locally and reported without any signalling. Only the rest are unpublished
     * through removeProducersInternal2. The passed list is modified in place, so callers should
     * not reuse it afterwards.
     */
    private void removeProducers2(List<MediaProducer> removeProducer, String reason) {
        if (isClosed()) {
            return;
        }
        if (removeProducer == null || removeProducer.isEmpty()) {
            Logger2.info(TAG, "pub-tracks, skip remove pub empty producers");
            return;
        }

        // pending producers check
        List<MediaProducer> pendingProducers = new ArrayList<>(this.pendingProducers.values());
        List<MediaProducer> removeCandidates = new ArrayList<>();
        for (MediaProducer producer : pendingProducers) {
            // List.remove relies on MediaProducer equality. A match is taken out of both the
            // caller's list and the pending map, keyed by local id.
            if (removeProducer.remove(producer)) {
                this.pendingProducers.remove(producer.getLocalId());
                removeCandidates.add(producer);
            }
        }
        if (!removeCandidates.isEmpty() && statsCallback != null) {
            statsCallback.onSubscribeFailed(removeCandidates);
        }
        // When every requested producer was pending, no UNPUB_TRACKS request is needed.
        if (removeProducer.isEmpty()) {
            Logger2.info(TAG, "pub-tracks, skip remove pub producers all in pending");
            return;
        }

        // A null result, which comes from an interrupted wait, is treated like success and not
        // handled further.
        RtcError error = removeProducersInternal2(removeProducer, reason);
        if (error != null && !error.isSuccess()) {
            Logger2.error(TAG, error.toString());
            switch (error.getCode()) {
                // On code 21004 the producers are still dropped from publishedProducers and their
                // senders removed. Local state therefore no longer lists them even though the
                // server exchange did not finish. Other error codes are only logged.
                case 21004:
                    List<MediaProducer> errorProducers = new ArrayList<>();
                    for (MediaProducer producer : removeProducer) {
                        publishedProducers.remove(producer.getLocalId());
                        if (peerConnection != null) {
                            RtpSender rtpSender = findRtpSender(peerConnection.getSenders(), producer.getLocalId());
                            if (rtpSender != null) {
                                peerConnection.removeTrack(rtpSender);
                            } else {
                                Logger2.warn(TAG, "can't find rtpSender for " + producer.getLocalId());
                            }
                        } else {
                            Logger2.warn(TAG, "can't find PeerConnection for " + producer.getLocalId());
                        }
                        errorProducers.add(producer);
                    }
                    if (statsCallback != null) {
                        statsCallback.onSubscribeFailed(errorProducers);
                    }
            }
        }
    }

    /**
     * Applies mute state from each producer's isMuted flag. Pending producers are only paused or
     * resumed locally, because the server has not accepted them yet. Like removeProducers2, this
     * removes matched entries from the passed list. A single remaining producer goes to
     * muteProducer; two or more go to muteProducers2.
     */
    private void muteProducersInternal(List<MediaProducer> muteProducers) {
        if (isClosed()) {
            return;
        }
        if (muteProducers == null || muteProducers.isEmpty()) {
            Logger2.info(TAG, "mute-tracks, skip mute empty producers");
            return;
        }

        List<MediaProducer> pendingProducers = new ArrayList<>(this.pendingProducers.values());
        for (MediaProducer producer : pendingProducers) {
            if (muteProducers.remove(producer)) {
                if (producer.isMuted()) {
                    producer.pause2();
                } else {
                    producer.resume2();
                }
            }
        }
        if (muteProducers.isEmpty()) {
            Logger2.info(TAG, "mute-tracks, skip mute producers all in pending");
            return;
        }

        if (muteProducers.size() == 1) {
            muteProducer(muteProducers.get(0));
        } else {
            muteProducers2(muteProducers);
        }
    }

    /**
     * Returns the HashMap's live values view, so later publish or unpublish work on the handler
     * thread changes what the caller sees.
     */
    public Collection<MediaProducer> getProducers() {
        return this.publishedProducers.values();
    }

    /**
     * Republishes producers parked while signalling was down, with force set so the success
     * notification runs. addProducers only posts the work, so the map can be cleared right away
     * while the copied list keeps the producers. A publish that fails again with 21004 can park
     * them again through schedulePendingPublish.
     */
    @Override
    public void onSignalRecover() {
        if (pendingProducers.isEmpty()) {
            return;
        }
        List<MediaProducer> pendingList = new ArrayList<>(pendingProducers.values());
        Logger2.info(TAG, "handlePendingTracks(), recover pending producers");
        addProducers(pendingList, true, "recovery pending");
        pendingProducers.clear();
        if (statsListener != null) {
            statsListener.onLocalStats(pendingList);
        }
    }

    /**
     * Re-sends every producer already recorded as published, for example after a reconnect. force
     * is false, so success sends neither the statsCallback notification nor any app callback.
     */
    @Override
    public void republish() {
        List<MediaProducer> list = new ArrayList<>(this.publishedProducers.values());
        if (!list.isEmpty()) {
            Logger2.info(TAG, "autoReconnectInternal(), recover published tracks");
            addProducers(list, false, "auto reconnect");
        }
    }

    /**
     * Stats are collected from a snapshot of the published producers, and only when both a peer
     * connection and a stats consumer exist.
     */
    @Override
    public void onPeriodicTick() {
        if (peerConnection != null && statsCallback != null) {
            fetchStats(new ArrayList<>(publishedProducers.values()));
        }
    }

    /**
     * Besides the base handling, each ICE state change is reported with its ordinal, its name and
     * the current remote address.
     */
    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        super.onIceConnectionChange(iceConnectionState);
        LogReportHelper.getInstance().reportIceConnectionState(true, iceConnectionState.ordinal(), iceConnectionState.name(), getRemoteAddress());
    }

    /**
     * Server notifications are moved onto the handler thread so that handlePcEvent runs alongside
     * the other queued publish work. Nothing is posted once the transport is closed.
     */
    @Override
    public void onNotify(final SignalType signalType, final JSONObject data) {
        if (isClosed()) {
            return;
        }
        this.handler.post(() -> handlePcEvent(data, signalType));
    }

    /**
     * All retry helpers re-enter addProducers with force set, using the failing error's
     * description as the logged reason.
     */
    private void retryWithReason(List<MediaProducer> retryProducers, RtcError error, QNPublishResultCallback callback) {
        addProducers(retryProducers, error.describe(), callback);
    }

    private void retryWithTimeoutReason(List<MediaProducer> retryProducers, QNPublishResultCallback callback) {
        addProducers(retryProducers, "signal timeout", callback);
    }

    /**
     * Checks the closed state again because the transport may close between postError queuing this
     * task and the task running.
     */
    private void notifyError(RtcError error) {
        if (isClosed()) {
            return;
        }
        if (statsCallback != null) {
            this.statsCallback.onError(error);
        }
    }

    /**
     * The base connection is closed first, then the SDP helper is released.
     */
    @Override
    public void close() {
        super.close();
        this.remoteSdp.release();
    }

    /**
     * After a failed publish, this takes the senders for the attempted, still-open producers back
     * off the connection. A later retry then adds the tracks to a connection that no longer
     * carries them. Without a peer connection there is nothing to clean up.
     */
    private void recoverPeerConnection(List<MediaProducer> candidates) {
        Logger2.info(TAG, "pub-tracks, recoverPeerConnect()");
        if (this.peerConnection == null) {
            return;
        }
        for (MediaProducer candidate : candidates) {
            if (!candidate.isClosed()) {
                RtpSender rtpSender = findRtpSender(this.peerConnection.getSenders(), candidate.getLocalId());
                if (rtpSender != null) {
                    this.peerConnection.removeTrack(rtpSender);
                }
            }
        }
    }

    /**
     * Any signal response delivered here is posted to handlePubTracksTimeout. That method acts
     * only on PUB_TRACKS and unpublishes whatever the response accepted.
     */
    @Override
    public void onSignalResponse(SignalType type, RtcError error, JSONObject data) {
        Logger2.debug(TAG, "handleAfterTimeoutResponse " + data);

        if (isClosed()) {
            return;
        }

        this.handler.post(() -> handlePubTracksTimeout(type, data));
    }

    /**
     * Handles the two notification types returned by getSignalRequests. A message is ignored
     * unless its pcid matches the current remote address, so notices for an older connection are
     * dropped.
     */
    private void handlePcEvent(JSONObject obj, final SignalType signalType) {
        if (isClosed()) {
            return;
        }

        String pcid = obj.optString("pcid");
        if (TextUtils.isEmpty(pcid) || !pcid.equals(getRemoteAddress())) {
            Logger2.warn(TAG, "receive " + signalType.getValue() + " message doesn't belong to me. only in reconnect, otherwise, please check!!!!");
            return;
        }
        // Auto reconnect happens only while signalling is itself reconnecting. Otherwise the
        // disconnect is logged and ignored.
        if (signalType == SignalType.ON_PUB_PC_DISCONNECTED) {
            if (signalClient.isReconnecting()) {
                // The remote address is cleared before reconnecting, so later events still
                // carrying the old pcid fail the match above.
                setRemoteAddress((String) null);
                this.handler.post(this::handleAutoReconnect);
            } else {
                Logger2.warn(TAG, "skip auto reconnect. waiting for signal reconnected.");
            }
        } else if (signalType == SignalType.ON_PUB_PC_RESTART_NOTIFY) {
            Logger2.info(TAG, "on-pubpc-restart-notify");
            // A server restart notice is first reported as a local media stall, then an ICE
            // restart is queued on the handler.
            LogReportHelper.getInstance().reportLocalMediaStall();
            this.handler.post(this::handleRestartIce);
        }
    }

    /**
     * Publishes producers on an existing connection in a fixed order: add tracks, create offer,
     * set local description, send PUB_TRACKS with the offer SDP, build the answer from remoteSdp,
     * set the remote description, then record the accepted tracks and apply encodings. Any failing
     * step returns its error, and publishWithRetry uses that error to choose a retry or a report.
     * Success returns code 0; an interrupted wait returns null.
     */
    private RtcError addProducersInternal2(List<MediaProducer> producers, boolean force, String reason, QNPublishResultCallback publishResultCallback) {
        Logger2.info(TAG, "pub-tracks, addProducersInternal()");
        try {
            if (this.peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }

            // transport start to add track
            boolean audioPublished = false;
            boolean videoPublished = false;
            boolean multiStream = false;
            Map<String, MediaProducer> publishMap = new HashMap<>();
            // Closed producers are skipped, and a producer whose addTrack fails is left out of
            // publishMap. Neither kind of producer can be matched to the response later.
            for (MediaProducer producer : producers) {
                if (producer.isClosed()) {
                    Logger2.warn(TAG, "pub-tracks, producer already closed. " + producer.getLocalId());
                    continue;
                }
                if (producer.isAudio()) {
                    audioPublished = true;
                } else if (producer.isVideo()) {
                    videoPublished = true;
                    // The kind flags include producers whose addTrack failed. With several video
                    // producers, the last one's multi-stream flag decides simulcast for the whole
                    // offer.
                    multiStream = producer.isMultiStream();
                }

                // add track
                RtcError error = addTrackInternal(producer.getMediaTrack(), Collections.singletonList(producer.getLocalId()), producer);
                if (error.isSuccess()) {
                    publishMap.put(producer.getLocalId(), producer);
                }
            }
            // Returns success code 0 when nothing could be added. No offer is created and no
            // callback runs.
            if (publishMap.isEmpty()) {
                return new RtcError(0, "pub-tracks, skip for empty candidates.");
            }

            // create offer
            Logger2.info(TAG, "pub-tracks, createOffer");
            AsyncResult<SessionDescription> offer = createOfferAndWait(createConstraints(audioPublished, videoPublished, multiStream));
            if (offer.hasError()) {
                return offer.error;
            }

            // set local description
            Logger2.info(TAG, "pub-tracks, setLocalDescription");
            AsyncResult<Boolean> sld = setLocalDescriptionAndWait(offer.value);
            if (sld.hasError()) {
                return sld.error;
            }

            // send pub request to rts
            Logger2.info(TAG, "pub-tracks, sendPubTracksMessage");
            JSONObject pubJsonContent = new JSONObject();
            JSONArray pubJsonArray = new JSONArray();
            // The request lists every producer passed in, including closed ones and ones whose
            // addTrack failed. Only those in publishMap can be accepted from the response.
            for (MediaProducer producer : producers) {
                pubJsonArray.put(producer.toLocalJson());
            }
            JsonUtil.put(pubJsonContent, "tracks", pubJsonArray);
            JsonUtil.put(pubJsonContent, "sdp", offer.value.description);
            long pubTsStart = System.currentTimeMillis();

            AsyncResult<JSONObject> signalResult = sendSignalAndWait(SignalType.PUB_TRACKS, pubJsonContent);
            if (signalResult.hasError()) {
                // Only a failed signal is reported at this point. A successful publish is reported
                // further down with just the producers the server accepted.
                LogReportHelper.getInstance().reportPublishTracks(
                        pubTsStart, System.currentTimeMillis(), producers, signalResult.error, reason);
                return signalResult.error;
            }

            // check signal response
            JSONArray tracksJsonArray = signalResult.value.optJSONArray("tracks");
            // Code 20400 here is one of the codes publishWithRetry reports to the app instead of
            // retrying.
            if (tracksJsonArray == null || tracksJsonArray.length() == 0) {
                return new RtcError(20400, "pub-tracks, response empty tracks");
            }

            // create answer
            Logger2.info(TAG, "pub-tracks, create answer");
            // The answer is built locally by remoteSdp from the offer that was just sent. The
            // signal response supplies only the per-track status.
            SessionDescription answer = this.remoteSdp.createAnswerForOffer(offer.value.description);

            // set remote description
            Logger2.info(TAG, "pub-tracks, setRemoteDescription");
            // The audio bitrate limit is computed over the union of already published and newly
            // added producers, so the renegotiated answer covers every sending track. The HashSet
            // collapses duplicates.
            Set<MediaProducer> allProducers = new HashSet<>(this.publishedProducers.values());
            allProducers.addAll(producers);
            AsyncResult<Boolean> srd = setRemoteDescriptionAndWait(limitAudioBitrate(answer, allProducers));
            if (srd.hasError()) {
                return srd.error;
            }

            List<MediaProducer> pubSuccessProducers = new ArrayList<>();
            // analyze signal response
            for (int i = 0; i < tracksJsonArray.length(); i++) {
                JSONObject trackJson = tracksJsonArray.optJSONObject(i);
                if (trackJson == null) {
                    continue;
                }

                String localId = trackJson.optString("localid");
                String trackId = trackJson.optString("trackid");
                boolean status = trackJson.optBoolean("status");
                if (TextUtils.isEmpty(localId) || TextUtils.isEmpty(trackId)) {
                    Logger2.warn(TAG, "pub-tracks, hash no localid or trackid");
                    continue;
                }

                if (!status) {
                    Logger2.error(TAG, "pub-tracks, status fail for track it's localId: " + localId);
                    continue;
                }

                MediaProducer pubTrack = publishMap.get(localId);
                if (pubTrack == null) {
                    Logger2.error(TAG, "pub-tracks, can't find track. localId : " + localId);
                } else {
                    pubTrack.setTrackId(trackId);

                    this.publishedProducers.put(pubTrack.getLocalId(), pubTrack);
                    pubSuccessProducers.add(pubTrack);
                }
            }

            // If the server accepted none of the tracks, the whole call counts as failed even
            // though the descriptions were already set.
            if (pubSuccessProducers.isEmpty()) {
                return new RtcError(20400, "pub-tracks, no track accepted in response");
            }

            // rtp encodings apply
            for (MediaProducer producer : producers) {
                // Encoding parameters are applied only to video senders, and only after the remote
                // description is set. A failed setParameters is logged and does not fail the
                // publish.
                if (producer.isVideo()) {
                    RtpSender videoSender = findRtpSender(this.peerConnection.getSenders(), producer.getLocalId());
                    if (videoSender != null) {
                        RtpParameters parameters = videoSender.getParameters();
                        applyEncodingParams(producer, parameters);
                        boolean isSetSuccess = videoSender.setParameters(parameters);
                        if (!isSetSuccess) {
                            Logger2.error(TAG, "RtpSender.setParameters to " + producer.getLocalId() + " failed.");
                        }
                    } else {
                        Logger2.warn(TAG, "can't find rtpSender for " + producer.getLocalId());
                    }
                }
            }

            // The report uses signalResult.error, which is empty on this path because failures
            // returned earlier.
            LogReportHelper.getInstance().reportPublishTracks(
                    pubTsStart, System.currentTimeMillis(), pubSuccessProducers, signalResult.error, reason);

            // notify the published tracks
            if (force && !pubSuccessProducers.isEmpty()) {
                // This runs only when force is set. Accepted producers go to
                // statsCallback.onPublishFailed, and the app callback's onPublished is posted.
                if (statsCallback != null) {
                    statsCallback.onPublishFailed(pubSuccessProducers);
                }

                if (publishResultCallback != null) {
                    // Like the engine's other client callbacks, the result reaches the app on the main thread.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(publishResultCallback::onPublished);
                }
            }

            return new RtcError(0, "pub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reached only when a blocking wait is interrupted. The null return is not treated as an
        // error by publishWithRetry.
        return null;
    }

    /**
     * Tells the server to close this connection by its pcid, then forgets all published and
     * pending producers. Without a remote address nothing is sent and both maps are kept.
     */
    @Override
    public void releaseResources() {
        Logger2.info(TAG, "pub-pc, closeTransportInternal()");
        if (TextUtils.isEmpty(getRemoteAddress())) {
            return;
        }

        JSONObject object = new JSONObject();
        JsonUtil.put(object, "pcid", getRemoteAddress());
        signalClient.dispatchMessage(SignalType.PUB_PC_CLOSE, object);

        this.publishedProducers.clear();
        this.pendingProducers.clear();
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }

    @Override
    public void onTrack(RtpTransceiver rtpTransceiver) {
    }

    /**
     * Convenience overload that always forces the success notification; the retry helpers use it.
     */
    public void addProducers(List<MediaProducer> list, String message, QNPublishResultCallback callback) {
        addProducers(list, true, message, callback);
    }

    /**
     * Overload without an app callback, used by republish and onSignalRecover.
     */
    public void addProducers(List<MediaProducer> producers, boolean force, String reason) {
        addProducers(producers, force, reason, (QNPublishResultCallback) null);
    }

    /**
     * Checks the request and queues publishWithRetry on the handler. A closed transport fails the
     * callback with 21002, and a null or empty list fails it with 10053. In both cases nothing is
     * posted.
     */
    public void addProducers(List<MediaProducer> list, boolean force, String reason, QNPublishResultCallback callback) {
        Logger2.info(TAG, "addProducers reason " + reason);
        if (isClosed()) {
            if (callback != null) {
                callback.onError(21002, "Can't publish tracks when connection state is not connected");
            }
            return;
        }
        if (list != null && !list.isEmpty()) {
            this.handler.post(() -> publishWithRetry(callback, reason, list, force));
        } else {
            Logger2.info(TAG, "pub-tracks, skip pub empty producers");
            if (callback != null) {
                callback.onError(10053, "Invalid tracks to pub");
            }
        }
    }

    /**
     * Returns the notification types this transport handles in handlePcEvent: pub-pc disconnect
     * and pub-pc restart.
     */
    @Override
    public Set<SignalType> getSignalRequests() {
        return new HashSet<>(Arrays.asList(SignalType.ON_PUB_PC_DISCONNECTED, SignalType.ON_PUB_PC_RESTART_NOTIFY));
    }

    /**
     * Performs an ICE restart. It sends PUB_PC_RESTART for the current pcid and feeds the reply to
     * remoteSdp. It then creates an offer with IceRestart=true, sets it locally, and applies the
     * answer remoteSdp builds from it. Errors from any step are returned; an interrupted wait
     * returns null.
     */
    @Override
    public RtcError getDefaultError() {
        Logger2.info(TAG, "restart-ice, restartIceInternal()");
        try {
            if (this.peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }
            JSONObject object = new JSONObject();
            JsonUtil.put(object, "pcid", getRemoteAddress());
            AsyncResult<JSONObject> restartResult = sendSignalAndWait(SignalType.PUB_PC_RESTART, object);
            if (restartResult.hasError()) {
                return restartResult.error;
            }

            Logger2.info(TAG, "restart-ice, parse response");
            remoteSdp.parseRestartResponse(restartResult.value.toString());

            MediaConstraints constraints;
            // With nothing published the default constraints are used. Otherwise the kinds and
            // simulcast flag are derived from publishedProducers, the same way
            // removeProducersInternal2 does it. As there, the last video producer's multi-stream
            // flag wins.
            if (this.publishedProducers.isEmpty()) {
                constraints = createMediaConstraints();
            } else {
                boolean hasAudio = false;
                boolean hasVideo = false;
                boolean useSimulcast = false;
                for (MediaProducer producer : publishedProducers.values()) {
                    if (QNTrackKind.AUDIO.equals(producer.getKind())) {
                        hasAudio = true;
                    } else if (QNTrackKind.VIDEO.equals(producer.getKind())) {
                        hasVideo = true;
                        useSimulcast = producer.isMultiStream();
                    }
                }
                constraints = createConstraints(hasAudio, hasVideo, useSimulcast);
            }
            // create offer
            Logger2.info(TAG, "restart-ice, createOffer");
            // IceRestart is added to the constraints after they are built, so both branches above
            // restart ICE.
            constraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("IceRestart", "true"));
            AsyncResult<SessionDescription> offer = createOfferAndWait(constraints);
            if (offer.hasError()) {
                return offer.error;
            }

            // set local description
            Logger2.info(TAG, "restart-ice, setLocalDescription");
            AsyncResult<Boolean> sld = setLocalDescriptionAndWait(offer.value);
            if (sld.hasError()) {
                return sld.error;
            }

            // create answer
            Logger2.info(TAG, "restart-ice, create answer");
            SessionDescription answer = this.remoteSdp.createAnswerForOffer(offer.value.description);

            // set remote description
            Logger2.info(TAG, "restart-ice, setRemoteDescription");
            // Only the already published producers count for the audio bitrate limit, because no
            // tracks are added during a restart.
            AsyncResult<Boolean> srd = setRemoteDescriptionAndWait(limitAudioBitrate(answer, this.publishedProducers.values()));
            if (srd.hasError()) {
                return srd.error;
            }

            return new RtcError(0, "pub-pc, restart ice successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * retryAddProducers, retryPublish and retryWithReason all do the same thing. The list
     * parameter is raw here, so its element type is not checked.
     */
    private void retryAddProducers(List list, RtcError error, QNPublishResultCallback callback) {
        addProducers(list, error.describe(), callback);
    }

    /**
     * Returns the first sender whose id equals the given string, or null when the list is null,
     * empty or has no match. Callers pass a producer's local id, which addProducersInternal2 also
     * used as the stream id when it added the track.
     */
    private RtpSender findRtpSender(List<RtpSender> senders, String trackId) {
        if (senders == null || senders.isEmpty()) {
            return null;
        }

        RtpSender target = null;
        for (RtpSender sender : senders) {
            if (trackId.equals(sender.id())) {
                target = sender;
                break;
            }
        }

        return target;
    }

    /**
     * The handler-thread body of every publish. It first makes sure a connection with a remote
     * address exists, then calls addProducersInternal2. Errors from either step are sorted by code
     * into three outcomes: a retry after 1000 ms, parking through schedulePendingPublish, or a
     * report to the app callback, statsCallback and postError. Each retry goes back through
     * addProducers, so the closed check runs again.
     */
    private void publishWithRetry(QNPublishResultCallback callback, String reason, List<MediaProducer> producers, boolean force) {
        if (isClosed()) {
            if (callback != null) {
                callback.onError(21002, "Can't publish tracks when connection state is not connected");
            }
            return;
        }
        // With no remote address, createError builds and connects a new connection before any
        // track is added.
        if (!hasRemoteAddress()) {
            // create pub transport
            RtcError error = createError(reason);
            // A null result from an interrupted creation skips this switch and falls through to
            // the remote-address check below.
            if (error != null && !error.isSuccess()) {
                switch (error.getCode()) {
                    // These codes from connection creation are retried after 1000 ms through the
                    // same publish path.
                    case 10052:
                    case 10055:
                        Logger2.warn(TAG, error.toString());
                        this.handler.postDelayed(() -> retryAddProducers(producers, error, callback), 1000L);
                        return;
                    // These codes are reported to the app as 21005 with the original message, and
                    // posted to postError as 20500.
                    case 20300:
                    case 10053:
                    case 20400:
                        Logger2.error(TAG, "pub-pc, param error, sdk dev, please check!!!!");
                        if (callback != null) {
                            callback.onError(21005, error.getMessage());
                        }
                        postError(new RtcError(20500, error.getMessage()));
                        break;
                    // 21004 is what setRemoteDescriptionAndWait returns when neither a connected
                    // nor a disconnected event arrives within its wait. The producers are then
                    // parked or retried depending on the signalling state.
                    case 21004:
                        Logger2.warn(TAG, error.toString());
                        schedulePendingPublish(producers, callback);
                        return;
                    default:
                        if (callback != null) {
                            callback.onError(error.getCode(), error.getMessage());
                        }
                        postError(error);
                        break;
                }
                return;
            }
        }

        // Creation may have returned success or null without setting the remote address, so this
        // second check stops the publish in that case.
        if (!hasRemoteAddress()) {
            Logger2.error(TAG, "pub-tracks, skip because of failure when creating pub-pc");
            if (callback != null) {
                callback.onError(21005, "Create transport failed");
            }
            return;
        }

        // add tracks
        RtcError error = addProducersInternal2(producers, force, reason, callback);
        // Before any branch runs, senders added during the failed attempt are removed by
        // recoverPeerConnection. A null result is not treated as an error.
        if (error != null && !error.isSuccess()) {
            // recover trackInfo
            recoverPeerConnection(producers);

            switch (error.getCode()) {
                case 21004:
                    Logger2.warn(TAG, error.toString());
                    schedulePendingPublish(producers, callback);
                    break;
                // These codes are handled 1000 ms later by handleStateError. That method retries
                // only if a local id matches pendingLocalIds, which handlePubTracksTimeout fills.
                case 10063:
                case 10053:
                    Logger2.error(TAG, "pub-tracks, state error, sdk user, please check!!!!");
                    this.handler.postDelayed(() -> handleStateError(producers, callback, error), 1000L);
                    break;
                // Same reporting as the creation failures: 21005 to the app, 20500 to postError.
                // The producers also go to statsCallback.onUnpublishFailed.
                case 20300:
                case 10051:
                case 20400:
                    Logger2.error(TAG, "pub-tracks, state error, sdk dev, please check!!!!");
                    if (statsCallback != null) {
                        statsCallback.onUnpublishFailed(producers);
                    }
                    if (callback != null) {
                        callback.onError(21005, error.getMessage());
                    }
                    postError(new RtcError(20500, error.getMessage()));
                    break;
                // Retried after 1000 ms, with the error's description as the new reason.
                case 10052:
                case 10055:
                    Logger2.warn(TAG, error.toString());
                    this.handler.postDelayed(() -> retryWithReason(producers, error, callback), 1000L);
                    break;
                case 10061:
                    Logger2.warn(TAG, error.toString());
                    this.handler.postDelayed(() -> retryPublish(producers, error, callback), 1000L);
                    break;
                // Unlisted codes are passed through to the app unchanged, and the producers go to
                // statsCallback.onUnpublishFailed.
                default:
                    if (statsCallback != null) {
                        statsCallback.onUnpublishFailed(producers);
                    }
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getMessage());
                    }
                    postError(error);
                    break;
            }
        }
    }

    /**
     * Mutes or unmutes two or more producers. Each is resolved by local id to its published
     * instance, which is paused or resumed following the passed producer's isMuted flag. Producers
     * not found are skipped locally. A failed MUTE_TRACKS reply is only logged and reported; the
     * local state change is not undone.
     */
    private void muteProducers2(List<MediaProducer> producers) {
        List<MediaProducer> muteProducers = new ArrayList<>();
        for (MediaProducer producer : producers) {
            MediaProducer muteProducer = this.publishedProducers.get(producer.getLocalId());
            if (muteProducer == null) {
                Logger2.warn(TAG, "mute-tracks, can't find track");
                continue;
            }
            if (producer.isMuted()) {
                muteProducer.pause2();
            } else {
                muteProducer.resume2();
            }
            muteProducers.add(muteProducer);
        }
        if (muteProducers.isEmpty()) {
            return;
        }

        try {
            Logger2.info(TAG, "mute-tracks, sendMuteTracksNotify()");

            JSONObject muteJsonContent = new JSONObject();
            JSONArray muteJsonArray = new JSONArray();
            // The JSON is built from the passed producers, so it still includes any that were not
            // found in publishedProducers above.
            for (MediaProducer producer : producers) {
                muteJsonArray.put(producer.toTrackJson());
            }
            JsonUtil.put(muteJsonContent, "tracks", muteJsonArray);

            long muteTsStart = System.currentTimeMillis();
            // Unlike single-track muting in muteProducer, this always waits for the server's
            // reply, for both mute and unmute.
            AsyncResult<JSONObject> muteResult = sendSignalAndWait(SignalType.MUTE_TRACKS, muteJsonContent);
            LogReportHelper.getInstance().reportMuteTracks(muteTsStart, System.currentTimeMillis(), muteProducers, muteResult.error);
            if (muteResult.hasError()) {
                Logger2.info(TAG, muteResult.error.toString());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The resolved published instances are handed to statsCallback.onUnsubscribeFailed, even
        // when the signal failed or the wait was interrupted.
        if (this.statsCallback != null) {
            this.statsCallback.onUnsubscribeFailed(muteProducers);
        }
    }

    /**
     * Decides, after a state-error code, whether a failed publish is retried or reported. Each
     * producer's local id is taken out of pendingLocalIds, but the flag keeps only the last
     * producer's result. For example, with ids [a, b] and pending [a], the flag ends false and the
     * error is reported.
     */
    private void handleStateError(List<MediaProducer> producers, QNPublishResultCallback callback, RtcError error) {
        boolean isPending = false;
        if (this.pendingLocalIds.size() > 0) {
            for (MediaProducer producer : producers) {
                isPending = this.pendingLocalIds.remove(producer.getLocalId());
            }
        }

        // retry pending tracks
        if (isPending) {
            Logger2.error(TAG, "pub-tracks, state error, retry when there is miss response!");
            schedulePendingPublish(producers, callback);
        } else { // notify
            Logger2.error(TAG, "pub-tracks, state error, notify error!");
            if (this.statsCallback != null) {
                this.statsCallback.onUnpublishFailed(producers);
            }
            if (callback != null) {
                callback.onError(21005, error.getMessage());
            }
            postError(new RtcError(20500, error.getMessage()));
        }
    }

    /**
     * Unpublishes producers that are already on the server. It sends UNPUB_TRACKS with their track
     * ids. For each track id in the reply it drops the producer from publishedProducers and
     * removes its sender. It then renegotiates with a new offer built from what is still
     * published. Errors from the signal or the offer steps are returned; an interrupted wait
     * returns null.
     */
    private RtcError removeProducersInternal2(List<MediaProducer> removeProducers, String reason) {
        Logger2.info(TAG, "pub-tracks, removeProducersInternal()");
        try {
            if (this.peerConnection == null) {
                return new RtcError(20300, "fail to get peerConnection");
            }

            List<MediaProducer> removedProducers = new ArrayList<>();
            Map<String, MediaProducer> candidateMap = new HashMap<>();
            // Candidates are keyed by server track id because the UNPUB_TRACKS reply names tracks
            // only by trackid. Producers sharing a track id collapse to the last one.
            for (MediaProducer producer : removeProducers) {
                candidateMap.put(producer.getTrackID(), producer);
            }

            Logger2.info(TAG, "unpub-tracks, sendUnPubTracksMessage");
            JSONObject unpubJsonContent = new JSONObject();
            JSONArray unpubJsonArray = new JSONArray();
            for (MediaProducer producer : removeProducers) {
                unpubJsonArray.put(producer.toTrackIdJson());
            }
            JsonUtil.put(unpubJsonContent, "tracks", unpubJsonArray);
            long unpubTsStart = System.currentTimeMillis();
            // Every requested producer is reported here, before the reply shows which ones the
            // server actually removed.
            AsyncResult<JSONObject> unpubResult = sendSignalAndWait(SignalType.UNPUB_TRACKS, unpubJsonContent);
            LogReportHelper.getInstance().reportUnpublishTracks(
                    unpubTsStart, System.currentTimeMillis(), removeProducers, unpubResult.error, reason);
            if (unpubResult.hasError()) {
                return unpubResult.error;
            }

            JSONArray tracksJsonArray = unpubResult.value.optJSONArray("tracks");
            if (tracksJsonArray == null || tracksJsonArray.length() == 0) {
                return new RtcError(20400, "unpub-tracks, response empty tracks");
            }

            // check signal response
            for (int i = 0; i < tracksJsonArray.length(); i++) {
                JSONObject trackJson = tracksJsonArray.optJSONObject(i);
                if (trackJson == null) {
                    Logger2.warn(TAG, "dummy track info");
                    continue;
                }

                // Reply entries whose track id matches no candidate are skipped. Those producers
                // stay in publishedProducers and keep their senders.
                String trackId = trackJson.optString("trackid");
                MediaProducer removeProducer = candidateMap.get(trackId);
                if (removeProducer == null) {
                    Logger2.warn(TAG, "can't find producer from candidates");
                    continue;
                }

                this.publishedProducers.remove(removeProducer.getLocalId());

                // remove rtp sender
                RtpSender rtpSender = findRtpSender(this.peerConnection.getSenders(), removeProducer.getLocalId());
                if (rtpSender != null) {
                    this.peerConnection.removeTrack(rtpSender);
                } else {
                    Logger2.warn(TAG, "can't find rtpSender for " + removeProducer.getLocalId());
                }

                removedProducers.add(removeProducer);
            }

            Logger2.info(TAG, "unpub-tracks, createOffer");

            // When the last producer was removed, the default constraints are used; otherwise the
            // remaining kinds decide them.
            MediaConstraints constraints;
            if (this.publishedProducers.isEmpty()) {
                constraints = createMediaConstraints();
            } else {
                boolean hasAudio = false;
                boolean hasVideo = false;
                boolean useSimulcast = false;
                for (MediaProducer publishedProducer : this.publishedProducers.values()) {
                    if (QNTrackKind.AUDIO.equals(publishedProducer.getKind())) {
                        hasAudio = true;
                    } else if (QNTrackKind.VIDEO.equals(publishedProducer.getKind())) {
                        hasVideo = true;
                        useSimulcast = publishedProducer.isMultiStream();
                    }
                }
                constraints = createConstraints(hasAudio, hasVideo, useSimulcast);
            }
            // create offer
            AsyncResult<SessionDescription> offer = createOfferAndWait(constraints);
            if (offer.hasError()) {
                return offer.error;
            }

            // set local description
            Logger2.info(TAG, "unpub-tracks, setLocalDescription");
            // Only the local description is updated here. No answer is applied in this method.
            AsyncResult<Boolean> sld = setLocalDescriptionAndWait(offer.value);
            if (sld.hasError()) {
                return sld.error;
            }

            // statsCallback.onSubscribeFailed receives only the producers the reply confirmed, not
            // every producer requested.
            if (this.statsCallback != null) {
                this.statsCallback.onSubscribeFailed(removedProducers);
            }

            return new RtcError(0, "pub-tracks successful.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void retryPublish(List list, RtcError error, QNPublishResultCallback callback) {
        addProducers(list, error.describe(), callback);
    }

    /**
     * Used when a publish fails with 21004. If signalling is not reconnecting, producers not yet
     * published are parked in pendingProducers for onSignalRecover. If it is reconnecting, the
     * publish is retried after 1000 ms with reason "signal timeout" and the producers go to
     * statsListener.onLocalStats. A null or empty list while not reconnecting does nothing.
     */
    private void schedulePendingPublish(final List<MediaProducer> producers, final QNPublishResultCallback callback) {
        if (!this.signalClient.isReconnecting()) {
            if (producers != null && !producers.isEmpty()) {
                Logger2.warn(TAG, "pub-pc, skip auto publish. add track to pending list. waiting for signal reconnected.");
                for (MediaProducer producer : producers) {
                    // Already published producers are not parked again, so onSignalRecover does
                    // not send a duplicate publish for them.
                    if (!this.publishedProducers.containsKey(producer.getLocalId())) {
                        this.pendingProducers.put(producer.getLocalId(), producer);
                    }
                }
                return;
            }

        } else {
            Logger2.warn(TAG, "pub-pc, schedule auto rePublish in case signal timeout");
            this.handler.postDelayed(() -> retryWithTimeoutReason(producers, callback), 1000L);
            if (statsListener != null) {
                statsListener.onLocalStats(producers);
            }
        }
    }

    /**
     * Queues removeProducers2 on the handler. The passed list is later changed in place by that
     * method.
     */
    public void removeProducers3(List<MediaProducer> removeProducers, String reason) {
        Logger2.info(TAG, "removeProducers()");
        if (isClosed()) {
            return;
        }
        this.handler.post(() -> removeProducers2(removeProducers, reason));
    }

    /**
     * Queues muteProducersInternal, which also changes the passed list in place.
     */
    public void muteProducers3(List<MediaProducer> muteProducers) {
        Logger2.info(TAG, "muteProducers()");
        if (isClosed()) {
            return;
        }
        this.handler.post(() -> muteProducersInternal(muteProducers));
    }

    /**
     * Checks the input, then queues the SEI update. The message, repeat count and uuid are applied
     * later on the handler thread.
     */
    public void setLocalVideoSei(List<MediaProducer> producers, String msg, byte[] uuid, int repeatCount) {
        Logger2.debug(TAG, "setLocalVideoSEI : msg = " + msg + " repeatCount = " + repeatCount);
        if (producers == null) {
            Logger2.warn(TAG, "send sei message, producers can not be null");
            return;
        }
        //发送sei消息
        this.handler.post(() -> applyLocalVideoSei(producers, msg, repeatCount, uuid));
    }

    /**
     * Writes the same SEI content, repeat count and uuid into every encoding of each producer's
     * sender, so all simulcast layers carry it. Producers without a matching sender are skipped.
     */
    private void applyLocalVideoSei(List<MediaProducer> producers, String msg, int repeatCount, byte[] uuid) {
        //发送sei数据
        if (this.peerConnection == null) {
            Logger2.warn(TAG, "setLocalVideoSEI no valid pc exist");
            return;
        }
        for (MediaProducer pubTrack : producers) {
            RtpSender videoSender = findRtpSender(this.peerConnection.getSenders(), pubTrack.getLocalId());
            if (videoSender != null) {
                RtpParameters parameters = videoSender.getParameters();
                for (int i = 0; i < parameters.encodings.size(); i++) {
                    RtpParameters.Encoding encoding = parameters.encodings.get(i);
                    encoding.sei_content = msg;
                    encoding.sei_times = repeatCount;
                    encoding.sei_uuid = uuid;
                }
                videoSender.setParameters(parameters);
            }
        }
    }

    /**
     * Logs every error, even after close, but posts a notification only while open. notifyError
     * checks the closed state again when it runs.
     */
    @Override
    public void postError(RtcError error) {
        Logger2.error(TAG, error.toString());

        if (isClosed()) {
            return;
        }

        this.handler.post(() -> notifyError(error));
    }

    // Creates the publish peer connection and negotiates it with the server.
    @Override
    public RtcError createError(String reason) {
        Logger2.info(TAG, "pub-pc, createTransportInternal reason " + reason);
        try {
            // Each step returns its own error. The remote address is set only at the end, so a
            // failure part way leaves hasRemoteAddress false for publishWithRetry.
            if (!createPeerConnection()) {
                return new RtcError(20300, "fail to create peerConnection");
            }

            Logger2.info(TAG, "pub-pc, createOffer");
            // The first offer uses the default constraints because no tracks have been added yet.
            AsyncResult<SessionDescription> offer = createOfferAndWait(createMediaConstraints());
            if (offer.hasError()) {
                return offer.error;
            }

            Logger2.info(TAG, "pub-pc, setLocalDescription");
            AsyncResult<Boolean> sld = setLocalDescriptionAndWait(offer.value);
            if (sld.hasError()) {
                return sld.error;
            }

            String offerSdp = offer.value.description;
            // The offer is stored before the server is asked, because remoteSdp.createAnswer later
            // builds the answer from it.
            this.remoteSdp.setOfferSdp(offerSdp);

            Logger2.info(TAG, "pub-pc, sendPubPcMessage and TransportPolicy : " + this.transportPolicy.name());
            JSONObject object = new JSONObject();
            JsonUtil.put(object, "sdp", offerSdp);
            // Only FORCE_TCP and PREFER_UDP add a policy field. Any other policy sends just the
            // SDP.
            switch (this.transportPolicy) {
                case FORCE_TCP:
                    JsonUtil.put(object, "policy", "forceTcp");
                    break;
                case PREFER_UDP:
                    JsonUtil.put(object, "policy", "preferUdp");
                    break;
                default:
                    break;
            }

            long pubPcStartTs = System.currentTimeMillis();
            // The round trip is reported with both the error and the reply, whether or not the
            // signal succeeded.
            AsyncResult<JSONObject> signalResult = sendSignalAndWait(SignalType.PUB_PC, object);
            LogReportHelper.getInstance().reportPublishPc(pubPcStartTs, System.currentTimeMillis(), null, signalResult.error, signalResult.value, reason);
            if (signalResult.hasError()) {
                return signalResult.error;
            }

            // ICE candidates from the reply are added before the pcid check below, so they are
            // applied even when that check then fails.
            addIceCandidates(signalResult.value);

            Logger2.info(TAG, "pub-pc, handlerPubPcResponse : " + signalResult.value.toString());
            String pcid = signalResult.value.optString("pcid");
            if (TextUtils.isEmpty(pcid)) {
                return new RtcError(20400, "pub-pc, can't find pcid in response!");
            }
            // The full reply is parsed into remoteSdp so that createAnswer can combine it with the
            // stored offer.
            this.remoteSdp.parsePubPcResponse(signalResult.value.toString());

            Logger2.info(TAG, "pub-pc, create answer");
            SessionDescription answer = this.remoteSdp.createAnswer();

            Logger2.info(TAG, "pub-pc, setRemoteDescription");
            // This overload waits until a connection event arrives for this exact pcid, not just
            // until setRemoteDescription succeeds.
            AsyncResult<Boolean> srd = setRemoteDescriptionAndWait(limitAudioBitrate(answer, null), pcid);
            if (srd.hasError()) {
                return srd.error;
            }

            // Setting the remote address marks the connection ready. From here on hasRemoteAddress
            // passes, handlePcEvent accepts this pcid, and releaseResources can close it.
            setRemoteAddress(pcid);

            if (this.statsCallback != null) {
                this.statsCallback.onUserJoined(getPeerId());
            }

            return new RtcError(0, "pub-pc, ready.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the producer's bitrate to the last encoding only, and registers one TrackProfileConfig
     * per encoding with that encoding's ssrc. A single encoding maps to HIGH. Otherwise encoding i
     * maps to QNTrackProfile.values()[i], so there must be no more encodings than profile values.
     * For example, three encodings map to values()[0], [1] and [2], and only index 2 gets the
     * bitrate cap.
     */
    private void applyEncodingParams(MediaProducer producer, RtpParameters parameters) {
        QNTrackProfile[] consumerProfiles = QNTrackProfile.values();
        boolean isSingle = parameters.encodings.size() == 1;
        for (int i = 0; i < parameters.encodings.size(); i++) {
            RtpParameters.Encoding encoding = parameters.encodings.get(i);
            if (i == parameters.encodings.size() - 1) {
                encoding.maxBitrateBps = producer.getBitrate();
            }
            TrackProfileConfig consumer = new TrackProfileConfig(isSingle ? QNTrackProfile.HIGH : consumerProfiles[i], encoding.ssrc);
            producer.addConsumer(consumer);
        }
    }

    /**
     * Mutes or unmutes one published producer, found by local id and changed following the passed
     * producer's isMuted flag. A producer that is not published is logged and ignored.
     */
    public void muteProducer(MediaProducer producer) {
        MediaProducer pubTrack = this.publishedProducers.get(producer.getLocalId());
        if (pubTrack == null) {
            Logger2.warn(TAG, "mute-tracks, can't find track");
            return;
        }

        if (producer.isMuted()) {
            pubTrack.pause2();
        } else {
            pubTrack.resume2();
        }

        // A one-element list is built, so the report and the stats callback receive the same list
        // type as in muteProducers2.
        List<MediaProducer> muteProducers = new ArrayList<>(Arrays.asList(pubTrack));

        try {
            Logger2.info(TAG, "mute-tracks, sendMuteTracksNotify()");

            JSONObject muteJsonContent = new JSONObject();
            JSONArray muteJsonArray = new JSONArray();
            muteJsonArray.put(pubTrack.toTrackJson());
            JsonUtil.put(muteJsonContent, "tracks", muteJsonArray);

            AsyncResult<JSONObject> muteResult;
            RtcError error = new RtcError(0, "mute track success!");
            long tsStart = System.currentTimeMillis();
            // Muting is sent without waiting and is logged as success. Unmuting waits for the
            // reply, and its error (empty on success) is what gets reported.
            if (producer.isMuted()) {
                sendSignal(SignalType.MUTE_TRACKS, muteJsonContent);
            } else {
                muteResult = sendSignalAndWait(SignalType.MUTE_TRACKS, muteJsonContent);
                if (muteResult.hasError()) {
                    Logger2.info(TAG, muteResult.error.toString());
                }
                error = muteResult.error;
            }
            LogReportHelper.getInstance().reportMuteTracks(tsStart, System.currentTimeMillis(), muteProducers, error);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The stats callback runs even if the wait was interrupted.
        if (this.statsCallback != null) {
            this.statsCallback.onUnsubscribeFailed(muteProducers);
        }
    }

    /**
     * Adds a track under the given stream ids and checks that the new sender holds a track. Audio
     * senders get a frame encryptor built on the given observer; addProducersInternal2 passes the
     * producer itself. Both an empty sender track and an IllegalStateException from addTrack
     * return 10064.
     */
    private RtcError addTrackInternal(MediaStreamTrack track, List<String> list, FrameEncryptorImpl.EncryptorObserver encryptorObserver) {
        try {
            RtpSender rtpSender = this.peerConnection.addTrack(track, list);
            if (track.kind().equals("audio") && encryptorObserver != null) {
                rtpSender.setFrameEncryptor(new FrameEncryptorImpl(encryptorObserver));
            }
            if (rtpSender.track() == null) {
                return new RtcError(10064, "add track empty result !");
            }
        } catch (IllegalStateException e) {
            Logger2.error(TAG, "add track " + list + " exception: " + e.toString());
            return new RtcError(10064, "add track exception: " + e.toString());
        }

        return new RtcError(0, "add track successful.");
    }

    /**
     * Sets the remote description, then blocks for up to 6000 ms for the outcome. The listener is
     * registered before the asynchronous set starts, so a fast connection event is not missed. The
     * result holds TRUE on a matching connected event, 20300 on a disconnect or a set failure, and
     * 21004 if nothing arrived in time.
     */
    private AsyncResult<Boolean> setRemoteDescriptionAndWait(SessionDescription answer, String pcid) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncResult<Boolean> result = new AsyncResult<>();

        NotifyListener listener = (type, data) -> onPcConnectionEvent(pcid, result, latch, type, data);
        List<SignalType> types = Arrays.asList(SignalType.ON_PUB_PC_CONNECTED, SignalType.ON_PUB_PC_DISCONNECTED);
        this.signalClient.addListener(new HashSet<>(types), listener);
        // async set remote description
        this.peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {

            }

            // Success alone does not release the latch. The wait ends only on a matching
            // connection event, a set failure or the timeout.
            @Override
            public void onSetSuccess() {
                Logger2.info(TAG, "pub-pc, setRemoteDescription success");
            }

            @Override
            public void onCreateFailure(String s) {
            }

            // A failed set records 20300 and releases the wait at once.
            @Override
            public void onSetFailure(String s) {
                result.error = new RtcError(20300, s);
                latch.countDown();
            }
        }, answer);

        // The await result is ignored. The timeout case is detected below because neither value
        // nor error has been filled in.
        latch.await(6000, TimeUnit.MILLISECONDS);
        this.signalClient.removeListener(listener);
        // The listener was removed just above, so an event arriving after this check cannot change
        // the result that is returned.
        if (result.value == null && result.error == null) {
            result.error = new RtcError(21004, "no pub-pc connected notification");
        }
        return result;
    }

    /**
     * Listener body for setRemoteDescriptionAndWait. Events for another pcid are ignored and the
     * wait continues. A matching connected event stores TRUE; any other matching type stores
     * 20300. Either case releases the latch.
     */
    private static void onPcConnectionEvent(String peerConnectionId, AsyncResult<Boolean> result, CountDownLatch latch, SignalType type, JSONObject data) {
        String pcId = data.optString("pcid");
        if (TextUtils.isEmpty(pcId) || !pcId.equals(peerConnectionId)) {
            Logger2.info(TAG, "pub-pc, receive message doesn't belong to me.");
            return;
        }

        Logger2.info(TAG, "pub-pc, " + type.getValue());
        if (type == SignalType.ON_PUB_PC_CONNECTED) {
            result.value = Boolean.TRUE;
        } else {
            result.error = new RtcError(20300, "pub-pc, " + type.getValue());
        }
        latch.countDown();
    }
}
