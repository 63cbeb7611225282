/*
 * Contract for sizing, reading and copying frames through ByteBuffers supplied by the caller.
 */
package com.qiniu.droid.rtc.api;

import java.nio.ByteBuffer;

public interface FrameSink {
    int getFrameSize(int size);
    int readFrame(ByteBuffer frame, int frameSize);

    int copyFrame(ByteBuffer original, int ori_c, ByteBuffer frame);
}
