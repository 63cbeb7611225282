// Stand-in for the WebRTC native media engine (org.webrtc): GL helpers (no GL context here: texture ids are handed out in order)
package org.webrtc;

public class GlUtil {
    private static int nextTexture = 1;

    /**
     * Counts up from 1 without calling GL; the library generates and configures a real GL texture.
     */
    public static synchronized int generateTexture(int target) { return nextTexture++; }

    /** no GL context in the stand-in, so there is never a GL error to report */
    public static void checkNoGLES2Error(String msg) { }

    public static java.nio.FloatBuffer createFloatBuffer(float[] coords) {
        java.nio.FloatBuffer buffer = java.nio.ByteBuffer.allocateDirect(coords.length * 4)
                .order(java.nio.ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }
}
