// Stand-in for the WebRTC native media engine (org.webrtc): a texture buffer (no GL: toI420 gives a blank buffer of its size)
package org.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width, height;
    private Type type;
    private int id;
    private final Matrix transformMatrix;
    private final Handler toI420Handler;
    private final YuvConverter yuvConverter;
    private final Runnable releaseCallback;

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix, Handler toI420Handler,
                             YuvConverter yuvConverter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.toI420Handler = toI420Handler;
        this.yuvConverter = yuvConverter;
        this.releaseCallback = releaseCallback;
    }

    @Override public Type getType() { return type; }
    @Override public int getTextureId() { return id; }
    @Override public Matrix getTransformMatrix() { return transformMatrix; }
    @Override public void setTextureId(int textureId) { this.id = textureId; }
    @Override public void setType(Type type) { this.type = type; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    /**
     * Converts on the caller's thread, unlike WebRTC, which converts on toI420Handler's thread.
     */
    @Override public VideoFrame.I420Buffer toI420() { return yuvConverter != null ? yuvConverter.convert(this) : new JavaI420Buffer(width, height); }

    /**
     * Each call runs the callback; WebRTC's runs it only when the reference count reaches zero.
     */
    @Override
    public void release() {
        if (releaseCallback != null) releaseCallback.run();
    }
}
