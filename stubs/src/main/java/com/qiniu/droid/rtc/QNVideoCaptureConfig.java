// Replaces the RTC SDK's public API type QNVideoCaptureConfig (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNVideoCaptureConfig {
    private final int width;
    private final int height;
    private final int frameRate;

    public QNVideoCaptureConfig(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getFrameRate() { return frameRate; }
}
