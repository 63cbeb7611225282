// Replaces the RTC SDK's builder of the server-side answer for the publish connection (missing)
package com.qiniu.droid.rtn.sdp;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

/**
 * Keeps the local offer and the server's pubpc reply, and writes the server's answer from them:
 * one receive-only section per section of the offer.
 */
public class PubRemoteSdp {
    private final String peerId;
    private String offerSdp;
    private JSONObject serverParams = new JSONObject();

    public PubRemoteSdp(String peerId) {
        this.peerId = peerId;
    }

    public void setOfferSdp(String offerSdp) {
        this.offerSdp = offerSdp;
    }

    public void parsePubPcResponse(String response) {
        serverParams = parse(response);
    }

    public void parseRestartResponse(String response) {
        JSONObject restart = parse(response);
        for (java.util.Iterator<String> it = restart.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                serverParams.put(key, restart.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public SessionDescription createAnswer() {
        return createAnswerForOffer(offerSdp);
    }

    public SessionDescription createAnswerForOffer(String offer) {
        if (offer != null) offerSdp = offer;
        return new SessionDescription(SessionDescription.Type.ANSWER, SdpWriter.answerFor(offerSdp, serverParams.optString("pcid", peerId)));
    }

    public void release() {
        offerSdp = null;
        serverParams = new JSONObject();
    }

    static JSONObject parse(String json) {
        try {
            return json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
