// Replaces the RTC SDK's internal frame-to-NV21 converter (missing)
package com.qiniu.droid.rtc.renderer.sink;

import org.webrtc.NV21Buffer;
import org.webrtc.VideoFrame;

import java.nio.ByteBuffer;

public class NV21Converter {
    public NV21Buffer convert(VideoFrame.Buffer buffer) {
        if (buffer instanceof NV21Buffer) return (NV21Buffer) buffer;
        VideoFrame.I420Buffer i420 = buffer.toI420();
        int w = i420.getWidth(), h = i420.getHeight();
        int cw = (w + 1) / 2, ch = (h + 1) / 2;
        byte[] out = new byte[w * h + cw * ch * 2];
        ByteBuffer y = i420.getDataY(), u = i420.getDataU(), v = i420.getDataV();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) out[row * w + col] = y.get(row * i420.getStrideY() + col);
        }
        int at = w * h;
        for (int row = 0; row < ch; row++) {
            for (int col = 0; col < cw; col++) {
                out[at++] = v.get(row * i420.getStrideV() + col);
                out[at++] = u.get(row * i420.getStrideU() + col);
            }
        }
        if (i420 != buffer) i420.release();
        return new NV21Buffer(out, w, h, null);
    }
}
