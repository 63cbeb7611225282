// Replaces the RTC SDK's internal hook that reads or adds side data on received audio frames (missing)
package com.qiniu.droid.rtc.model;

import java.nio.ByteBuffer;

public interface FrameProcessor {
    void writeFrame(ByteBuffer extraData, int size);

    /** writes a combined frame into out and returns its size, or 0 to keep the frame as received */
    int mixFrame(ByteBuffer encrypted, int encryptedSize, ByteBuffer out);

    int getBufferSize(int frameSize);
}
