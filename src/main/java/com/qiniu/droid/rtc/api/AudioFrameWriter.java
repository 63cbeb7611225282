/*
 * Callback contract for sizing, writing and mixing audio frames held in ByteBuffers.
 */
package com.qiniu.droid.rtc.api;

import java.nio.ByteBuffer;

public interface AudioFrameWriter {
    int getBufferSize(int size);

    void writeFrame(ByteBuffer frame, int size);

    int mixFrame(ByteBuffer mixFrame, int size, ByteBuffer frame);
}
