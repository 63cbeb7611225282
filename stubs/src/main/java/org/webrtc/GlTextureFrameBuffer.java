// Stand-in for the WebRTC native media engine (org.webrtc): a texture-backed frame buffer (no GL context here)
package org.webrtc;

public class GlTextureFrameBuffer {
    private final int pixelFormat;
    private int textureId;
    private int frameBufferId;
    private int width, height;

    public GlTextureFrameBuffer(int pixelFormat) { this.pixelFormat = pixelFormat; }

    /**
     * No size check here, where the library rejects a width or height of zero or less; the frame
     * buffer id simply reuses the texture id.
     */
    public void setSize(int width, int height) {
        if (textureId == 0) {
            textureId = GlUtil.generateTexture(0x0DE1);
            frameBufferId = textureId;
        }
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getTextureId() { return textureId; }

    public int getFrameBufferId() { return frameBufferId; }

    public void release() {
        textureId = 0;
        frameBufferId = 0;
        width = height = 0;
    }
}
