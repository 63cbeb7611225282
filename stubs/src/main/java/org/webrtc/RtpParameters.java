// Stand-in for the WebRTC native media engine (org.webrtc): sender encodings
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Long ssrc;
        public String sei_content;
        public int sei_times;
        public String sei_uuid;
    }

    public final List<Encoding> encodings = new ArrayList<>();
}
