// Stand-in for the WebRTC native media engine (org.webrtc): EGL context holder (no EGL here)
package org.webrtc;

public class EglBase {
    public interface Context {
        long getNativeEglContext();
    }

    /**
     * The native context is always 0 here; the library creates a real EGL context.
     */
    private final Context context = () -> 0L;
    private boolean released;

    public static EglBase create() { return new EglBase(); }

    public Context getEglBaseContext() { return context; }

    public void release() { released = true; }
}
