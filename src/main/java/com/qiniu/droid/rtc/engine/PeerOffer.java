/*
 * Produces a local SDP offer without any remote peer. createOffer builds a peer connection with no
 * ICE servers and asks it for an offer that receives audio and video, with this object acting as
 * both connection observer and SDP observer. On success or failure the connection is disposed and
 * the result goes to the OfferCallback, which receives either the offer or an RtcError with code
 * 20300. release drops the connection and the callback, so results that arrive later are ignored.
 * Only the two create callbacks do anything; all other observer hooks are empty.
 */
package com.qiniu.droid.rtc.engine;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import com.qiniu.droid.rtc.support.Logger2;

// Opens a temporary peer connection only to produce a local offer; the connection is disposed once the offer is done.
public class PeerOffer implements PeerConnection.Observer, SdpObserver {

    private PeerConnection connection;
    private PeerConnectionFactory factory;
    /**
     * Set to null by release; every path checks it before use, so results arriving afterwards are
     * dropped.
     */
    private OfferCallback listener;

    public PeerOffer(OfferCallback callback, PeerConnectionFactory factory) {
        this.listener = callback;
        this.factory = factory;
    }

    private void disposeConnection() {
        if (connection != null) {
            connection.dispose();
            connection = null;
        }
    }

    public void createOffer() {
        // No ICE servers are given because the connection only generates an offer and this class
        // never connects it.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        // These settings shape the offer: no TCP candidates, all media bundled on one transport,
        // RTCP multiplexed with RTP, and an ECDSA certificate.
        config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        config.keyType = PeerConnection.KeyType.ECDSA;
        config.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        // Passing this registers the object as the connection observer; a null return is handled
        // below.
        connection = factory.createPeerConnection(config, this);

        if (connection != null) {
            MediaConstraints mediaConstraints = new MediaConstraints();
            // Asking to receive both kinds makes the offer include audio and video sections even
            // without local tracks.
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

            connection.createOffer(this, mediaConstraints);
        } else {
            // A failed connection is reported through the same error path as a failed offer, with
            // code 20300.
            notifyError(new RtcError(20300, "device, can't get peerConnection"));
        }
    }

    public void release() {
        // An offer result that arrives after this point is not forwarded, because listener is set
        // to null next.
        disposeConnection();
        listener = null;
        factory = null;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        Logger2.info("RTCDevice", "onCreateSuccess()");
        // The connection is disposed before the callback runs, so the listener gets only the
        // description and cannot reuse this connection.
        disposeConnection();
        if (listener != null) {
            listener.onOfferCreated(sdp);
        }
    }

    @Override
    public void onCreateFailure(String err) {
        Logger2.info("RTCDevice", "onCreateFailure() " + err);
        disposeConnection();
        // The WebRTC error text is appended to a fixed prefix; for example, err "x" gives the
        // message "device, x".
        notifyError(new RtcError(20300, "device, " + err));
    }

    private void notifyError(RtcError rtcError) {
        // Copies the field into a local so that a concurrent release cannot null it between the
        // check and the call.
        ErrorListener callback = listener;
        if (callback != null) {
            callback.onError(rtcError);
        }
    }

    /**
     * This class never sets a description or adds media, so this hook and the others below do
     * nothing.
     */
    @Override
    public void onAddStream(MediaStream stream) {

    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {

    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {

    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {

    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {

    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {

    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {

    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {

    }

    @Override
    public void onRemoveStream(MediaStream stream) {

    }

    @Override
    public void onRenegotiationNeeded() {

    }

    @Override
    public void onSetFailure(String err) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {

    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {

    }

    /**
     * Extending ErrorListener lets one object receive both the created offer and any RtcError.
     */
    public interface OfferCallback extends ErrorListener {
        void onOfferCreated(SessionDescription sdp);
    }
}
