// Stand-in for the WebRTC native media engine (org.webrtc): rectangle drawer (no GL context here)
package org.webrtc;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    /**
     * Empty here; the library's drawer frees its GL shaders.
     */
    @Override
    public void release() { }
}
