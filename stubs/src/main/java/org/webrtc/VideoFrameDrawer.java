// Stand-in for the WebRTC native media engine (org.webrtc): draws frames with a drawer (no GL context here: counts frames)
package org.webrtc;

public class VideoFrameDrawer {
    private long framesDrawn;

    public void drawFrame(VideoFrame frame, RendererCommon.GlDrawer drawer) { framesDrawn++; }

    public long getFramesDrawn() { return framesDrawn; }

    public void release() { }
}
