/*
 * Maps a frame's pixel count to a simulcast bitrate: at least 1920x1080 gives 1350000, at least
 * 1280x720 gives 900000, and anything smaller logs a warning and returns 0.
 */
package com.qiniu.droid.rtc.support;

public class VideoOverhead {

    public static int getSimulcastBitrate(int width, int height) {
        int round = width * height;
        if (round >= 1920 * 1080) {
            return 1350000;
        } else if (round >= 1280 * 720) {
            return 900000;
        }
        Logger2.warning("SimulcastUtil", "unexpected resolution for multistream " + width + "x" + height);
        return 0;
    }
}
