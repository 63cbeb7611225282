// Stand-in for the WebRTC native media engine (org.webrtc): a video frame holding a buffer, rotation and timestamp
package org.webrtc;

import android.graphics.Matrix;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        default void retain() { }

        default void release() { }
    }

    public interface I420Buffer extends Buffer {
        java.nio.ByteBuffer getDataY();

        java.nio.ByteBuffer getDataU();

        java.nio.ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }

        Type getType();

        int getTextureId();

        Matrix getTransformMatrix();

        void setTextureId(int textureId);

        void setType(Type type);
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;
    private boolean forCallback;

    /**
     * Nothing is checked here, while the real constructor throws IllegalArgumentException for a
     * null buffer or a rotation that is not a multiple of 90.
     */
    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() { return buffer; }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public int getRotatedWidth() { return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight(); }

    public int getRotatedHeight() { return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth(); }

    public boolean isForCallback() { return forCallback; }

    public void setForCallback(boolean forCallback) { this.forCallback = forCallback; }

    public void retain() { buffer.retain(); }

    public void release() { buffer.release(); }
}
