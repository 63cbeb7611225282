// Stand-in for the WebRTC native media engine (org.webrtc): an I420 buffer in Java memory
package org.webrtc;

import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width, height;
    private final ByteBuffer y, u, v;

    public JavaI420Buffer(int width, int height) {
        this.width = width;
        this.height = height;
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        this.y = ByteBuffer.allocateDirect(width * height);
        this.u = ByteBuffer.allocateDirect(chroma);
        this.v = ByteBuffer.allocateDirect(chroma);
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    /**
     * Returns this buffer without taking a reference, where the library retains it before
     * returning.
     */
    @Override public VideoFrame.I420Buffer toI420() { return this; }
    @Override public ByteBuffer getDataY() { return y; }
    @Override public ByteBuffer getDataU() { return u; }
    @Override public ByteBuffer getDataV() { return v; }
    @Override public int getStrideY() { return width; }
    @Override public int getStrideU() { return (width + 1) / 2; }
    @Override public int getStrideV() { return (width + 1) / 2; }
}
