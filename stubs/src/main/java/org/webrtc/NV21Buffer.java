// Stand-in for the WebRTC native media engine (org.webrtc): an NV21 byte buffer
package org.webrtc;

public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width, height;
    private final Runnable releaseCallback;

    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public byte[] getData() { return data; }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    /**
     * Copies only the Y plane and leaves U and V zero-filled, unlike the library, which converts
     * the chroma too.
     */
    @Override
    public VideoFrame.I420Buffer toI420() {
        JavaI420Buffer i420 = new JavaI420Buffer(width, height);
        i420.getDataY().put(data, 0, Math.min(data.length, width * height));
        i420.getDataY().rewind();
        return i420;
    }

    @Override
    public void release() {
        if (releaseCallback != null) releaseCallback.run();
    }
}
