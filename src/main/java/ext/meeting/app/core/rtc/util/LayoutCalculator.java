/*
 * Computes a near-square grid of equal cells for the mixed stream and returns one position record
 * per picture, filled left to right, then top to bottom; zero or negative count gives an empty
 * list.
 */
package ext.meeting.app.core.rtc.util;

import com.qiniu.droid.rtc.QNTranscodingLiveStreamingTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 合流画面的宫格位置：count 个画面平分 width x height
 */
public final class LayoutCalculator {
    private LayoutCalculator() {
    }

    public static List<QNTranscodingLiveStreamingTrack> calculate(int count, int width, int height) {
        List<QNTranscodingLiveStreamingTrack> tracks = new ArrayList<>();
        if (count <= 0) {
            return tracks;
        }
        // For count 5 in 1280x720: columns = ceil(sqrt 5) = 3, rows = ceil(5 / 3) = 2, cells
        // 426x360; picture 4 lands at x 426, y 360, and the last cell of the second row stays
        // empty.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        // Integer division drops the remainder, so 1280 / 3 leaves 2 pixels unused at the right
        // edge.
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < count; i++) {
            QNTranscodingLiveStreamingTrack track = new QNTranscodingLiveStreamingTrack();
            track.setX((i % columns) * cellWidth);
            track.setY((i / columns) * cellHeight);
            // Z order equals the index, so later pictures sit above earlier ones; the records
            // carry no track ID, which LayoutTrack.setTranscodingTrack adds.
            track.setZOrder(i);
            track.setWidth(cellWidth);
            track.setHeight(cellHeight);
            tracks.add(track);
        }
        return tracks;
    }
}
