// Stand-in for the WebRTC native media engine (org.webrtc): GL helpers (no GL context here: texture ids are handed out in order)
package org.webrtc;

public class GlUtil {
    private static int nextTexture = 1;

    public static synchronized int generateTexture(int target) { return nextTexture++; }
}
