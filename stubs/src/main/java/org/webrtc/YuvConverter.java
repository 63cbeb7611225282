// Stand-in for the WebRTC native media engine (org.webrtc): texture-to-I420 converter (no GL: a blank buffer of the texture's size)
package org.webrtc;

public class YuvConverter {
    private boolean released;

    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer buffer) {
        if (released) throw new IllegalStateException("YuvConverter.convert called on released object");
        return new JavaI420Buffer(buffer.getWidth(), buffer.getHeight());
    }

    public void release() { released = true; }
}
