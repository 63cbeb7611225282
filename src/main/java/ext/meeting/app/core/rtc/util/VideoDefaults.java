/*
 * Fixed option tables for the video settings; because a saved setting is an index into these
 * arrays, entries must keep their order.
 */
package ext.meeting.app.core.rtc.util;

/**
 * 视频设置的可选项，设置页保存的是下标
 */
public final class VideoDefaults {
    public static final int[][] RESOLUTIONS = {{352, 640}, {480, 848}, {544, 960}, {720, 1280}};
    public static final int[] FPS_LIST = {15, 20, 24, 30};
    public static final int[] BITRATES = {600 * 1000, 800 * 1000, 1000 * 1000, 1500 * 1000};

    private VideoDefaults() {
    }
}
