// Replaces the RTC SDK's builder of the server-side offer for the subscribe connection (missing)
package com.qiniu.droid.rtn.sdp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

/** Writes the server's offer: one send-only section per subscribed track, carrying its track id. */
public class SubRemoteSdp {
    private final String peerId;
    private final String streamId;
    private JSONObject serverParams = new JSONObject();
    private int version;

    public SubRemoteSdp(String peerId, String streamId) {
        this.peerId = peerId;
        this.streamId = streamId;
    }

    public void parseSubPcResponse(String response) {
        serverParams = PubRemoteSdp.parse(response);
    }

    public void parseRestartResponse(String response) {
        JSONObject restart = PubRemoteSdp.parse(response);
        for (java.util.Iterator<String> it = restart.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                serverParams.put(key, restart.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** tracksJson is {"tracks":[{"trackid","kind",...}]} */
    public SessionDescription createOfferSdp(String tracksJson) {
        JSONArray tracks = PubRemoteSdp.parse(tracksJson).optJSONArray("tracks");
        StringBuilder sb = new StringBuilder(SdpWriter.header(serverParams.optString("pcid", peerId), ++version));
        if (tracks != null) {
            for (int i = 0; i < tracks.length(); i++) {
                JSONObject track = tracks.optJSONObject(i);
                if (track == null) continue;
                String kind = "audio".equals(track.optString("kind")) ? "audio" : "video";
                sb.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append("audio".equals(kind) ? "111" : "96").append("\r\n")
                        .append("a=mid:").append(i).append("\r\n")
                        .append("a=sendonly\r\n")
                        .append("a=msid:").append(streamId != null ? streamId : "-").append(' ').append(track.optString("trackid")).append("\r\n");
            }
        }
        return new SessionDescription(SessionDescription.Type.OFFER, sb.toString());
    }

    public void release() {
        serverParams = new JSONObject();
    }
}
