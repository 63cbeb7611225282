// Stand-in for the WebRTC native media engine (org.webrtc): a peer connection that writes and reads plain SDP and reports its states
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum KeyType { RSA, ECDSA }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) { this.urls = urls; }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public KeyType keyType = KeyType.ECDSA;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        default void onTrack(RtpTransceiver transceiver) { }

        default void onConnectionChange(PeerConnectionState newState) { }
    }

    // 所有回调在一个信令线程上发出，和原生引擎一样
    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    private static long nextSsrc = 1000;

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private final HashMap<String, RtpReceiver> receivers = new HashMap<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private boolean closed;
    private int version;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    /**
     * Constraints matter only through the receive flags read by wants; the offer carries no ICE
     * credentials, fingerprint or candidates, unlike the library's.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (closed) sdpObserver.onCreateFailure("PeerConnection is closed.");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp(constraints)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            if (closed) sdpObserver.onCreateFailure("PeerConnection is closed.");
            else if (remoteDescription == null) sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp(constraints)));
        });
    }

    /**
     * Accepts any description type in any signaling state, where the library fails out-of-order
     * transitions.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            if (closed || sdp == null) {
                sdpObserver.onSetFailure(closed ? "PeerConnection is closed." : "SessionDescription is NULL.");
                return;
            }
            localDescription = sdp;
            changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            if (closed || sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure(closed ? "PeerConnection is closed." : "SessionDescription is NULL.");
                return;
            }
            remoteDescription = sdp;
            changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            // Remote tracks raise only onAddTrack; onTrack and onAddStream are never called here,
            // unlike the library.
            addRemoteTracks(sdp.description);
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * The stream ids are ignored; the SDP always writes '-' as the stream id.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender;
        synchronized (PeerConnection.class) {
            sender = new RtpSender(track, nextSsrc++);
        }
        synchronized (senders) {
            senders.add(sender);
        }
        return sender;
    }

    public boolean removeTrack(RtpSender sender) {
        synchronized (senders) {
            sender.clear();
            return senders.remove(sender);
        }
    }

    public List<RtpSender> getSenders() {
        synchronized (senders) {
            return new ArrayList<>(senders);
        }
    }

    /**
     * Always delivers an empty report, timestamped now in microseconds.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        SIGNALING.execute(() -> callback.onStatsDelivered(
                new RTCStatsReport(System.currentTimeMillis() * 1000, Collections.emptyMap())));
    }

    public IceConnectionState iceConnectionState() { return iceState; }

    public SignalingState signalingState() { return signalingState; }

    /**
     * Runs later on the signaling thread, so state read right after close still shows the old
     * values; the library closes synchronously.
     */
    public void close() {
        SIGNALING.execute(() -> {
            if (closed) return;
            closed = true;
            changeSignaling(SignalingState.CLOSED);
            changeIce(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
        });
    }

    /**
     * Only closes; there are no native resources to free.
     */
    public void dispose() { close(); }

    private String buildSdp(MediaConstraints constraints) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\no=- ").append(System.identityHashCode(this)).append(' ').append(++version)
                .append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        boolean audio = false, video = false;
        for (RtpSender sender : getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track == null) continue;
            sb.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 0\r\n")
                    .append("a=msid:- ").append(track.id()).append("\r\n")
                    .append("a=ssrc:").append(sender.getParameters().encodings.get(0).ssrc).append(" msid:- ").append(track.id()).append("\r\n");
            audio |= MediaStreamTrack.AUDIO_TRACK_KIND.equals(track.kind());
            video |= !MediaStreamTrack.AUDIO_TRACK_KIND.equals(track.kind());
        }
        if (!audio && wants(constraints, "OfferToReceiveAudio")) sb.append("m=audio 9 UDP/TLS/RTP/SAVPF 0\r\na=recvonly\r\n");
        if (!video && wants(constraints, "OfferToReceiveVideo")) sb.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=recvonly\r\n");
        return sb.toString();
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        if (constraints == null) return false;
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (pair.getKey().equals(key)) return "true".equals(pair.getValue());
        }
        return false;
    }

    // 远端 SDP 里每个 "a=msid:<stream> <track>" 是一条远端轨道
    private void addRemoteTracks(String sdp) {
        String kind = null;
        Set<String> seen = new HashSet<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length());
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] parts = line.substring(7).trim().split(" ");
                String trackId = parts[parts.length - 1];
                if (!seen.add(trackId) || receivers.containsKey(trackId)) continue;
                MediaStreamTrack track = "audio".equals(kind) ? new AudioTrack(trackId) : new VideoTrack(trackId);
                RtpReceiver receiver = new RtpReceiver(track);
                receivers.put(trackId, receiver);
                MediaStream stream = new MediaStream(parts.length > 1 ? parts[0] : "-");
                observer.onAddTrack(receiver, new MediaStream[]{stream});
            }
        }
    }

    private void changeSignaling(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void changeIce(IceConnectionState state) {
        if (iceState == state) return;
        iceState = state;
        observer.onIceConnectionChange(state);
    }

    /**
     * Jumps straight to connected once both descriptions exist, with no candidates gathered or
     * checked, so onIceCandidate never fires.
     */
    private void connectIfReady() {
        if (localDescription == null || remoteDescription == null || iceState == IceConnectionState.CONNECTED) return;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        changeIce(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        changeIce(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }
}
