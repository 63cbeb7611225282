/*
 * Holds one video frame as either an NV21 byte buffer or a texture, along with its width, height,
 * rotation and nanosecond timestamp. Two static factories each fill only the matching payload
 * field and set type, so readers can check type to know whether buffer or texture carries the
 * pixels. All fields are public and can be changed after creation.
 */
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNTexture;

public class QNVideoFrame {
    public QNVideoFrameType type;
    public byte[] buffer;
    public QNTexture texture;
    public int width;
    public int height;
    public int rotation;
    public long timestampNs;

    /**
     * Leaves texture null; type YUV_NV21 tells readers to use buffer.
     */
    public static QNVideoFrame createFromNV21(byte[] buffer, int width, int height, int rotation, long timestampNs) {
        QNVideoFrame videoFrame = new QNVideoFrame();
        videoFrame.type = QNVideoFrameType.YUV_NV21;
        videoFrame.buffer = buffer;
        videoFrame.width = width;
        videoFrame.height = height;
        videoFrame.rotation = rotation;
        videoFrame.timestampNs = timestampNs;
        return videoFrame;
    }

    public static QNVideoFrame createFromTextureRGB(QNTexture textureRGB, int width, int height, int rotation, long timestampNs) {
        QNVideoFrame videoFrame = new QNVideoFrame();
        // Any texture whose type is not RGB is tagged TEXTURE_OES, and buffer stays null.
        if (textureRGB.type == QNTexture.TextureType.RGB) {
            videoFrame.type = QNVideoFrameType.TEXTURE_RGB;
        } else {
            videoFrame.type = QNVideoFrameType.TEXTURE_OES;
        }
        videoFrame.texture = textureRGB;
        videoFrame.width = width;
        videoFrame.height = height;
        videoFrame.rotation = rotation;
        videoFrame.timestampNs = timestampNs;
        return videoFrame;
    }

    @Override
    public String toString() {
        // Arrays do not override toString, so buffer prints as the array's identity string rather
        // than its bytes.
        return "QNVideoFrame{" +
                "type=" + type +
                ", buffer=" + buffer +
                ", texture=" + texture +
                ", width=" + width +
                ", height=" + height +
                ", rotation=" + rotation +
                ", timestampNs=" + timestampNs +
                '}';
    }
}
