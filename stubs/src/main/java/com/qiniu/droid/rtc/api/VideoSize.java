// Replaces the RTC SDK's internal type api.VideoSize (missing)
package com.qiniu.droid.rtc.api;

public class VideoSize {
    public final int width;
    public final int height;
    public final int frameRate;

    public VideoSize(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public String toString() { return width + "x" + height + "@" + frameRate; }
}
