// Part of the stand-in SDP builders of the RTC SDK (see PubRemoteSdp)
package com.qiniu.droid.rtn.sdp;

final class SdpWriter {
    private SdpWriter() {
    }

    static String header(String sessionId, int version) {
        return "v=0\r\no=- " + Math.abs(sessionId.hashCode()) + " " + version + " IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";
    }

    /** an answer with one receive-only section for each m= line of the offer */
    static String answerFor(String offer, String sessionId) {
        StringBuilder sb = new StringBuilder(header(sessionId, 1));
        if (offer == null) return sb.toString();
        int mid = 0;
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("m=")) {
                sb.append(line).append("\r\n").append("a=mid:").append(mid++).append("\r\n").append("a=recvonly\r\n");
            }
        }
        return sb.toString();
    }
}
